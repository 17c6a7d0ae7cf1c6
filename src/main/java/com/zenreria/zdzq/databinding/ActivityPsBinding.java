/*
 * Gives typed access to the views of the activity_ps layout. Both inflate methods inflate the
 * layout and end in bind, and bind can also take a root inflated elsewhere. bind looks up nine
 * child views in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming it, so every field of a returned instance is set. The top bar is
 * held as a nested LayTopbarBinding.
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

import cc.shinichi.library.view.photoview.PhotoView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class ActivityPsBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final PhotoView imageUpdate;

  @NonNull
  public final QMUIAlphaImageButton contrastButton;

  @NonNull
  public final QMUIAlphaImageButton redoButton;

  @NonNull
  public final QMUIAlphaImageButton undoButton;

  @NonNull
  public final RecyclerView psRecycler;

  @NonNull
  public final LayTopbarBinding topBar;

  /**
   * Called only from bind. Parameters named after layout ids, such as qibContrast and recyclerPs,
   * are stored in differently named fields, such as contrastButton and psRecycler.
   */
  private ActivityPsBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ImageView imageOriginal, @NonNull PhotoView imageUpdate,
      @NonNull QMUIAlphaImageButton qibContrast, @NonNull QMUIAlphaImageButton qibRedo,
      @NonNull QMUIAlphaImageButton qibUndo, @NonNull RecyclerView recyclerPs,
      @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.imageOriginal = imageOriginal;
    this.imageUpdate = imageUpdate;
    this.contrastButton = qibContrast;
    this.redoButton = qibRedo;
    this.undoButton = qibUndo;
    this.psRecycler = recyclerPs;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind gets the same root either
    // way. Passing attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below, with id still holding the id that failed.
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

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.image_update;
      PhotoView imageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdate == null) {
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

      id = R.id.recycler_ps;
      RecyclerView recyclerPs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPs == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View here and wrapped by LayTopbarBinding.bind, which does its own lookups
      // inside the top bar.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The cast runs only after every lookup has succeeded. It throws ClassCastException if the
      // root is not a QMUIWindowInsetLayout2.
      return new ActivityPsBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          imageOriginal, imageUpdate, qibContrast, qibRedo, qibUndo, recyclerPs, binding_topBar);
    }
    // getResourceName gives the full package:type/entry name. For example, if bannerView is found
    // but bannerView2 is not, id is still R.id.bannerView2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
