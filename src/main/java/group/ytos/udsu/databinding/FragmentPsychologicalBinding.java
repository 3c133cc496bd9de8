/*
 * Binds the Button and the TextView of fragment_psychological to fields of a RelativeLayout-rooted
 * binding. Creation goes through inflate and then bind. bind checks both ids in order and throws
 * on the first missing one instead of returning a partial binding.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentPsychologicalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is public and final: callers set listeners or text directly on the view, and the
   * reference cannot be replaced once bind succeeds.
   */
  @NonNull
  public final Button goSchedulePsychologiesButton;

  @NonNull
  public final TextView psychoTextPhoneTextView;

  private FragmentPsychologicalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goSchedulePsychologiesButton, @NonNull TextView psychoTextPhoneTextView) {
    this.rootView = rootView;
    this.goSchedulePsychologiesButton = goSchedulePsychologiesButton;
    this.psychoTextPhoneTextView = psychoTextPhoneTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsychologicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_psychological, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologicalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the exception names
      // go_schedule_psychologies_button.
      id = R.id.go_schedule_psychologies_button;
      Button goSchedulePsychologiesButton = ViewBindings.findChildViewById(rootView, id);
      if (goSchedulePsychologiesButton == null) {
        break missingId;
      }

      id = R.id.psycho_text_phone_text_view;
      TextView psychoTextPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (psychoTextPhoneTextView == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null, which is what lets the
      // fields carry @NonNull.
      return new FragmentPsychologicalBinding((RelativeLayout) rootView,
          goSchedulePsychologiesButton, psychoTextPhoneTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message. The exception is an unchecked NullPointerException, so callers are not forced to
    // catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
