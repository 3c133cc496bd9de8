/*
 * Binds the item_faq_question layout, a LinearLayout root with a single TextView for a question's
 * name. inflate builds the view tree and forwards the root to bind, which finds that child by ID
 * and wraps root and child together, or throws with the ID's resource name if it is absent.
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

public final class ItemFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFaqName;

  private ItemFaqQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewFaqName) {
    this.rootView = rootView;
    this.textViewFaqName = textViewFaqName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent just lends layout parameters, and addView runs
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Failure leaves the block by break, skipping the return, so the code after the block runs
    // only when the view is missing.
    missingId: {
      id = R.id.text_view_faq_name;
      TextView textViewFaqName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqName == null) {
        break missingId;
      }

      return new ItemFaqQuestionBinding((LinearLayout) rootView, textViewFaqName);
    }
    // The numeric ID is converted to its resource name so the error text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
