package com.sollano.at100hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollano.at100hd.view.customview.EmptyView;

/**
 * Callers must pass views in constructor order: rootView, popularMovieRecyclerView,
 * swipeRefreshLayout, errorEmpty. This is not the field declaration order.
 */
public final class PopularFragmentBinding implements ViewBinding {

    @NonNull
    public final EmptyView errorEmpty;

    @NonNull
    public final RecyclerView popularMovieRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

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

}
