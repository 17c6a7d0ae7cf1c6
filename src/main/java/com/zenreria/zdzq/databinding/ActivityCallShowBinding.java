/*
 * Gives typed access to six views of the call-show layout: an image, two preview text buttons, two
 * text fields and a CustomVideoView. The static inflate methods turn the layout into a view tree
 * and hand it to bind. bind resolves every required view under the root in declaration order. It
 * builds the binding only when all six are present, and otherwise throws naming the first absent
 * id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.CustomVideoView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.application.main.resources.R;

public final class ActivityCallShowBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIAlphaTextView preview1;

  @NonNull
  public final QMUIAlphaTextView preview2;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * Constructor parameters keep the layout id names, but the fields drop the prefixes: qtvPreview1
   * goes to preview1, qtvPreview2 to preview2, tvAddress to address and tvName to name.
   */
  private ActivityCallShowBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView imageView, @NonNull QMUIAlphaTextView qtvPreview1,
      @NonNull QMUIAlphaTextView qtvPreview2, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.preview1 = qtvPreview1;
    this.preview2 = qtvPreview2;
    this.address = tvAddress;
    this.name = tvName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used twice. During inflation it is the source of layout parameters, and when
   * attachToParent is true it is the container the root is added to.
   */
  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the reported id lines up
      // with the field list.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qtv_preview1;
      QMUIAlphaTextView qtvPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPreview1 == null) {
        break missingId;
      }

      id = R.id.qtv_preview2;
      QMUIAlphaTextView qtvPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (qtvPreview2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Because the local is typed CustomVideoView, the view at video_view must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityCallShowBinding((QMUIWindowInsetLayout2) rootView, imageView,
          qtvPreview1, qtvPreview2, tvAddress, tvName, videoView);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and in
    // that case the NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
