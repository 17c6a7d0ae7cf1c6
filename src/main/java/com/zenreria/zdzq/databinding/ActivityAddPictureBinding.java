/*
 * Inflates the add-picture layout and holds typed references to seven of its views, so callers
 * need no repeated id lookups. Callers either use inflate, which builds the view tree and passes
 * it to bind, or call bind on a root that is already inflated. bind looks up each required view in
 * a fixed order and throws a NullPointerException that names the first id it cannot find. The
 * private constructor only stores what bind found, so every public field is non-null once an
 * instance exists.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityAddPictureBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. Its type fixes the class the layout's root
   * must have, because bind casts the root to it.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText addName;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final QMUIRadiusImageView2 img1;

  @NonNull
  public final View line;

  @NonNull
  public final QMUITopBarLayout toolBar;

  /**
   * Arguments are matched by position only. bannerView and bannerView2 share a type, so swapping
   * them would still compile and bind the wrong frame.
   */
  private ActivityAddPictureBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull TextView add, @NonNull EditText addName, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout bannerView2, @NonNull QMUIRadiusImageView2 img1, @NonNull View line,
      @NonNull QMUITopBarLayout toolBar) {
    this.rootView = rootView;
    this.add = add;
    this.addName = addName;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.img1 = img1;
    this.line = line;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters, and attaching happens afterwards through addView. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.application.main.resources.R.layout.activity_add_picture,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPictureBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id, and the one for line, come from library R classes rather than the app's resources
      // R class. The lookup uses only the int value.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.application.main.resources.R.id.add_name;
      EditText addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = com.application.main.resources.R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = com.application.main.resources.R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = com.application.main.resources.R.id.img1;
      QMUIRadiusImageView2 img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = com.bytedance.sdk.openadsdk.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.application.main.resources.R.id.toolBar;
      QMUITopBarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast needs the root to be a QMUIWindowInsetLayout2. Any other root class throws
      // ClassCastException here, even when all seven views are found.
      return new ActivityAddPictureBinding((QMUIWindowInsetLayout2) rootView, add, addName,
          bannerView, bannerView2, img1, line, toolBar);
    }
    // Example: if img1 is absent, id still holds the img1 id when the block exits. The message
    // then names img1, and line and toolBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
