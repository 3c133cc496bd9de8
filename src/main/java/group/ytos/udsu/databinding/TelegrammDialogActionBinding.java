/*
 * Binds the telegramm_dialog_action layout to typed fields: a LinearLayout root holding three
 * buttons and a message text. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated. bind looks up each child by its id and builds the holder only
 * when all four are found; otherwise it throws, naming the first id it could not find.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class TelegrammDialogActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView messageText;

  private TelegrammDialogActionBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button deleteButton, @NonNull Button editButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelegrammDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelegrammDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.telegramm_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelegrammDialogActionBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of this block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TelegrammDialogActionBinding((LinearLayout) rootView, cancelButton, deleteButton,
          editButton, messageText);
    }
    // Reached only through a break, so id holds the first child id that was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
