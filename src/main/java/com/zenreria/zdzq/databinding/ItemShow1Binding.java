/*
 * Gives typed access to the thirteen child views of the item_show1 layout: an image, a video view
 * with a play image, name and tip labels, a progress bar, a RecyclerView, five ZoomTextViews and a
 * QMUIAlphaImageButton. inflate creates the layout and passes its root to bind. bind finds the
 * children one ID at a time and constructs the object only when all thirteen are present. Every
 * field is final and set once by the private constructor; getRoot returns the ConstraintLayout
 * root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.CustomVideoView;
import com.zenreria.zdzq.view.ZoomTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ItemShow1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed ZoomTextView, as is qibShare, so the views with IDs qib_collection and qib_share must be
   * ZoomTextViews or bind throws ClassCastException.
   */
  @NonNull
  public final ZoomTextView qibCollection;

  @NonNull
  public final ZoomTextView qibShare;

  @NonNull
  public final ZoomTextView qtvDownload;

  @NonNull
  public final ZoomTextView qtvSetShow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID setbz.
   */
  @NonNull
  public final QMUIAlphaImageButton setBzButton;

  @NonNull
  public final TextView tipTextView;

  /**
   * Filled from the view with ID tvlike.
   */
  @NonNull
  public final ZoomTextView qtvLike;

  /**
   * A CustomVideoView from this app's view package; the view with ID video_view must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ImageView videoViewPlay;

  /**
   * Several parameters share the type ZoomTextView, so swapping two of those arguments in bind
   * would still compile but bind the wrong views to the fields.
   */
  private ItemShow1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameTextView, @NonNull ProgressBar progressBar,
      @NonNull ZoomTextView qibCollection, @NonNull ZoomTextView qibShare,
      @NonNull ZoomTextView qtvDownload, @NonNull ZoomTextView qtvSetShow,
      @NonNull RecyclerView recyclerView, @NonNull QMUIAlphaImageButton setBzButton,
      @NonNull TextView tipTextView, @NonNull ZoomTextView qtvLike, @NonNull CustomVideoView videoView,
      @NonNull ImageView videoViewPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.qibCollection = qibCollection;
    this.qibShare = qibShare;
    this.qtvDownload = qtvDownload;
    this.qtvSetShow = qtvSetShow;
    this.recyclerView = recyclerView;
    this.setBzButton = setBzButton;
    this.tipTextView = tipTextView;
    this.qtvLike = qtvLike;
    this.videoView = videoView;
    this.videoViewPlay = videoViewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the ConstraintLayout root rather than the parent;
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShow1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This ID comes from a separate library's R class instead of the app's, so the progress bar
      // in item_show1 must carry the ID that library defines.
      id = com.bytedance.sdk.openadsdk.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qib_collection;
      ZoomTextView qibCollection = ViewBindings.findChildViewById(rootView, id);
      if (qibCollection == null) {
        break missingId;
      }

      id = R.id.qib_share;
      ZoomTextView qibShare = ViewBindings.findChildViewById(rootView, id);
      if (qibShare == null) {
        break missingId;
      }

      id = R.id.qtv_download;
      ZoomTextView qtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (qtvDownload == null) {
        break missingId;
      }

      id = R.id.qtv_set_show;
      ZoomTextView qtvSetShow = ViewBindings.findChildViewById(rootView, id);
      if (qtvSetShow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setbz;
      QMUIAlphaImageButton setBzButton = ViewBindings.findChildViewById(rootView, id);
      if (setBzButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tvlike;
      ZoomTextView qtvLike = ViewBindings.findChildViewById(rootView, id);
      if (qtvLike == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_play;
      ImageView videoViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPlay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView has another type.
      return new ItemShow1Binding((ConstraintLayout) rootView, imageView, nameTextView, progressBar,
          qibCollection, qibShare, qtvDownload, qtvSetShow, recyclerView, setBzButton, tipTextView,
          qtvLike, videoView, videoViewPlay);
    }
    // Example: with the first eight views present but setbz missing, id is R.id.setbz and the
    // message names it; the four later lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
