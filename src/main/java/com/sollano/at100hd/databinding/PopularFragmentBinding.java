/*
 * Binds a layout that is already inflated: bind is its only factory, so the caller supplies the
 * root view, which must be a ConstraintLayout. bind looks up a RecyclerView, a SwipeRefreshLayout
 * and an EmptyView by ID in that order. It returns a binding holding them with the root, or throws
 * NullPointerException naming the first one not found.
 */
package com.sollano.at100hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollano.at100hd.R;
import com.sollano.at100hd.view.customview.EmptyView;

public final class PopularFragmentBinding implements ViewBinding {

    @NonNull
    public final EmptyView errorEmpty;

    @NonNull
    public final RecyclerView popularMovieRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The parameters are positional, and their order (recycler view, swipe layout, empty view)
     * differs from the order the fields are declared in; bind passes them in parameter order.
     */
    public PopularFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView popularMovieRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyView errorEmpty) {
        this.rootView = rootView;
        this.errorEmpty = errorEmpty;
        this.popularMovieRecyclerView = popularMovieRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopularFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break id names the first missing view.
        missingId: {
            id = R.id.popularMovieRecyclerView;
            // With errorEmpty absent but the other two present, id ends as R.id.errorEmpty, and
            // the message carries that ID's full resource name.
            RecyclerView popularMovieRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popularMovieRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.errorEmpty;
            EmptyView errorEmpty = ViewBindings.findChildViewById(rootView, id);
            if (errorEmpty == null) {
                break missingId;
            }

            // The cast comes after all three lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new PopularFragmentBinding((ConstraintLayout) rootView, popularMovieRecyclerView,
                    swipeRefreshLayout, errorEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
