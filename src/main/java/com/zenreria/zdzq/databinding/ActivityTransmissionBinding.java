/*
 * Holds the views of the transmission screen: a RecyclerView found by id rv and a top bar found by
 * id topBar, under a QMUIWindowInsetLayout2 root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and calls the private constructor only after
 * both are found, so every instance has all its views.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

/**
 * Binds the views of R.layout.activity_transmission.
 */
public final class ActivityTransmissionBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityTransmissionBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull RecyclerView recyclerView, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_transmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransmissionBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root view must itself be a QMUIWindowInsetLayout2, or this cast throws
      // ClassCastException.
      return new ActivityTransmissionBinding((QMUIWindowInsetLayout2) rootView, recyclerView, topBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
