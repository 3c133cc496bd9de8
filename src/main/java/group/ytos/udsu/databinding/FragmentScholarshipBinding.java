/*
 * Inflates the fragment_scholarship layout, or wraps one already inflated, and exposes its
 * FrameLayout root, a RecyclerView and a TextView as typed final fields. Both inflate overloads
 * end in bind, which is the only place an instance is built. As a result, each instance holds
 * every view it names, or bind throws before one is made.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentScholarshipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvScholarship;

    @NonNull
    public final TextView tvScholarshipNone;

    /**
     * Private, so bind is the only way in. It stores the views without checking them and relies on
     * bind having already rejected nulls.
     */
    private FragmentScholarshipBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvScholarship,
            @NonNull TextView tvScholarshipNone) {
        this.rootView = rootView;
        this.rvScholarship = rvScholarship;
        this.tvScholarshipNone = tvScholarshipNone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The root then gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScholarshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always false here and is done by hand below, so the view handed to bind is
        // the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_scholarship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScholarshipBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            id = R.id.rv_scholarship;
            RecyclerView rvScholarship = ViewBindings.findChildViewById(rootView, id);
            if (rvScholarship == null) {
                break missingId;
            }

            id = R.id.tv_scholarship_none;
            TextView tvScholarshipNone = ViewBindings.findChildViewById(rootView, id);
            if (tvScholarshipNone == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout. A root of another class throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentScholarshipBinding((FrameLayout) rootView, rvScholarship, tvScholarshipNone);
        }
        // id still holds the value from the lookup that failed, and getResourceName turns it into
        // a full resource name for the message. For example, if tv_scholarship_none is absent, the
        // message names that id, and the rv_scholarship view already found is dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
