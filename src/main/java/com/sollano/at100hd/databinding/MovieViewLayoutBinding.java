/*
 * Inflates the movie item layout and binds its root ConstraintLayout, two TextViews and an
 * ImageView to final fields. The static inflate method looks up each child by ID in a fixed order.
 * It builds the binding only when all three children are found; otherwise it throws
 * NullPointerException naming the first view not found. getRoot returns the root, so the caller
 * can attach or return it.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollano.at100hd.R;

public final class MovieViewLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView movieName;

    @NonNull
    public final ImageView movieThumb;

    @NonNull
    public final TextView yearView;

    public MovieViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView movieName,
            @NonNull ImageView movieThumb, @NonNull TextView yearView) {
        this.rootView = rootView;
        this.movieName = movieName;
        this.movieThumb = movieThumb;
        this.yearView = yearView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MovieViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.movie_view_layout, parent, false);
        // i is set to each ID before its lookup, so the throw after the nested ifs names the view
        // that was not found; for example, a missing thumbnail leaves i at R.id.movie_thumb.
        int i = R.id.movie_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.movie_name);
        if (textView != null) {
            i = R.id.movie_thumb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.movie_thumb);
            if (imageView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // before year_view is looked up.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.year_view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.year_view);
                if (textView2 != null) {
                    return new MovieViewLayoutBinding(constraintLayout, textView, imageView,
                            textView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
