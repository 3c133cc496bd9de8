/*
 * Gives typed access to the item_question layout: three text views and a line view under a
 * ConstraintLayout root. The inflate overloads inflate the layout, add it to the parent only when
 * asked, and pass the root to bind. A caller can also hand bind an existing view. bind searches
 * for the four children in a fixed order. It returns a binding when all are present, and otherwise
 * throws a NullPointerException naming the first id not found.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final TextView tvQuestionTheme;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View viewLine;

  private ItemQuestionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionDate,
      @NonNull TextView tvQuestionTheme,
      @NonNull TextView tvQuestionTitle,
      @NonNull View viewLine
  ) {
    this.rootView = rootView;
    this.tvQuestionDate = tvQuestionDate;
    this.tvQuestionTheme = tvQuestionTheme;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The result is a detached view with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run tv_question_date, tv_question_theme, tv_question_title, view_line. If only
    // tv_question_title is absent, id is R.id.tv_question_title at the break, and view_line is not
    // searched.
    missingId: {
      id = R.id.tv_question_date;
      TextView tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      id = R.id.tv_question_theme;
      TextView tvQuestionTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTheme == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a bound view with a different
      // root type.
      return new ItemQuestionBinding((ConstraintLayout) rootView, tvQuestionDate, tvQuestionTheme,
          tvQuestionTitle, viewLine);
    }
    // Turns the integer id of the failed lookup into its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
