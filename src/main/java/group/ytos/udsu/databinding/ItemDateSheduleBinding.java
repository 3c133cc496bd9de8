/*
 * Binds the item_date_shedule layout, a LinearLayout root holding three TextViews, to typed final
 * fields. The root is also exposed a second time as llItemSchedule. The inflate overloads build
 * the tree and call bind. bind looks up the three TextViews by id and throws naming the first one
 * missing.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemDateSheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date1;

    @NonNull
    public final TextView date2;

    @NonNull
    public final TextView date3;

    /**
     * Refers to the same object as the root returned by getRoot, not to a separate child layout.
     */
    @NonNull
    public final LinearLayout llItemSchedule;

    /**
     * date1, date2 and date3 share the TextView type, so a swapped order in bind would compile but
     * bind each field to the wrong view.
     */
    private ItemDateSheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView date1,
            @NonNull TextView date2, @NonNull TextView date3,
            @NonNull LinearLayout llItemSchedule) {
        this.rootView = rootView;
        this.date1 = date1;
        this.date2 = date2;
        this.date3 = date3;
        this.llItemSchedule = llItemSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateSheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateSheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at inflation, so root is the layout root. The explicit addView
        // below is the only attach step.
        View root = inflater.inflate(R.layout.item_date_shedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateSheduleBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            // Lookups run date1, date2, date3 and stop at the first null. Later ids are never
            // searched after a miss.
            id = R.id.date1;
            TextView date1 = ViewBindings.findChildViewById(rootView, id);
            if (date1 == null) {
                break missingId;
            }

            id = R.id.date2;
            TextView date2 = ViewBindings.findChildViewById(rootView, id);
            if (date2 == null) {
                break missingId;
            }

            id = R.id.date3;
            TextView date3 = ViewBindings.findChildViewById(rootView, id);
            if (date3 == null) {
                break missingId;
            }

            // Taken by cast from rootView instead of by lookup. findChildViewById searches the
            // root's children, so it would not match the root's own id. This cast requires the
            // root to be a LinearLayout.
            LinearLayout llItemSchedule = (LinearLayout) rootView;

            // The root is passed twice, once as the root and once as llItemSchedule. Both fields
            // therefore refer to the same view.
            return new ItemDateSheduleBinding((LinearLayout) rootView, date1, date2, date3,
                    llItemSchedule);
        }
        // Only the three TextView lookups can reach this line, so id is one of date1, date2 or
        // date3. For example, with date2 absent, the message names date2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
