/*
 * Implements Dagger's Factory contract for CategoryViewModel. The class carries Dagger's metadata
 * annotations, and its qualifier and scope annotations are left empty.
 */
package com.sollano.at100hd.view.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  @Override
  public final CategoryViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
