/*
 * Groups two empty Dagger modules tied to the detail view model: BindsModule is installed in the
 * view model component and KeyModule in the activity-retained component, with no bindings in
 * either body.
 */
package com.sollano.at100hd.view.ui.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DetailViewModel.class
)
public final class DetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
