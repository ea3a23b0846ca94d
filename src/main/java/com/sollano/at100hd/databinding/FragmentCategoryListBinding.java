/*
 * Binds the fragment_category_list layout to six required children plus its root. inflate builds
 * the tree and calls bind. bind searches the root's descendants for recyclerView, emptyView,
 * chipGroup, chip, progressBar and swipeRefresh in that order, stopping at the first one absent
 * and throwing with its resource name. A returned binding therefore holds a non-null reference in
 * every field.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sollano.at100hd.R;
import com.sollano.at100hd.view.customview.EmptyView;

public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * chipGroup and chip are bound separately: chip is found by its own id anywhere under the root,
   * whether or not it sits inside chipGroup.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies layout params; attachToRoot then adds the root
    // to parent (parent must not be null in that case).
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    // Attaching happens only after a complete inflate, and bind then runs regardless, so a layout
    // missing a view can throw after the root was added to parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // Example: a tree holding recyclerView, emptyView and chipGroup but no chip breaks here with
      // id set to R.id.chip, and progressBar and swipeRefresh are never looked up.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The constructor's parameter order matches the field order, root first; the root is cast,
      // not looked up.
      return new FragmentCategoryListBinding((ConstraintLayout) rootView, recyclerView, emptyView,
          chipGroup, chip, progressBar, swipeRefresh);
    }
    // getResourceName resolves the int id back to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
