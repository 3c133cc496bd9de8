/*
 * Binds the fragment_theme layout, a FrameLayout root with one RecyclerView, to a typed final
 * field. The inflate overloads build the tree and pass it to bind, which either wraps both views
 * in a new instance or throws naming the missing id.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentThemeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFaqTheme;

    private FragmentThemeBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerViewFaqTheme) {
        this.rootView = rootView;
        this.recyclerViewFaqTheme = recyclerViewFaqTheme;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so root is the layout root. The explicit addView below
        // is the only attach step.
        View root = inflater.inflate(R.layout.fragment_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeBinding bind(@NonNull View rootView) {
        // The lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            id = R.id.recycler_view_faq_theme;
            RecyclerView recyclerViewFaqTheme = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFaqTheme == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. A root of any other class
            // throws ClassCastException here.
            return new FragmentThemeBinding((FrameLayout) rootView, recyclerViewFaqTheme);
        }
        // With a single lookup, id can only be recycler_view_faq_theme when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
