package com.sollano.at100hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main activity's views. Every field is final and is set once in the constructor, so the
 * references never change afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Both ImageButton parameters share a type, so swapping them still compiles. Callers must keep
   * this argument order.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imageButton,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton secondImageButton, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.secondImageButton = secondImageButton;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the same object as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
