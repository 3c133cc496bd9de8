/*
 * Binds the fragment_teaching_plan layout, a LinearLayout root holding two lists, a spinner and
 * two text views, to typed final fields. The inflate overloads build the view tree and pass it to
 * bind. bind looks up five views by id in a fixed order and either builds the binding or throws on
 * the first id it cannot find. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaychang.srv.SimpleRecyclerView;

import group.ytos.udsu.R;

public final class FragmentTeachingPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleRecyclerView rvTrainingPlan;

    @NonNull
    public final RecyclerView rvTrainingPlanSemestr;

    @NonNull
    public final AppCompatSpinner spinnerTeachingPlan;

    @NonNull
    public final TextView tvSelectSemesterTeachingPlan;

    @NonNull
    public final TextView tvSelectTeachingPlan;

    /**
     * The parameter order must match the argument order of the call in bind. The two TextView
     * parameters share a type, so swapping them would still compile but fill the wrong fields.
     */
    private FragmentTeachingPlanBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleRecyclerView rvTrainingPlan, @NonNull RecyclerView rvTrainingPlanSemestr,
            @NonNull AppCompatSpinner spinnerTeachingPlan, @NonNull TextView tvSelectSemesterTeachingPlan,
            @NonNull TextView tvSelectTeachingPlan) {
        this.rootView = rootView;
        this.rvTrainingPlan = rvTrainingPlan;
        this.rvTrainingPlanSemestr = rvTrainingPlanSemestr;
        this.spinnerTeachingPlan = spinnerTeachingPlan;
        this.tvSelectSemesterTeachingPlan = tvSelectSemesterTeachingPlan;
        this.tvSelectTeachingPlan = tvSelectTeachingPlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeachingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeachingPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is always false at inflation and done
        // explicitly on the next line, so root is the layout root in both cases.
        View root = inflater.inflate(R.layout.fragment_teaching_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeachingPlanBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        missingId: {
            id = R.id.rv_training_plan;
            // findChildViewById returns a generic type, so the cast to SimpleRecyclerView happens
            // on this assignment. A view of another class under this id throws ClassCastException
            // instead of reaching the missing-view error.
            SimpleRecyclerView rvTrainingPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvTrainingPlan == null) {
                break missingId;
            }

            id = R.id.rv_training_plan_semestr;
            RecyclerView rvTrainingPlanSemestr = ViewBindings.findChildViewById(rootView, id);
            if (rvTrainingPlanSemestr == null) {
                break missingId;
            }

            id = R.id.spinner_teaching_plan;
            AppCompatSpinner spinnerTeachingPlan = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTeachingPlan == null) {
                break missingId;
            }

            id = R.id.tv_select_semester_teaching_plan;
            TextView tvSelectSemesterTeachingPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSemesterTeachingPlan == null) {
                break missingId;
            }

            id = R.id.tv_select_teaching_plan;
            TextView tvSelectTeachingPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTeachingPlan == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. getRoot returns the same
            // object with that type.
            return new FragmentTeachingPlanBinding((LinearLayout) rootView, rvTrainingPlan,
                    rvTrainingPlanSemestr, spinnerTeachingPlan, tvSelectSemesterTeachingPlan,
                    tvSelectTeachingPlan);
        }
        // id holds whichever of the five ids failed last. For example, if rv_training_plan_semestr
        // is absent, the message names it, and the earlier-found rv_training_plan is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
