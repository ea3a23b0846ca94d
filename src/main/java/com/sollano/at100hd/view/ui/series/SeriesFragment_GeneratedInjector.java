/*
 * Entry point installed in the FragmentComponent. Hilt_SeriesFragment casts its generated
 * component to this type and calls inject once on attach.
 */
package com.sollano.at100hd.view.ui.series;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeriesFragment_GeneratedInjector {
  void inject();
}
