/*
 * Holds the views of this fragment layout under a LinearLayout root: two TextViews found by
 * btn_last and btn_other, and three RecyclerViews found by rv1, rv2 and rv3. inflate builds the
 * tree and passes it to bind. bind looks up the five children in that order and builds the binding
 * only when none is missing; otherwise it throws, naming the first absent id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

/**
 * Binds the views of R.layout.fragment_tab4: the categories, the tags and their wallpapers.
 */
public final class FragmentTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  private FragmentTab4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLast, @NonNull TextView btnOther, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnOther = btnOther;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4Binding bind(@NonNull View rootView) {
    // The first view that is missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.btn_last;
      // The field type comes from the layout; a view with id btn_last that is not a TextView fails
      // at this assignment with ClassCastException.
      TextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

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

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, matching the return type of getRoot.
      return new FragmentTab4Binding((LinearLayout) rootView, btnLast, btnOther, rv1, rv2, rv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
