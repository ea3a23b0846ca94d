package com.sollano.at100hd.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sollano.at100hd.view.customview.EmptyView;

/**
 * Views for the category list screen, including a ChipGroup and a separate Chip field. All are
 * final.
 */
public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Order is root, list, empty view, chip group, chip, progress bar, refresh layout. This matches
   * the field order.
   */
  public FragmentCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EmptyView emptyView,
      @NonNull ChipGroup chipGroup, @NonNull Chip chip, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.chipGroup = chipGroup;
    this.chip = chip;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the root layout, not the SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
