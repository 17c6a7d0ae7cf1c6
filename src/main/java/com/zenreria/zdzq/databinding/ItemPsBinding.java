/*
 * Binds the item_ps layout, a FrameLayout holding a single QMUIAlphaImageButton. inflate builds
 * the layout and forwards its root to bind, which returns an instance only when that button is
 * present.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ItemPsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID qib_item; the view must be a QMUIAlphaImageButton, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final QMUIAlphaImageButton qibItem;

  private ItemPsBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIAlphaImageButton qibItem) {
    this.rootView = rootView;
    this.qibItem = qibItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView, so bind receives the layout root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsBinding bind(@NonNull View rootView) {
    // Looks up the required child view; reports it if missing.
    int id;
    missingId: {
      id = R.id.qib_item;
      QMUIAlphaImageButton qibItem = ViewBindings.findChildViewById(rootView, id);
      if (qibItem == null) {
        break missingId;
      }

      return new ItemPsBinding((FrameLayout) rootView, qibItem);
    }
    // Reached only when qib_item is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
