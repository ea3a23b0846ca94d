/*
 * Implements ViewBinding with no bound views and no inflate or bind method; getRoot is its single
 * member.
 */
package com.sollano.at100hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderHomeBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
