/*
 * Declares a Dagger factory for the home view model, marked with empty scope and qualifier
 * metadata and typed with the raw Factory interface.
 */
package com.sollano.at100hd.view.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
