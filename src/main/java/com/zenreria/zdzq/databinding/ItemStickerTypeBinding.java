/*
 * Binds the item_sticker_type layout, a FrameLayout with one image view, to a typed itemImage
 * field. inflate creates the layout and passes its root to bind, which constructs the object only
 * when ID iv_item resolves to a view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ItemStickerTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private ItemStickerTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the layout root; passing true for attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerTypeBinding bind(@NonNull View rootView) {
    // Looks up the required child view; reports it if missing.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException.
      return new ItemStickerTypeBinding((FrameLayout) rootView, itemImage);
    }
    // With only one lookup, id here is always R.id.iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
