/*
 * Binds the nav_header_first layout: an image view and two text views under a LinearLayout root.
 * Callers inflate it, optionally attached to a parent, or bind an existing tree. bind finds each
 * child by ID in order, reports the first missing one through a NullPointerException, and
 * otherwise builds the holder.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class NavHeaderFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under R.id.imageView must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvRoles;

  private NavHeaderFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvFio, @NonNull TextView tvRoles) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvFio = tvFio;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the tree is returned detached; parent supplies only the layout params.
    View root = inflater.inflate(R.layout.nav_header_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Example: if imageView and tv_fio are present but tv_roles is not, id equals R.id.tv_roles at
    // the break, and the thrown message names tv_roles.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      TextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_roles;
      TextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new NavHeaderFirstBinding((LinearLayout) rootView, imageView, tvFio, tvRoles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
