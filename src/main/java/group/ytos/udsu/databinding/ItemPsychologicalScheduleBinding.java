/*
 * Gives typed access to the item_psychological_schedule layout: a name text view and a nested
 * LinearLayout, both under a RelativeLayout root. Both inflate overloads inflate the layout and
 * then call bind, so every path to a binding goes through the same lookups. bind finds the text
 * view first and the linear layout second. It builds the binding only when both exist, and
 * otherwise throws a NullPointerException naming the id that was missing.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemPsychologicalScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView namePsychScheduleTextView;

  /**
   * Typed as LinearLayout rather than View, so callers can add or remove rows in it directly.
   */
  @NonNull
  public final LinearLayout timeLinearLayout;

  private ItemPsychologicalScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView namePsychScheduleTextView, @NonNull LinearLayout timeLinearLayout) {
    this.rootView = rootView;
    this.namePsychScheduleTextView = namePsychScheduleTextView;
    this.timeLinearLayout = timeLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsychologicalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsychologicalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to create layout params. The addView below
    // attaches when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.item_psychological_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsychologicalScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name_psych_schedule_text_view;
      TextView namePsychScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (namePsychScheduleTextView == null) {
        break missingId;
      }

      // The generic lookup result is cast to LinearLayout on assignment. A view with this id of
      // another type raises ClassCastException here, not a NullPointerException.
      id = R.id.time_linear_layout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemPsychologicalScheduleBinding((RelativeLayout) rootView,
          namePsychScheduleTextView, timeLinearLayout);
    }
    // id holds whichever of the two lookups returned null, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
