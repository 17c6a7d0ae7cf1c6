/*
 * Binds the details layout and holds typed references to 25 required views: image buttons, image
 * views, text views, three constraint layouts, two lists, a frame and a VerticalViewPager. inflate
 * creates the view tree and passes it to bind. bind walks all 25 ids in a fixed order and builds
 * the binding only when each one is found, otherwise it throws for the first one missing. Every
 * field is final and set once by the private constructor. Callers therefore get either a complete
 * set of views or an exception, never a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.VerticalViewPager;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.application.main.resources.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to QMUIWindowInsetLayout2, so the layout's top element must be
   * that class.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView mc;

  @NonNull
  public final QMUIAlphaImageButton qibBack;

  @NonNull
  public final QMUIAlphaImageButton qibClose1;

  @NonNull
  public final QMUIAlphaImageButton qibClose2;

  @NonNull
  public final QMUIAlphaImageButton qibClose3;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tbset1;

  @NonNull
  public final TextView tbset2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvbc;

  @NonNull
  public final TextView tvbcname;

  @NonNull
  public final TextView tvcd;

  @NonNull
  public final TextView tvcdname;

  @NonNull
  public final VerticalViewPager vvpShow;

  /**
   * The 26 parameters are matched by position only. Several share a type, such as the three close
   * buttons, the two RecyclerViews and the eleven TextViews. A reordering mistake therefore still
   * compiles and binds the wrong views.
   */
  private ActivityDetailsBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageView bg1, @NonNull ImageView bg2,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ImageView mc, @NonNull QMUIAlphaImageButton qibBack,
      @NonNull QMUIAlphaImageButton qibClose1, @NonNull QMUIAlphaImageButton qibClose2,
      @NonNull QMUIAlphaImageButton qibClose3, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView tbset1, @NonNull TextView tbset2,
      @NonNull TextView tv1, @NonNull TextView tvBd, @NonNull TextView tvClear,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvbc,
      @NonNull TextView tvbcname, @NonNull TextView tvcd, @NonNull TextView tvcdname,
      @NonNull VerticalViewPager vvpShow) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.mc = mc;
    this.qibBack = qibBack;
    this.qibClose1 = qibClose1;
    this.qibClose2 = qibClose2;
    this.qibClose3 = qibClose3;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tbset1 = tbset1;
    this.tbset2 = tbset2;
    this.tv1 = tv1;
    this.tvBd = tvBd;
    this.tvClear = tvClear;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvbc = tvbc;
    this.tvbcname = tvbcname;
    this.tvcd = tvcd;
    this.tvcdname = tvcdname;
    this.vvpShow = vvpShow;
  }

  /**
   * Returns the same root object that bind passed in, as stored by the constructor.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves the root's layout
   * parameters unset.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root directly. When attachToParent is true the root is added with
   * addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // bannerView is checked first, so a root that lacks every bound view reports bannerView's
      // id.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      // The three ConstraintLayout lookups are independent of each other. A missing cl2 stops the
      // walk even if cl1 was found, and cl3 is never reached.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.mc;
      ImageView mc = ViewBindings.findChildViewById(rootView, id);
      if (mc == null) {
        break missingId;
      }

      // The four QMUIAlphaImageButton ids are resolved one after another. Each id must hold that
      // class or a subclass, otherwise the implicit cast on assignment throws ClassCastException
      // instead of reporting a missing id.
      id = R.id.qib_back;
      QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.qib_close1;
      QMUIAlphaImageButton qibClose1 = ViewBindings.findChildViewById(rootView, id);
      if (qibClose1 == null) {
        break missingId;
      }

      id = R.id.qib_close2;
      QMUIAlphaImageButton qibClose2 = ViewBindings.findChildViewById(rootView, id);
      if (qibClose2 == null) {
        break missingId;
      }

      id = R.id.qib_close3;
      QMUIAlphaImageButton qibClose3 = ViewBindings.findChildViewById(rootView, id);
      if (qibClose3 == null) {
        break missingId;
      }

      // rv1 and rv2 are only located here. No adapter or layout manager is set, so the code that
      // uses the binding has to configure both lists.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // The eleven TextView lookups from here to tvcdname follow the constructor's parameter
      // order.
      id = R.id.tbset1;
      TextView tbset1 = ViewBindings.findChildViewById(rootView, id);
      if (tbset1 == null) {
        break missingId;
      }

      id = R.id.tbset2;
      TextView tbset2 = ViewBindings.findChildViewById(rootView, id);
      if (tbset2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvbc;
      TextView tvbc = ViewBindings.findChildViewById(rootView, id);
      if (tvbc == null) {
        break missingId;
      }

      id = R.id.tvbcname;
      TextView tvbcname = ViewBindings.findChildViewById(rootView, id);
      if (tvbcname == null) {
        break missingId;
      }

      id = R.id.tvcd;
      TextView tvcd = ViewBindings.findChildViewById(rootView, id);
      if (tvcd == null) {
        break missingId;
      }

      id = R.id.tvcdname;
      TextView tvcdname = ViewBindings.findChildViewById(rootView, id);
      if (tvcdname == null) {
        break missingId;
      }

      // vvp_show is the last id checked, so its absence is reported only when all 24 earlier views
      // exist.
      id = R.id.vvp_show;
      VerticalViewPager vvpShow = ViewBindings.findChildViewById(rootView, id);
      if (vvpShow == null) {
        break missingId;
      }

      // Arguments mirror the constructor order exactly. Adding a view means adding a lookup above,
      // a field, a constructor parameter and an assignment, all in matching positions.
      return new ActivityDetailsBinding((QMUIWindowInsetLayout2) rootView, bannerView, bg1, bg2,
          cl1, cl2, cl3, mc, qibBack, qibClose1, qibClose2, qibClose3, rv1, rv2, tbset1, tbset2,
          tv1, tvBd, tvClear, tvTitle2, tvTitle3, tvbc, tvbcname, tvcd, tvcdname, vvpShow);
    }
    // Example: if tv_clear is missing, id holds R.id.tv_clear at the break and getResourceName
    // gives its full name. The message then reads "Missing required view with ID:" followed by
    // that name, and none of the seven later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
