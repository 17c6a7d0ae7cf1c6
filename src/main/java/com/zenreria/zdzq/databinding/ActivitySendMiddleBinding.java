/*
 * Holds the root and the five named views of R.layout.activity_send_middle. inflate inflates the
 * layout unattached, adds it to the parent only on request, then passes the root to bind. bind
 * looks up each id in declared order and builds the object. The first view that cannot be found
 * aborts binding with an exception that names its resource.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

/**
 * Binds the views of R.layout.activity_send_middle.
 */
public final class ActivitySendMiddleBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnVideo;

  /**
   * The top bar here is a widget found directly, not an included layout with a binding of its own.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivitySendMiddleBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull FrameLayout bannerView, @NonNull TextView btnImage, @NonNull TextView btnScan, @NonNull TextView btnVideo, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnImage = btnImage;
    this.btnScan = btnScan;
    this.btnVideo = btnVideo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes the returned view the layout's root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_send_middle, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMiddleBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so leaving the block early carries the missing view's
      // id.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_image;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a QMUIWindowInsetLayout2; any other root
      // throws ClassCastException.
      return new ActivitySendMiddleBinding((QMUIWindowInsetLayout2) rootView, bannerView, btnImage, btnScan, btnVideo, topBar);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
