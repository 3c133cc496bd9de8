/*
 * Binds the item_telegramm_message_other layout: four text views, an image view and an inner
 * ConstraintLayout, under a ConstraintLayout root. Callers inflate through either overload or bind
 * an existing tree. bind resolves the six children by ID one after another, throws on the first
 * missing one, and only when all six are found does it call the private constructor, so every
 * public field is non-null.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemTelegrammMessageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorMessage;

  @NonNull
  public final TextView isEditMessageText;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the view under iv_download is of
   * another class.
   */
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView messageOtherText;

  /**
   * An inner ConstraintLayout looked up by ID, distinct from the root that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout telegrammParentMessageOtherLayout;

  @NonNull
  public final TextView timeMessage;

  private ItemTelegrammMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorMessage, @NonNull TextView isEditMessageText,
      @NonNull ImageView ivDownload, @NonNull TextView messageOtherText,
      @NonNull ConstraintLayout telegrammParentMessageOtherLayout, @NonNull TextView timeMessage) {
    this.rootView = rootView;
    this.authorMessage = authorMessage;
    this.isEditMessageText = isEditMessageText;
    this.ivDownload = ivDownload;
    this.messageOtherText = messageOtherText;
    this.telegrammParentMessageOtherLayout = telegrammParentMessageOtherLayout;
    this.timeMessage = timeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelegrammMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelegrammMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent serves only to derive layout params, and
    // attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_telegramm_message_other, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelegrammMessageOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // Six checks run in field order. For example, with author_message and is_edit_message_text
    // present but iv_download missing, id holds R.id.iv_download at the break, and the three later
    // views are never searched.
    missingId: {
      id = R.id.author_message;
      TextView authorMessage = ViewBindings.findChildViewById(rootView, id);
      if (authorMessage == null) {
        break missingId;
      }

      id = R.id.is_edit_message_text;
      TextView isEditMessageText = ViewBindings.findChildViewById(rootView, id);
      if (isEditMessageText == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.message_other_text;
      TextView messageOtherText = ViewBindings.findChildViewById(rootView, id);
      if (messageOtherText == null) {
        break missingId;
      }

      id = R.id.telegramm_parent_message_other_layout;
      ConstraintLayout telegrammParentMessageOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegrammParentMessageOtherLayout == null) {
        break missingId;
      }

      // Uses the same R.id.time_message constant as ItemTelegrammMessageMyBinding. The search is
      // limited to this rootView's tree, so the two layouts do not interfere.
      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTelegrammMessageOtherBinding((ConstraintLayout) rootView, authorMessage,
          isEditMessageText, ivDownload, messageOtherText, telegrammParentMessageOtherLayout,
          timeMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
