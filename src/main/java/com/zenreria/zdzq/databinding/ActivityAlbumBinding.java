/*
 * Binds the album layout to four typed view fields: a back button, a list, a background image and
 * a top bar. inflate produces the root view and passes it to bind. bind looks the views up in a
 * fixed order and either builds the instance or throws for the first id it cannot find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.application.main.resources.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tab3Background;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Field names differ from the layout ids: backButton holds ic_back, recyclerView holds rv,
   * tab3Background holds tab3_bg and topBar holds toolBar.
   */
  private ActivityAlbumBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaImageButton backButton, @NonNull RecyclerView recyclerView,
      @NonNull ImageView tab3Background, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.tab3Background = tab3Background;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If the view at an id has a different class from the local's declared type, the implicit
      // cast on this assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.ic_back;
      QMUIAlphaImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab3_bg;
      ImageView tab3Background = ViewBindings.findChildViewById(rootView, id);
      if (tab3Background == null) {
        break missingId;
      }

      id = R.id.toolBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((QMUIWindowInsetLayout2) rootView, backButton, recyclerView,
          tab3Background, topBar);
    }
    // Example: with ic_back present and rv absent, id is R.id.rv at the break. getResourceName
    // then returns rv's full package:type/entry name, and tab3_bg and toolBar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
