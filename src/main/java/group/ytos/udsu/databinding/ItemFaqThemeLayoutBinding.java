/*
 * Binds the item_faq_theme_layout layout: a LinearLayout root with two ImageButtons and two
 * TextViews for a question and its response. inflate builds the tree and calls bind, which looks
 * the four children up in a fixed order: negative button, positive button, question text, response
 * text. The first one missing stops the search, and its ID goes into the exception message. On
 * success all four views and the root are held in final fields, so the binding stays tied to the
 * tree it was built from.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemFaqThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNegative;

  @NonNull
  public final ImageButton buttonPositive;

  @NonNull
  public final TextView textViewFaqQuestion;

  @NonNull
  public final TextView textViewFaqResponse;

  private ItemFaqThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonNegative, @NonNull ImageButton buttonPositive,
      @NonNull TextView textViewFaqQuestion, @NonNull TextView textViewFaqResponse) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewFaqQuestion = textViewFaqQuestion;
    this.textViewFaqResponse = textViewFaqResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout parameters; attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqThemeLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id is overwritten before each of the four lookups, so after a break it names the failing
    // view; if both buttons are found but the question text is not, the message names
    // text_view_faq_question, and the response is never looked up.
    missingId: {
      id = R.id.button_negative;
      // A view with this ID of another type fails the cast to ImageButton on assignment rather
      // than yielding null.
      ImageButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ImageButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.text_view_faq_question;
      TextView textViewFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqQuestion == null) {
        break missingId;
      }

      id = R.id.text_view_faq_response;
      TextView textViewFaqResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqResponse == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemFaqThemeLayoutBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          textViewFaqQuestion, textViewFaqResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
