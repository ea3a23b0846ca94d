/*
 * Wraps a layout whose root view is itself a Chip; bind does no child lookups and only casts the
 * root.
 */
package com.sollano.at100hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class CategoryViewLayoutBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip secondChip;

  public CategoryViewLayoutBinding(@NonNull Chip rootView, @NonNull Chip secondChip) {
    this.rootView = rootView;
    this.secondChip = secondChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryViewLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-Chip root instead fails at the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root Chip carries the id secondChip, so both fields hold the same view.
    Chip secondChip = (Chip) rootView;
    return new CategoryViewLayoutBinding((Chip) rootView, secondChip);
  }
}
