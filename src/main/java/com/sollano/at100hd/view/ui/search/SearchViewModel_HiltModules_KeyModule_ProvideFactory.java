package com.sollano.at100hd.view.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the fully qualified class name of SearchViewModel as a string. Hilt uses that name as
 * the key to identify this view model type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.sollano.at100hd.view.ui.search.SearchViewModel";
  }

  /**
   * The static block runs once, when this holder class is first initialized, and constructs one
   * factory at that point.
   */
  public static final class InstanceHolder {
    static {
      new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
