/*
 * Binds the fragment_udsu layout, a RelativeLayout root holding a Button, a RecyclerView and a
 * TextView, to typed final fields. The inflate overloads create the tree and call bind. bind looks
 * up the three ids in order and either builds the binding or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentUdsuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as Button, so the view under btn_new_question must be a Button or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final Button btnNewQuestion;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView tvScheduleNone;

    /**
     * The three views have different types, so a wrong argument order in bind would fail to
     * compile rather than swap fields.
     */
    private FragmentUdsuBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNewQuestion,
            @NonNull RecyclerView rvQuestion, @NonNull TextView tvScheduleNone) {
        this.rootView = rootView;
        this.btnNewQuestion = btnNewQuestion;
        this.rvQuestion = rvQuestion;
        this.tvScheduleNone = tvScheduleNone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUdsuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUdsuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at inflation so root is the layout root. The explicit addView
        // below attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_udsu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUdsuBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            // Lookups stop at the first null. If btn_new_question is missing, rv_question and
            // tv_schedule_none are never searched.
            id = R.id.btn_new_question;
            Button btnNewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnNewQuestion == null) {
                break missingId;
            }

            id = R.id.rv_question;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_schedule_none;
            TextView tvScheduleNone = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleNone == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. getRoot returns the same
            // object.
            return new FragmentUdsuBinding((RelativeLayout) rootView, btnNewQuestion, rvQuestion,
                    tvScheduleNone);
        }
        // id holds the failed lookup's id. For example, with tv_schedule_none missing, the button
        // and list already found are dropped, and the message names tv_schedule_none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
