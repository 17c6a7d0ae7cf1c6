/*
 * Holds the root and the six named views of R.layout.activity_ps_txt. inflate always inflates the
 * layout unattached, adds it to the parent only on request, then passes the root to bind. bind
 * looks up each id in declared order and builds the object. The top bar is an included layout and
 * is wrapped in its own LayTopbarBinding. The first view that cannot be found aborts binding with
 * an exception that names its resource.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

/**
 * Binds the views of R.layout.activity_ps_txt: the picture, the text to put on it and the typefaces.
 */
public final class ActivityPsTxtBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerTypeface;

  /**
   * An included layout, exposed as its own binding so its child views are reachable.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPsTxtBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull EditText editText, @NonNull ImageView image, @NonNull RecyclerView recyclerTypeface, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.editText = editText;
    this.image = image;
    this.recyclerTypeface = recyclerTypeface;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes the inflater return the layout's root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_ps_txt, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsTxtBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so on a miss it already holds the missing view's id.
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

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_typeface;
      RecyclerView recyclerTypeface = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeface == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View because it is the root of the included layout.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included layout's children are bound through its own binding.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The cast holds only when the layout's root is a QMUIWindowInsetLayout2; any other root
      // throws ClassCastException.
      return new ActivityPsTxtBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2, editText, image, recyclerTypeface, binding_topBar);
    }
    // getResourceName gives the full name of the id, such as package:id/image, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
