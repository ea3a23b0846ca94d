/*
 * Inflates the item_history_category layout detached from parent and requires three children by
 * id: recyclerView, titleText and subtitleText, in that order. A missing child throws a
 * NullPointerException with the first missing id's resource name.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Row binding for the last-viewed row: its horizontal list. Both text views are still checked
 * during inflate but not kept.
 */
public final class ItemHistoryCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemHistoryCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_history_category, parent, false);
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If titleText is absent the inflate fails here even though the binding would not store it;
      // subtitleText is then never checked.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The constructor takes just two views, so callers have no field through which to reach the
      // text views.
      return new ItemHistoryCategoryBinding((ConstraintLayout) root, recyclerView);
    }
    // Example: with recyclerView present and subtitleText absent, the third check breaks and the
    // message names subtitleText.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
