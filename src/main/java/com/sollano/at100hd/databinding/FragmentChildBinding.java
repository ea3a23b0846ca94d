package com.sollano.at100hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollano.at100hd.view.customview.EmptyView;

/**
 * Views for a child screen: a list, a swipe-refresh layout and an empty view.
 */
public final class FragmentChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This signature takes swipeRefresh before emptyView, unlike the field order. Callers must
   * follow the signature.
   */
  public FragmentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
