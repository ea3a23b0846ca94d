/*
 * Binds the overlap loading layout, a root ConstraintLayout holding an icon, a nested
 * ConstraintLayout and a ProgressBar. inflate creates the view tree and can attach it, then hands
 * the root to bind. bind finds the three children by ID in a fixed order and returns the binding,
 * or throws NullPointerException naming the first view not found. bind also accepts a root
 * inflated elsewhere, as long as the root is a ConstraintLayout.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollano.at100hd.R;

public final class OverlapLoadingViewLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A child container that is separate from rootView, although both are ConstraintLayouts.
     */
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

    @NonNull
    public static OverlapLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached so parent only supplies layout params; attachToRoot then adds the root
        // to parent (parent must not be null in that case).
        View root = inflater.inflate(R.layout.overlap_loading_view_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even when the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static OverlapLoadingViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break id names the first missing view.
        missingId: {
            id = R.id.icon;
            // The lookup order decides which ID is reported when several views are absent; for
            // example, with icon and simpleProgressBar both absent, the message carries R.id.icon.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loadingPreview;
            ConstraintLayout loadingPreview = ViewBindings.findChildViewById(rootView, id);
            if (loadingPreview == null) {
                break missingId;
            }

            id = R.id.simpleProgressBar;
            ProgressBar simpleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleProgressBar == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all three lookups succeed.
            return new OverlapLoadingViewLayoutBinding((ConstraintLayout) rootView, icon,
                    loadingPreview, simpleProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
