/*
 * Binds the fragment_training_plan_detail layout, a RelativeLayout root holding one ListView and
 * ten TextViews, to typed final fields. The inflate overloads create the view tree and pass its
 * root to bind. bind searches for all eleven ids in a fixed order. A binding exists only if every
 * lookup succeeds; otherwise bind throws naming the first id it could not find. After that, each
 * field refers to the same view for the life of the binding.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentTrainingPlanDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ListView. The view under lv_btn_info must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ListView lvBtnInfo;

    /**
     * tvClock and tvClockTrainingPlanDetail come from two distinct ids, and both must exist. The
     * same holds for the control, cycle, name and score pairs below.
     */
    @NonNull
    public final TextView tvClock;

    @NonNull
    public final TextView tvClockTrainingPlanDetail;

    @NonNull
    public final TextView tvControl;

    @NonNull
    public final TextView tvControlTrainingPlanDetail;

    @NonNull
    public final TextView tvCycle;

    @NonNull
    public final TextView tvCycleTrainingPlanDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTrainingPlanDetail;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTrainingPlanDetail;

    /**
     * Ten of the parameters share the TextView type, so the compiler cannot catch two of them
     * passed in swapped order. The argument list in bind must keep exactly this order, or the
     * labels and values land in the wrong fields.
     */
    private FragmentTrainingPlanDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView lvBtnInfo, @NonNull TextView tvClock,
            @NonNull TextView tvClockTrainingPlanDetail, @NonNull TextView tvControl,
            @NonNull TextView tvControlTrainingPlanDetail, @NonNull TextView tvCycle,
            @NonNull TextView tvCycleTrainingPlanDetail, @NonNull TextView tvName,
            @NonNull TextView tvNameTrainingPlanDetail, @NonNull TextView tvScore,
            @NonNull TextView tvScoreTrainingPlanDetail) {
        this.rootView = rootView;
        this.lvBtnInfo = lvBtnInfo;
        this.tvClock = tvClock;
        this.tvClockTrainingPlanDetail = tvClockTrainingPlanDetail;
        this.tvControl = tvControl;
        this.tvControlTrainingPlanDetail = tvControlTrainingPlanDetail;
        this.tvCycle = tvCycle;
        this.tvCycleTrainingPlanDetail = tvCycleTrainingPlanDetail;
        this.tvName = tvName;
        this.tvNameTrainingPlanDetail = tvNameTrainingPlanDetail;
        this.tvScore = tvScore;
        this.tvScoreTrainingPlanDetail = tvScoreTrainingPlanDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is always false at inflation, so root
        // is the layout root and is attached below only when asked.
        View root = inflater.inflate(R.layout.fragment_training_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingPlanDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error below if its view is missing.
        int id;
        // Lookups run in field order and stop at the first miss. Later ids are never searched once
        // one fails.
        missingId: {
            id = R.id.lv_btn_info;
            ListView lvBtnInfo = ViewBindings.findChildViewById(rootView, id);
            if (lvBtnInfo == null) {
                break missingId;
            }

            // Each TextView is found by its own id. Two fields of the same class never share a
            // lookup, so tvClock and tvClockTrainingPlanDetail are always different ids, even if
            // they point at one view in some layout.
            id = R.id.tv_clock;
            TextView tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tv_clock_training_plan_detail;
            TextView tvClockTrainingPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvClockTrainingPlanDetail == null) {
                break missingId;
            }

            id = R.id.tv_control;
            TextView tvControl = ViewBindings.findChildViewById(rootView, id);
            if (tvControl == null) {
                break missingId;
            }

            id = R.id.tv_control_training_plan_detail;
            TextView tvControlTrainingPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvControlTrainingPlanDetail == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tv_cycle_training_plan_detail;
            TextView tvCycleTrainingPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleTrainingPlanDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_training_plan_detail;
            TextView tvNameTrainingPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTrainingPlanDetail == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_training_plan_detail;
            TextView tvScoreTrainingPlanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTrainingPlanDetail == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. The eleven arguments
            // follow the constructor's parameter order exactly.
            return new FragmentTrainingPlanDetailBinding((RelativeLayout) rootView, lvBtnInfo, tvClock,
                    tvClockTrainingPlanDetail, tvControl, tvControlTrainingPlanDetail, tvCycle,
                    tvCycleTrainingPlanDetail, tvName, tvNameTrainingPlanDetail, tvScore,
                    tvScoreTrainingPlanDetail);
        }
        // id is the last id tried. For example, if tv_cycle_training_plan_detail is missing, the
        // first six views found so far are discarded, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
