/*
 * Dagger factory typed as Factory<Object>, read through get(); its scope and qualifier metadata
 * annotations carry no values.
 */
package com.sollano.at100hd.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDaoFactory implements Factory<Object> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
