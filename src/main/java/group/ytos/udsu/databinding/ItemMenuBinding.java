/*
 * Binds the item_menu layout, a LinearLayout root with one TextView for a menu item's name.
 * inflate builds the tree and calls bind, which finds the text view by ID and returns a binding of
 * root and child, or throws naming that ID when it is absent.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameItemMenu;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameItemMenu) {
    this.rootView = rootView;
    this.tvNameItemMenu = tvNameItemMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; addView attaches the root afterwards when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // If the lookup fails, break skips the constructor and control falls to the throw with id
    // still set to tv_name_item_menu.
    missingId: {
      id = R.id.tv_name_item_menu;
      TextView tvNameItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMenu == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout.
      return new ItemMenuBinding((LinearLayout) rootView, tvNameItemMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
