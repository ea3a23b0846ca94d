package com.sollano.at100hd.view.ui.series;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SeriesViewModel, marked as generated and carrying scope and qualifier
 * metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
