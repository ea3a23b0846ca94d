/*
 * Implements Dagger's Factory contract for CategoryListViewModel. The class carries Dagger's
 * metadata annotations, and its qualifier and scope annotations are left empty.
 */
package com.sollano.at100hd.view.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  @Override
  public final CategoryListViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
