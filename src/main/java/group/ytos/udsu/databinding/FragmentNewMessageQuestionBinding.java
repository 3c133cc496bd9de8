/*
 * Binds the fragment_new_message_question layout: a RelativeLayout root with two Buttons, an
 * EditText, a RecyclerView and four TextViews. The inflate overloads create the tree and call
 * bind, which looks up the eight IDs one after another and constructs the binding only when all
 * are present. The fields then give callers direct typed access to the views; nothing here sets
 * listeners or text.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentNewMessageQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseNewQuestion;

  @NonNull
  public final Button btnSendNewResponse;

  @NonNull
  public final EditText edNewQuestionMessage;

  @NonNull
  public final RecyclerView rvResponsesUdsu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * Private and reached only from bind, so each argument has already been checked for null.
   */
  private FragmentNewMessageQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseNewQuestion, @NonNull Button btnSendNewResponse,
      @NonNull EditText edNewQuestionMessage, @NonNull RecyclerView rvResponsesUdsu,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageTitle, @NonNull TextView tvTheme,
      @NonNull TextView tvThemeTitle) {
    this.rootView = rootView;
    this.btnCloseNewQuestion = btnCloseNewQuestion;
    this.btnSendNewResponse = btnSendNewResponse;
    this.edNewQuestionMessage = edNewQuestionMessage;
    this.rvResponsesUdsu = rvResponsesUdsu;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTheme = tvTheme;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMessageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMessageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false separates the two jobs: parent supplies layout parameters
    // here, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_new_message_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMessageQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below writes its ID into id before searching, so whichever lookup breaks out
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.btn_close_new_question;
      Button btnCloseNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNewQuestion == null) {
        break missingId;
      }

      id = R.id.btn_send_new_response;
      Button btnSendNewResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNewResponse == null) {
        break missingId;
      }

      id = R.id.ed_new_question_message;
      EditText edNewQuestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (edNewQuestionMessage == null) {
        break missingId;
      }

      // If this fails after both buttons and the EditText were found, id names rv_responsesUdsu
      // and the remaining four TextViews are never looked up.
      id = R.id.rv_responsesUdsu;
      RecyclerView rvResponsesUdsu = ViewBindings.findChildViewById(rootView, id);
      if (rvResponsesUdsu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other type, even with
      // all eight children found.
      return new FragmentNewMessageQuestionBinding((RelativeLayout) rootView, btnCloseNewQuestion,
          btnSendNewResponse, edNewQuestionMessage, rvResponsesUdsu, tvMessage, tvMessageTitle,
          tvTheme, tvThemeTitle);
    }
    // For example, a layout lacking tv_theme_title yields the message "Missing required view with
    // ID: " followed by a resource name ending in id/tv_theme_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
