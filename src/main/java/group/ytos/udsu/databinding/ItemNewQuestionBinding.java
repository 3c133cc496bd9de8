/*
 * Binds the item_new_question layout: a ConstraintLayout root with a date TextView, a message
 * TextView and a divider kept as a plain View. Both inflate overloads build the tree and pass its
 * root to bind. bind looks the three children up in order and returns a binding holding them, or
 * throws with the resource name of the first one missing. All fields are final, so each binding
 * stays with the tree it was built from.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemNewQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewQuestionDate;

  @NonNull
  public final TextView tvNewQuestionMessage;

  @NonNull
  public final View viewLine;

  private ItemNewQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewQuestionDate, @NonNull TextView tvNewQuestionMessage,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNewQuestionDate = tvNewQuestionDate;
    this.tvNewQuestionMessage = tvNewQuestionMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent gives the root layout parameters, and the
    // explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQuestionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id tracks the current lookup; with date and message found but no divider, the break leaves
    // id at view_line and the message names it.
    missingId: {
      id = R.id.tv_new_question_date;
      TextView tvNewQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuestionDate == null) {
        break missingId;
      }

      id = R.id.tv_new_question_message;
      TextView tvNewQuestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuestionMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so the divider may be any view type; only its absence triggers the error.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemNewQuestionBinding((ConstraintLayout) rootView, tvNewQuestionDate,
          tvNewQuestionMessage, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
