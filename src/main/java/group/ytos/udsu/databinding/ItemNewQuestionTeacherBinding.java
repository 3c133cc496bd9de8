/*
 * Binds the item_new_question_teacher layout: a ConstraintLayout root holding date, message and
 * teacher TextViews and a divider typed as plain View. inflate builds the tree and calls bind.
 * bind resolves the four children in a fixed order, date, message, teacher, divider, stopping at
 * the first one missing. It then throws with that ID's resource name; when none is missing it
 * returns a binding that keeps all four and the root in final fields.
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

public final class ItemNewQuestionTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewQuestionDate;

  @NonNull
  public final TextView tvNewQuestionMessage;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View viewLine;

  private ItemNewQuestionTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewQuestionDate, @NonNull TextView tvNewQuestionMessage,
      @NonNull TextView tvTeacher, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNewQuestionDate = tvNewQuestionDate;
    this.tvNewQuestionMessage = tvNewQuestionMessage;
    this.tvTeacher = tvTeacher;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewQuestionTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewQuestionTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_new_question_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewQuestionTeacherBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A break from any of the four checks lands on the throw with id on the failing view; if date
    // and message exist but tv_teacher does not, the divider is never looked up and the message
    // names tv_teacher.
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

      id = R.id.tv_teacher;
      // The generic lookup is cast to TextView on assignment, so a view with this ID of another
      // type fails here instead of returning null.
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All four views were found by this point; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemNewQuestionTeacherBinding((ConstraintLayout) rootView, tvNewQuestionDate,
          tvNewQuestionMessage, tvTeacher, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
