/*
 * Binds the item_filter1 layout, a FrameLayout root wrapping a second FrameLayout, an image and a
 * text label. inflate builds it and passes the root to bind. bind looks the three children up in
 * order and builds the object only when all are found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ItemFilter1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested FrameLayout with ID fl_item, separate from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final FrameLayout itemFrame;

  /**
   * Filled from ID iv_item; itemText below comes from tv_item.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ItemFilter1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFrame,
      @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so root stays the layout's own top view;
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_filter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilter1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fl_item;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemFilter1Binding((FrameLayout) rootView, itemFrame, itemImage, itemText);
    }
    // Example: if fl_item is missing, the first lookup breaks out and the message names fl_item
    // even when iv_item and tv_item exist, since the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
