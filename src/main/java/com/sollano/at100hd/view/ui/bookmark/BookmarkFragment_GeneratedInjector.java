/*
 * Hilt entry point installed in the fragment component; Hilt_BookmarkFragment casts its generated
 * component to this type and calls inject() once.
 */
package com.sollano.at100hd.view.ui.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookmarkFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BookmarkFragment_GeneratedInjector {
    void inject();
}
