/*
 * Declares the entry point installed in the fragment component; the popular base fragment casts
 * its component to this type and calls inject once.
 */
package com.sollano.at100hd.view.ui.popular;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PopularFragment.class
)
public interface PopularFragment_GeneratedInjector {
  void inject();
}
