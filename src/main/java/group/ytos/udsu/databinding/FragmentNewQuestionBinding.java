/*
 * Wraps the fragment_new_question layout: a LinearLayout root holding a Button, an EditText and a
 * Spinner. inflate builds the tree and passes it to bind, which resolves the three IDs in order
 * and either returns a binding with all three set or throws a NullPointerException naming the
 * first ID it could not find.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentNewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendNewQuestion;

  @NonNull
  public final EditText etMessageQuestion;

  @NonNull
  public final Spinner spinnerThemeQuestion;

  private FragmentNewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendNewQuestion, @NonNull EditText etMessageQuestion,
      @NonNull Spinner spinnerThemeQuestion) {
    this.rootView = rootView;
    this.btnSendNewQuestion = btnSendNewQuestion;
    this.etMessageQuestion = etMessageQuestion;
    this.spinnerThemeQuestion = spinnerThemeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; callers that need it in a container must add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_send_new_question;
      Button btnSendNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNewQuestion == null) {
        break missingId;
      }

      id = R.id.et_message_question;
      EditText etMessageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etMessageQuestion == null) {
        break missingId;
      }

      // The Spinner lookup comes last, so it is reached only when both the button and the EditText
      // exist; a miss here leaves id as spinner_theme_question.
      id = R.id.spinner_theme_question;
      Spinner spinnerThemeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThemeQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNewQuestionBinding((LinearLayout) rootView, btnSendNewQuestion,
          etMessageQuestion, spinnerThemeQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
