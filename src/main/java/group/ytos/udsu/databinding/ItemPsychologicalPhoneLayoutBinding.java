/*
 * Gives typed access to the two text views of the item_psychological_phone_layout layout,
 * descPsychologicalTextView and numberPsychologicalTextView, under a LinearLayout root. The
 * inflate overloads inflate the layout, optionally add it to the given parent, then pass the root
 * to bind. bind looks up the description view first and the number view second. It returns a
 * binding holding both, or throws a NullPointerException naming the id it could not find.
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

public final class ItemPsychologicalPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descPsychologicalTextView;

  @NonNull
  public final TextView numberPsychologicalTextView;

  private ItemPsychologicalPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descPsychologicalTextView,
      @NonNull TextView numberPsychologicalTextView) {
    this.rootView = rootView;
    this.descPsychologicalTextView = descPsychologicalTextView;
    this.numberPsychologicalTextView = numberPsychologicalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsychologicalPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsychologicalPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_psychological_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsychologicalPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // There are two lookups. If the description view is missing, the number view is never
    // searched, and the message names desc_psychological_text_view.
    missingId: {
      id = R.id.desc_psychological_text_view;
      TextView descPsychologicalTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPsychologicalTextView == null) {
        break missingId;
      }

      id = R.id.number_psychological_text_view;
      TextView numberPsychologicalTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPsychologicalTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout, even though both
      // children were found.
      return new ItemPsychologicalPhoneLayoutBinding((LinearLayout) rootView,
          descPsychologicalTextView, numberPsychologicalTextView);
    }
    // id is the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
