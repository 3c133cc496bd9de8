/*
 * Binds the item_faq_level layout, a LinearLayout root with one TextView for a level's name.
 * inflate creates the views and calls bind, which looks that TextView up by ID; it returns a
 * binding that holds the root and the text view, or throws a NullPointerException naming the ID
 * when the lookup finds nothing.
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

public final class ItemFaqLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFaqLevelName;

  private ItemFaqLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewFaqLevelName) {
    this.rootView = rootView;
    this.textViewFaqLevelName = textViewFaqLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from it;
    // addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_faq_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqLevelBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The break below jumps past the return to the throw, with id still set to the view just
    // looked for.
    missingId: {
      id = R.id.text_view_faq_level_name;
      TextView textViewFaqLevelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqLevelName == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout.
      return new ItemFaqLevelBinding((LinearLayout) rootView, textViewFaqLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
