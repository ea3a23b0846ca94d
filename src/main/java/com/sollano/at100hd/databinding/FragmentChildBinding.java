/*
 * Binds the fragment_child layout to its root, recyclerView, swipeRefresh and emptyView. inflate
 * creates the tree and passes the root to bind. bind looks the three children up by id in that
 * order and builds the binding only if all are present, else it throws naming the first missing
 * id.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollano.at100hd.R;
import com.sollano.at100hd.view.customview.EmptyView;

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
   * Parameters come in the order recyclerView, swipeRefresh, emptyView, which differs from the
   * field declaration order; callers building a binding directly must pass swipeRefresh before
   * emptyView.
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

  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies layout params; attachToRoot then adds the root
    // to parent (parent must not be null in that case).
    View root = inflater.inflate(R.layout.fragment_child, parent, false);
    // Only this branch touches parent, so a null parent is accepted when attachToRoot is false.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, swipeRefresh before emptyView, matching the
      // lookup order above.
      return new FragmentChildBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          emptyView);
    }
    // At this point id holds the first absent view's id; a missing swipeRefresh with recyclerView
    // present reports swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
