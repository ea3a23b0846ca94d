/*
 * Binds the activity_main layout to typed view fields. inflate creates the view tree and passes
 * its root to bind. bind looks up each required child by id and returns a binding holding all of
 * them, or throws naming the first id it could not find. The one-argument inflate forwards with no
 * parent and no attach. The fields are final references to views owned by the inflated tree.
 */
package com.sollano.at100hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollano.at100hd.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose root
   * is another type fails with a ClassCastException.
   */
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false never reaches parent.addView, so this overload never
    // dereferences parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached so parent only supplies layout params; attachToRoot then adds the root
    // to parent (parent must not be null in that case).
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing view.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.secondImageButton;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so no field of the returned binding
      // is null.
      return new ActivityMainBinding((ConstraintLayout) rootView, imageButton, bottomNavigation,
          frameLayout, secondImageButton, contentLayout);
    }
    // Example: if imageButton and bottomNavigation exist but frameLayout does not, the third check
    // breaks and id is R.id.frameLayout; getResourceName turns it into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
