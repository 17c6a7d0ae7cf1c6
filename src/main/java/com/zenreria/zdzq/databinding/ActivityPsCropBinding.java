/*
 * Gives typed access to the views of the activity_ps_crop layout: a CropImageView, a FrameLayout,
 * six RadioButtons, a RadioGroup, two banner FrameLayouts and a nested top bar binding. The
 * inflate methods inflate the layout and hand the root to bind, which may also be called on a root
 * inflated elsewhere. bind finds twelve child views in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;
import com.zero.magicshow.crop.CropImageView;

public final class ActivityPsCropBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is never looked up by id, only cast in bind.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final FrameLayout pictureLayout;

  @NonNull
  public final RadioButton rbCrop1;

  @NonNull
  public final RadioButton rbCrop2;

  @NonNull
  public final RadioButton rbCrop3;

  @NonNull
  public final RadioButton rbCrop4;

  @NonNull
  public final RadioButton rbCrop5;

  @NonNull
  public final RadioButton rbCrop6;

  @NonNull
  public final RadioGroup cropRadioGroup;

  @NonNull
  public final LayTopbarBinding topBar;

  /**
   * Reached only from bind. flPicture is stored as pictureLayout and rgCrop as cropRadioGroup,
   * while the other parameters keep their names.
   */
  private ActivityPsCropBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull CropImageView cropImage, @NonNull FrameLayout flPicture,
      @NonNull RadioButton rbCrop1, @NonNull RadioButton rbCrop2, @NonNull RadioButton rbCrop3,
      @NonNull RadioButton rbCrop4, @NonNull RadioButton rbCrop5, @NonNull RadioButton rbCrop6,
      @NonNull RadioGroup rgCrop, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.cropImage = cropImage;
    this.pictureLayout = flPicture;
    this.rbCrop1 = rbCrop1;
    this.rbCrop2 = rbCrop2;
    this.rbCrop3 = rbCrop3;
    this.rbCrop4 = rbCrop4;
    this.rbCrop5 = rbCrop5;
    this.rbCrop6 = rbCrop6;
    this.cropRadioGroup = rgCrop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand gives bind the same root either way. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ps_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the name lookup below, which skips the
    // constructor.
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

      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      // Each of the six radio buttons is required on its own. Missing any one of them ends bind
      // here, before rg_crop is looked up.
      id = R.id.rb_crop1;
      RadioButton rbCrop1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop1 == null) {
        break missingId;
      }

      id = R.id.rb_crop2;
      RadioButton rbCrop2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop2 == null) {
        break missingId;
      }

      id = R.id.rb_crop3;
      RadioButton rbCrop3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop3 == null) {
        break missingId;
      }

      id = R.id.rb_crop4;
      RadioButton rbCrop4 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop4 == null) {
        break missingId;
      }

      id = R.id.rb_crop5;
      RadioButton rbCrop5 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop5 == null) {
        break missingId;
      }

      id = R.id.rb_crop6;
      RadioButton rbCrop6 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop6 == null) {
        break missingId;
      }

      id = R.id.rg_crop;
      RadioGroup rgCrop = ViewBindings.findChildViewById(rootView, id);
      if (rgCrop == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar view is wrapped in a nested LayTopbarBinding, which binds the views inside it.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The root must be a QMUIWindowInsetLayout2 or this cast throws ClassCastException. This is
      // checked only after all twelve lookups pass.
      return new ActivityPsCropBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          cropImage, flPicture, rbCrop1, rbCrop2, rbCrop3, rbCrop4, rbCrop5, rbCrop6, rgCrop,
          binding_topBar);
    }
    // id still holds the last id tried. For example, if rb_crop1 to rb_crop3 were found but
    // rb_crop4 is missing, the message carries the full resource name of R.id.rb_crop4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
