/*
 * Collects six views of fragment_psychological_schedule into one binding whose root is a
 * RelativeLayout; the views include a nested RelativeLayout and a RecyclerView. Callers usually go
 * through an inflate overload, which inflates the layout and passes the root to bind, but bind can
 * also be called on a root that is already inflated. Each child is looked up once, at bind time,
 * and kept in a final field, so later use does no searching. A missing child stops binding with an
 * exception that names it.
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

public final class FragmentPsychologicalScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auxiliaryText1;

  @NonNull
  public final Button cancelPsychoConsulting;

  @NonNull
  public final TextView dateTimePsychConsulting;

  /**
   * This nested layout is bound like any other view. The other fields may sit inside it, since
   * each lookup searches the whole tree under the root.
   */
  @NonNull
  public final RelativeLayout layoutConsultingPsycho;

  @NonNull
  public final TextView namePsychConsulting;

  @NonNull
  public final RecyclerView psychologicalScheduleRecyclerView;

  /**
   * Parameter order is alphabetical by field name and matches the order in which bind looks the
   * views up. A new view has to be added to this signature and to bind in the same position.
   */
  private FragmentPsychologicalScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auxiliaryText1, @NonNull Button cancelPsychoConsulting,
      @NonNull TextView dateTimePsychConsulting, @NonNull RelativeLayout layoutConsultingPsycho,
      @NonNull TextView namePsychConsulting,
      @NonNull RecyclerView psychologicalScheduleRecyclerView) {
    this.rootView = rootView;
    this.auxiliaryText1 = auxiliaryText1;
    this.cancelPsychoConsulting = cancelPsychoConsulting;
    this.dateTimePsychConsulting = dateTimePsychConsulting;
    this.layoutConsultingPsycho = layoutConsultingPsycho;
    this.namePsychConsulting = namePsychConsulting;
    this.psychologicalScheduleRecyclerView = psychologicalScheduleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsychologicalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologicalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent; it is attached below only if asked.
    View root = inflater.inflate(R.layout.fragment_psychological_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologicalScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // auxiliary_text_1 is tried first, so it is the id reported when the layout lacks several of
      // these views.
      id = R.id.auxiliary_text_1;
      TextView auxiliaryText1 = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryText1 == null) {
        break missingId;
      }

      id = R.id.cancel_psycho_consulting;
      Button cancelPsychoConsulting = ViewBindings.findChildViewById(rootView, id);
      if (cancelPsychoConsulting == null) {
        break missingId;
      }

      id = R.id.date_time_psych_consulting;
      TextView dateTimePsychConsulting = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePsychConsulting == null) {
        break missingId;
      }

      id = R.id.layout_consulting_psycho;
      RelativeLayout layoutConsultingPsycho = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsultingPsycho == null) {
        break missingId;
      }

      id = R.id.name_psych_consulting;
      TextView namePsychConsulting = ViewBindings.findChildViewById(rootView, id);
      if (namePsychConsulting == null) {
        break missingId;
      }

      id = R.id.psychological_schedule_recycler_view;
      // If this last lookup fails, the five views already found are dropped and no binding is
      // returned.
      RecyclerView psychologicalScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (psychologicalScheduleRecyclerView == null) {
        break missingId;
      }

      return new FragmentPsychologicalScheduleBinding((RelativeLayout) rootView, auxiliaryText1,
          cancelPsychoConsulting, dateTimePsychConsulting, layoutConsultingPsycho,
          namePsychConsulting, psychologicalScheduleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
