/*
 * Gives typed access to the close button, set-password button and new-password field of the
 * dialog_set_password layout, whose root is a LinearLayout. inflate builds the layout and hands
 * its root to bind. bind looks up the three children and builds the object only when all are
 * present, so each field is non-null afterward.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wkgb.hkxywhnxqp.yorvrtfcwj.R;

public final class DialogSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonSetPassword;

  @NonNull
  public final EditText editTextNewPassword;

  /**
   * Reached only from bind, after all three views were found.
   */
  private DialogSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonSetPassword,
      @NonNull EditText editTextNewPassword) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSetPassword = buttonSetPassword;
    this.editTextNewPassword = editTextNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; the optional parent
    // only lends LayoutParams, and addView attaches afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static DialogSetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSetPassword;
      Button buttonSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      return new DialogSetPasswordBinding((LinearLayout) rootView, buttonClose, buttonSetPassword,
          editTextNewPassword);
    }
    // Example: if buttonSetPassword is absent, id still equals R.id.buttonSetPassword and the
    // exception message ends with :id/buttonSetPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
