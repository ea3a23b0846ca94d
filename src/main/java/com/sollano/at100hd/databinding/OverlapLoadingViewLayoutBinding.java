package com.sollano.at100hd.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are set only in the constructor. Note that its parameter order (rootView, icon,
 * loadingPreview, simpleProgressBar) differs from the field order.
 */
public final class OverlapLoadingViewLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout loadingPreview;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar simpleProgressBar;

    public OverlapLoadingViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull ConstraintLayout loadingPreview,
            @NonNull ProgressBar simpleProgressBar) {
        this.rootView = rootView;
        this.icon = icon;
        this.loadingPreview = loadingPreview;
        this.simpleProgressBar = simpleProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
