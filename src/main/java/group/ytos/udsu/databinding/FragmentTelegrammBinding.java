/*
 * Binds the fragment_telegramm layout, a RelativeLayout root holding a RecyclerView, an EditText,
 * two ImageButtons, a Button, a TextView and two container layouts, to typed final fields. The
 * inflate overloads build the tree and hand its root to bind. bind checks eight ids in a fixed
 * order and constructs the binding only when all are present. Each field is final and set once, so
 * a binding never changes which views it refers to.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentTelegrammBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addFileButton;

    @NonNull
    public final Button closeButton;

    /**
     * Declared as TextView. The EditText in this layout is messageNewEdit, so calls that need an
     * EditText go through that field.
     */
    @NonNull
    public final TextView editText;

    @NonNull
    public final LinearLayout editTextLayout;

    @NonNull
    public final EditText messageNewEdit;

    /**
     * The root is a RelativeLayout too, but this field is a separate descendant found by its own
     * id, not the root.
     */
    @NonNull
    public final RelativeLayout newMessageLayout;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final RecyclerView telegrammRecyclerView;

    /**
     * The parameters are positional and must match the order of arguments in bind. The two
     * ImageButton parameters share a type, so swapping addFileButton and sendButton would compile
     * but wire each field to the other button.
     */
    private FragmentTelegrammBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton addFileButton, @NonNull Button closeButton,
            @NonNull TextView editText, @NonNull LinearLayout editTextLayout,
            @NonNull EditText messageNewEdit, @NonNull RelativeLayout newMessageLayout,
            @NonNull ImageButton sendButton, @NonNull RecyclerView telegrammRecyclerView) {
        this.rootView = rootView;
        this.addFileButton = addFileButton;
        this.closeButton = closeButton;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.messageNewEdit = messageNewEdit;
        this.newMessageLayout = newMessageLayout;
        this.sendButton = sendButton;
        this.telegrammRecyclerView = telegrammRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTelegrammBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no parent contributes layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelegrammBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at inflation so that root is the layout root and not the
        // parent. When asked, the next line attaches it explicitly.
        View root = inflater.inflate(R.layout.fragment_telegramm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTelegrammBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            id = R.id.add_file_button;
            ImageButton addFileButton = ViewBindings.findChildViewById(rootView, id);
            if (addFileButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            // Typed as Button, while the add-file and send controls are ImageButtons. The view
            // under close_button must be a Button, or the assignment throws ClassCastException.
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.edit_text_layout;
            LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.message_new_edit;
            EditText messageNewEdit = ViewBindings.findChildViewById(rootView, id);
            if (messageNewEdit == null) {
                break missingId;
            }

            id = R.id.new_message_layout;
            // The search covers the root's descendants, so this nested RelativeLayout is matched
            // by its id even though it has the same class as the root.
            RelativeLayout newMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (newMessageLayout == null) {
                break missingId;
            }

            id = R.id.send_button;
            ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.telegramm_recycler_view;
            RecyclerView telegrammRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (telegrammRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. getRoot later returns it
            // with that type.
            return new FragmentTelegrammBinding((RelativeLayout) rootView, addFileButton, closeButton,
                    editText, editTextLayout, messageNewEdit, newMessageLayout, sendButton,
                    telegrammRecyclerView);
        }
        // id is left at the id of the first lookup that came back null. For example, with
        // message_new_edit absent, the first four views are found and dropped, and the message
        // names message_new_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
