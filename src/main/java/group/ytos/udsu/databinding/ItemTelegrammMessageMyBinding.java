/*
 * Binds the item_telegramm_message_my layout: three text views and an inner ConstraintLayout,
 * under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by ID in a fixed order, stops at the first missing one with a
 * NullPointerException naming that ID, and otherwise passes all four to the private constructor.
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

public final class ItemTelegrammMessageMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isEditText;

  @NonNull
  public final TextView messageText;

  /**
   * This is a child found by ID, separate from the root that getRoot() returns, even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout telegrammParentMessageMyLayout;

  @NonNull
  public final TextView timeMessage;

  private ItemTelegrammMessageMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isEditText, @NonNull TextView messageText,
      @NonNull ConstraintLayout telegrammParentMessageMyLayout, @NonNull TextView timeMessage) {
    this.rootView = rootView;
    this.isEditText = isEditText;
    this.messageText = messageText;
    this.telegrammParentMessageMyLayout = telegrammParentMessageMyLayout;
    this.timeMessage = timeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelegrammMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelegrammMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping it detached until the optional addView below.
    View root = inflater.inflate(R.layout.item_telegramm_message_my, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelegrammMessageMyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Order matters for the error text. If both message_text and time_message are missing, the
    // block breaks at message_text, so only that ID is reported.
    missingId: {
      id = R.id.is_edit_text;
      TextView isEditText = ViewBindings.findChildViewById(rootView, id);
      if (isEditText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.telegramm_parent_message_my_layout;
      // findChildViewById is generic, so the declared type here picks the cast. A view with this
      // ID that is not a ConstraintLayout fails with ClassCastException rather than returning
      // null.
      ConstraintLayout telegrammParentMessageMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegrammParentMessageMyLayout == null) {
        break missingId;
      }

      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTelegrammMessageMyBinding((ConstraintLayout) rootView, isEditText, messageText,
          telegrammParentMessageMyLayout, timeMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
