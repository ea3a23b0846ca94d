/*
 * Groups two empty Dagger modules tied to ChildViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither declares bindings here.
 */
package com.sollano.at100hd.view.ui.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChildViewModel.class
)
public final class ChildViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
