/*
 * Declares the entry point, installed in Hilt's FragmentComponent, that Hilt_CategoryFragment
 * casts its component to so it can inject CategoryFragment.
 */
package com.sollano.at100hd.view.ui.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment();
}
