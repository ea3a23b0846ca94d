/*
 * Dagger factory whose get() yields a constant String, the fully qualified name of
 * BookmarkViewModel.
 */
package com.sollano.at100hd.view.ui.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {

    public static final class InstanceHolder {
        static {
            new BookmarkViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Returns the same literal on every call, with nothing cached or computed.
        return "com.sollano.at100hd.view.ui.bookmark.BookmarkViewModel";
    }
}
