/*
 * Supplies CategoryListViewModel's fully qualified class name as a String through Dagger's Factory
 * contract. Each get call returns the same literal. Initializing InstanceHolder constructs one
 * factory in its static block.
 */
package com.sollano.at100hd.view.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.sollano.at100hd.view.ui.categories.CategoryListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
