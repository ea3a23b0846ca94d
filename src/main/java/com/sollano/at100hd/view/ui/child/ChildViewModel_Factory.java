/*
 * Implements Dagger's Factory contract for ChildViewModel. The class carries Dagger's metadata
 * annotations, and its qualifier and scope annotations are left empty.
 */
package com.sollano.at100hd.view.ui.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChildViewModel_Factory implements Factory<ChildViewModel> {
  @Override
  public final ChildViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
