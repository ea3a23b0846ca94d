/*
 * Dagger factory typed as Factory<Object>; Dagger calls get() for the value, and the empty
 * metadata annotations record no scope or qualifier.
 */
package com.sollano.at100hd.view.ui.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkViewModel_Factory implements Factory<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
