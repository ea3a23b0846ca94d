/*
 * Returns the popular view model's fully qualified class name as a constant string each time get
 * is called; InstanceHolder's static block builds one instance when that class initializes.
 */
package com.sollano.at100hd.view.ui.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return "com.sollano.at100hd.view.ui.popular.PopularViewModel";
  }

  public static final class InstanceHolder {
    static {
      new PopularViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
