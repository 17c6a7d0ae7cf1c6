/*
 * Holds the views of the waiting-connection screen under a QMUIWindowInsetLayout2 root: a banner
 * FrameLayout, a ScrollView with a log TextView, the QR code ImageView, a top bar and the waiting
 * LinearLayout. Both inflate overloads end in bind. bind resolves the six children by id in a
 * fixed order and builds the binding only when all are found, so callers can use the public fields
 * without null checks.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

/**
 * Binds the views of R.layout.activity_waiting_connection: the QR code while waiting, the log once files arrive.
 */
public final class ActivityWaitingConnectionBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ScrollView logScroll;

  @NonNull
  public final TextView logText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final LinearLayout waitingLayout;

  private ActivityWaitingConnectionBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull FrameLayout bannerView, @NonNull ScrollView logScroll, @NonNull TextView logText, @NonNull ImageView qrCodeImage, @NonNull QMUITopBarLayout topBar, @NonNull LinearLayout waitingLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.logScroll = logScroll;
    this.logText = logText;
    this.qrCodeImage = qrCodeImage;
    this.topBar = topBar;
    this.waitingLayout = waitingLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to root, but the view is added to it only when
    // attachToParent asks for that.
    View root = inflater.inflate(R.layout.activity_waiting_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingConnectionBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id.
    int id;
    missingId: {
      // Ids are checked in this order: bannerView, log_scroll, log_text, qr_code_image, topBar,
      // waiting_layout; if both log_text and topBar are absent, only log_text is reported.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.log_scroll;
      // findChildViewById searches all descendants of rootView, so nested views are found as well
      // as direct children.
      ScrollView logScroll = ViewBindings.findChildViewById(rootView, id);
      if (logScroll == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.waiting_layout;
      LinearLayout waitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root type
      // throws ClassCastException.
      return new ActivityWaitingConnectionBinding((QMUIWindowInsetLayout2) rootView, bannerView, logScroll, logText, qrCodeImage, topBar, waitingLayout);
    }
    // The message carries the full resource name of the id that ended the block, which is the
    // first of the six in check order that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
