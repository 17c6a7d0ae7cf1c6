/*
 * Gives typed access to the views of the dialog_password layout: close, confirm and reset buttons,
 * four password fields, a forgot-password row and two labels. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from bind alone on a root inflated
 * elsewhere. bind resolves all ten children by ID before calling the private constructor, so each
 * public field is final and non-null once the object exists. getRoot hands back the same
 * FrameLayout that bind cast from its argument.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires; typed FrameLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final EditText editTextCurrentPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOldPassword1;

  @NonNull
  public final EditText editTextOldPassword2;

  @NonNull
  public final LinearLayout layoutForgotPassword;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup has
   * returned a view.
   */
  private DialogPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonClose,
      @NonNull Button buttonConfirm, @NonNull Button buttonResetPassword,
      @NonNull EditText editTextCurrentPassword, @NonNull EditText editTextNewPassword,
      @NonNull EditText editTextOldPassword1, @NonNull EditText editTextOldPassword2,
      @NonNull LinearLayout layoutForgotPassword, @NonNull TextView textViewChangePassword,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.buttonResetPassword = buttonResetPassword;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword1 = editTextOldPassword1;
    this.editTextOldPassword2 = editTextOldPassword2;
    this.layoutForgotPassword = layoutForgotPassword;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent turns the root's layout attributes
   * into LayoutParams.
   */
  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach set to true returns the parent instead of
    // the layout root that bind needs; a given parent still supplies LayoutParams, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at construction throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried; only a complete set of
    // views reaches the return inside the block.
    missingId: {
      id = R.id.buttonClose;
      // findChildViewById searches below rootView, so the root's own ID never matches here.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonResetPassword;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPassword;
      EditText editTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.editTextOldPassword1;
      EditText editTextOldPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword1 == null) {
        break missingId;
      }

      id = R.id.editTextOldPassword2;
      EditText editTextOldPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword2 == null) {
        break missingId;
      }

      id = R.id.layoutForgotPassword;
      LinearLayout layoutForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.textViewChangePassword;
      TextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogPasswordBinding((FrameLayout) rootView, buttonClose, buttonConfirm,
          buttonResetPassword, editTextCurrentPassword, editTextNewPassword, editTextOldPassword1,
          editTextOldPassword2, layoutForgotPassword, textViewChangePassword, textViewTitle);
    }
    // Example: with buttonClose and buttonConfirm found but buttonResetPassword absent, id here is
    // R.id.buttonResetPassword, and getResourceName yields its full name ending in
    // :id/buttonResetPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps nulls out of the @NonNull fields instead of letting them surface later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
