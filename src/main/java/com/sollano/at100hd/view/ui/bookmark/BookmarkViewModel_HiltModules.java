/*
 * Groups two empty Hilt modules linked to BookmarkViewModel, each installed in a different
 * component.
 */
package com.sollano.at100hd.view.ui.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = BookmarkViewModel.class)
public final class BookmarkViewModel_HiltModules {

    /**
     * Abstract and installed in ViewModelComponent; it declares no bindings.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    /**
     * Installed in ActivityRetainedComponent and likewise declares nothing.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
    }
}
