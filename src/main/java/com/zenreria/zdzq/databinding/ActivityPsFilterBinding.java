/*
 * Gives typed access to the views of the activity_ps_filter layout, including an ImageView, a
 * MagicImageView, three QMUIAlphaImageButtons, a RecyclerView and a nested top bar binding. The
 * inflate methods inflate the layout and pass its root to bind, which can also bind a root
 * inflated elsewhere. bind finds ten child views in a fixed order and throws a
 * NullPointerException naming the first missing id, so no instance exists with an unset field.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;
import com.zero.magicshow.core.widget.MagicImageView;

public final class ActivityPsFilterBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final MagicImageView magicImage;

  @NonNull
  public final QMUIAlphaImageButton qibContrast;

  @NonNull
  public final QMUIAlphaImageButton qibRedo;

  @NonNull
  public final QMUIAlphaImageButton qibUndo;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final LayTopbarBinding topBar;

  /**
   * Only bind reaches this, and each field takes the parameter of the same name.
   */
  private ActivityPsFilterBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull ImageView imageOriginal,
      @NonNull MagicImageView magicImage, @NonNull QMUIAlphaImageButton qibContrast,
      @NonNull QMUIAlphaImageButton qibRedo, @NonNull QMUIAlphaImageButton qibUndo,
      @NonNull RecyclerView recyclerFilter, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPicture = flPicture;
    this.imageOriginal = imageOriginal;
    this.magicImage = magicImage;
    this.qibContrast = qibContrast;
    this.qibRedo = qibRedo;
    this.qibUndo = qibUndo;
    this.recyclerFilter = recyclerFilter;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so bind handles it the same way.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ps_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed.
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

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageOriginal == null) {
        break missingId;
      }

      // The MagicImageView must be present. A layout without it stops bind here, even when the
      // image_original view was found.
      id = R.id.magic_image;
      MagicImageView magicImage = ViewBindings.findChildViewById(rootView, id);
      if (magicImage == null) {
        break missingId;
      }

      id = R.id.qib_contrast;
      QMUIAlphaImageButton qibContrast = ViewBindings.findChildViewById(rootView, id);
      if (qibContrast == null) {
        break missingId;
      }

      id = R.id.qib_redo;
      QMUIAlphaImageButton qibRedo = ViewBindings.findChildViewById(rootView, id);
      if (qibRedo == null) {
        break missingId;
      }

      id = R.id.qib_undo;
      QMUIAlphaImageButton qibUndo = ViewBindings.findChildViewById(rootView, id);
      if (qibUndo == null) {
        break missingId;
      }

      // recycler_filter is the only RecyclerView looked up here. If it is missing, that is
      // reported after all three buttons were found.
      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Nested binding for the top bar, built from the found view by LayTopbarBinding.bind.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The root is cast only once all ten lookups succeed. A root that is not a
      // QMUIWindowInsetLayout2 throws ClassCastException.
      return new ActivityPsFilterBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          flPicture, imageOriginal, magicImage, qibContrast, qibRedo, qibUndo, recyclerFilter,
          binding_topBar);
    }
    // For example, if every view up to qib_redo is found but qib_undo is missing, id is
    // R.id.qib_undo and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
