/*
 * Holds typed references to sixteen views of the fragment_detail layout: its root and fifteen
 * children found by id. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order and builds the binding only when every lookup succeeds. On the first
 * missing id, bind throws instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.sollano.at100hd.R;
import com.sollano.at100hd.view.customview.OverlapLoadingView;

/**
 * Views for the detail screen: cover and poster, title, rating, languages and description, the
 * season and episode dropdowns of a series, the play and bookmark buttons, a back button and the
 * loading overlay. contentLayout holds the content and stays invisible until it has loaded.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayOverlay;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBarRating;

  @NonNull
  public final TextView tvBarLanguage;

  /**
   * Dropdown box around spSeason; shown for series only.
   */
  @NonNull
  public final TextInputLayout seasonsSpinner;

  @NonNull
  public final MaterialAutoCompleteTextView spSeason;

  /**
   * Dropdown box around spEpisode; shown for series only.
   */
  @NonNull
  public final TextInputLayout episodesSpinner;

  @NonNull
  public final MaterialAutoCompleteTextView spEpisode;

  @NonNull
  public final TextView tvBarDescription;

  /**
   * setState on this OverlapLoadingView shows its progress bar for LOADING, shows its error icon
   * for ERROR, and hides it for DONE.
   */
  @NonNull
  public final OverlapLoadingView loadingView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FloatingActionButton fabBookmark;

  @NonNull
  public final FloatingActionButton fabPlay;

  /**
   * Arguments follow the field order.
   */
  public FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayOverlay, @NonNull TextView tvBarTitle,
      @NonNull TextView tvBarRating, @NonNull TextView tvBarLanguage,
      @NonNull TextInputLayout seasonsSpinner, @NonNull MaterialAutoCompleteTextView spSeason,
      @NonNull TextInputLayout episodesSpinner, @NonNull MaterialAutoCompleteTextView spEpisode,
      @NonNull TextView tvBarDescription, @NonNull OverlapLoadingView loadingView,
      @NonNull ImageView ivBack, @NonNull FloatingActionButton fabBookmark,
      @NonNull FloatingActionButton fabPlay) {
    // Stores each argument unchanged; nothing is checked here, so the non-null fields depend on
    // bind having found every view.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivPlayOverlay = ivPlayOverlay;
    this.tvBarTitle = tvBarTitle;
    this.tvBarRating = tvBarRating;
    this.tvBarLanguage = tvBarLanguage;
    this.seasonsSpinner = seasonsSpinner;
    this.spSeason = spSeason;
    this.episodesSpinner = episodesSpinner;
    this.spEpisode = spEpisode;
    this.tvBarDescription = tvBarDescription;
    this.loadingView = loadingView;
    this.ivBack = ivBack;
    this.fabBookmark = fabBookmark;
    this.fabPlay = fabPlay;
  }

  /**
   * Returns the same rootView on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns bind's result, so a layout that lacks any bound id throws here as well.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies layout params; attachToRoot then adds the root
    // to parent (parent must not be null in that case).
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Unassigned where it is declared; every path out of the labeled block assigns it first, which
    // lets it be read after a break.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      // findChildViewById searches the views under rootView, so every id must sit somewhere below
      // the root.
      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        // For example, a layout without ivCover breaks here with id still set to R.id.ivCover, so
        // the exception names ivCover and the contentLayout already found is dropped.
        break missingId;
      }

      id = R.id.ivPlayOverlay;
      ImageView ivPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOverlay == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBarRating;
      TextView tvBarRating = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRating == null) {
        break missingId;
      }

      id = R.id.tvBarLanguage;
      TextView tvBarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLanguage == null) {
        break missingId;
      }

      // Both spinner boxes are required here, even though the screen shows them for series only; a
      // layout that leaves them out fails in bind.
      id = R.id.seasonsSpinner;
      TextInputLayout seasonsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seasonsSpinner == null) {
        break missingId;
      }

      id = R.id.spSeason;
      MaterialAutoCompleteTextView spSeason = ViewBindings.findChildViewById(rootView, id);
      if (spSeason == null) {
        break missingId;
      }

      id = R.id.episodesSpinner;
      TextInputLayout episodesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (episodesSpinner == null) {
        break missingId;
      }

      id = R.id.spEpisode;
      MaterialAutoCompleteTextView spEpisode = ViewBindings.findChildViewById(rootView, id);
      if (spEpisode == null) {
        break missingId;
      }

      id = R.id.tvBarDescription;
      TextView tvBarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBarDescription == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Typed as OverlapLoadingView, so the view with this id must be that class or a subclass;
      // otherwise assigning the generic result throws ClassCastException.
      OverlapLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.fabBookmark;
      FloatingActionButton fabBookmark = ViewBindings.findChildViewById(rootView, id);
      if (fabBookmark == null) {
        break missingId;
      }

      // fabPlay is the last lookup, so a missing fabPlay is reported only when all fourteen
      // earlier views exist.
      id = R.id.fabPlay;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentDetailBinding((ConstraintLayout) rootView, contentLayout, ivCover,
          ivPlayOverlay, tvBarTitle, tvBarRating, tvBarLanguage, seasonsSpinner, spSeason,
          episodesSpinner, spEpisode, tvBarDescription, loadingView, ivBack, fabBookmark, fabPlay);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.sollano.at100hd:id/ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's name instead of returning a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
