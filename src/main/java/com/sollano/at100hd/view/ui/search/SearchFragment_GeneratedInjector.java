/*
 * Entry point installed in the FragmentComponent. Hilt_SearchFragment casts its generated
 * component to this type and calls inject once on attach.
 */
package com.sollano.at100hd.view.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  void inject();
}
