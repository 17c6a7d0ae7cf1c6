/*
 * Gives typed access to the views of the activity_ps_sticker layout, among them a StickerView, two
 * RecyclerViews, a fold button and the top bar. The inflate methods inflate the layout and pass
 * the root to bind. bind finds ten child views in a fixed order and throws a NullPointerException
 * naming the first missing id, so every field of a returned instance is set. Here the top bar is
 * held directly as a QMUITopBarLayout view, not as a nested binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.stickers.StickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ActivityPsStickerBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout pictureLayout;

  @NonNull
  public final FrameLayout stickerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIAlphaImageButton foldButton;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final RecyclerView stickerTypeRecycler;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this. flPicture, flSticker, qibFold, recyclerSticker and recyclerStickerType
   * go into the fields pictureLayout, stickerLayout, foldButton, stickerRecycler and
   * stickerTypeRecycler.
   */
  private ActivityPsStickerBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull FrameLayout flSticker, @NonNull ImageView image,
      @NonNull QMUIAlphaImageButton qibFold, @NonNull RecyclerView recyclerSticker,
      @NonNull RecyclerView recyclerStickerType, @NonNull StickerView sticker,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.pictureLayout = flPicture;
    this.stickerLayout = flSticker;
    this.image = image;
    this.foldButton = qibFold;
    this.stickerRecycler = recyclerSticker;
    this.stickerTypeRecycler = recyclerStickerType;
    this.sticker = sticker;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so bind sees the same root either way. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ps_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.fl_sticker;
      FrameLayout flSticker = ViewBindings.findChildViewById(rootView, id);
      if (flSticker == null) {
        break missingId;
      }

      // This id comes from the com.doris.media.picker R class, not the app's own R. It is the id
      // the error message names if the view is absent.
      id = com.doris.media.picker.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.qib_fold;
      QMUIAlphaImageButton qibFold = ViewBindings.findChildViewById(rootView, id);
      if (qibFold == null) {
        break missingId;
      }

      id = R.id.recycler_sticker;
      RecyclerView recyclerSticker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      // Two separate RecyclerViews are required. recycler_sticker_type is only checked after
      // recycler_sticker was found.
      id = R.id.recycler_sticker_type;
      RecyclerView recyclerStickerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStickerType == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found directly as a QMUITopBarLayout and stored as is, with no nested binding step.
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass. A root of another type throws
      // ClassCastException.
      return new ActivityPsStickerBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          flPicture, flSticker, image, qibFold, recyclerSticker, recyclerStickerType, sticker,
          topBar);
    }
    // For example, if every view through qib_fold is found but recycler_sticker is missing, the
    // message carries the full resource name of R.id.recycler_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
