/*
 * Binds the item_featured_category layout in one inflate call. The call creates the detached view
 * tree and requires a pagerIndicator and a recyclerView under its root. It returns a binding with
 * both, or throws with the first missing id's name.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollano.at100hd.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemFeaturedCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ScrollingPagerIndicator from an external library, found by the id pagerIndicator; nothing in
   * this class links it to recyclerView.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemFeaturedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attach false, so the caller adds the returned root to its parent.
    View root = inflater.inflate(R.layout.item_featured_category, parent, false);
    int id;
    missingId: {
      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(root, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFeaturedCategoryBinding((ConstraintLayout) root, pagerIndicator,
          recyclerView);
    }
    // If both views are missing, id is R.id.pagerIndicator, because that lookup runs first and
    // breaks before recyclerView is searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
