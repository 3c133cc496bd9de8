/*
 * Turns fragment_schedule_evaluation_education into a binding of eight views under a
 * RelativeLayout root: one Button, one RecyclerView and six TextViews. Both inflate overloads end
 * in bind, which resolves each id once in alphabetical field order. The private constructor runs
 * only if all eight resolve, so every public field is non-null. A missing view stops binding at
 * that point and raises a NullPointerException carrying the resource name of its id.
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

public final class FragmentScheduleEvaluationEducationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RecyclerView rvEvaluationEducation;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvDatePaymentContract;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvNameTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  /**
   * The six TextView parameters are adjacent and share a type, so their order must match the order
   * in which bind passes them. A swap compiles but puts one text view in another's field.
   */
  private FragmentScheduleEvaluationEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSend, @NonNull RecyclerView rvEvaluationEducation,
      @NonNull TextView tvDateName, @NonNull TextView tvDatePaymentContract,
      @NonNull TextView tvEvent, @NonNull TextView tvNameTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.rvEvaluationEducation = rvEvaluationEducation;
    this.tvDateName = tvDateName;
    this.tvDatePaymentContract = tvDatePaymentContract;
    this.tvEvent = tvEvent;
    this.tvNameTeacher = tvNameTeacher;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleEvaluationEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleEvaluationEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become layout
    // parameters of parent's kind. The addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_schedule_evaluation_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleEvaluationEducationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // btn_send is checked first, so a layout without it fails before any other lookup, whatever
      // else is missing.
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rv_evaluation_education;
      RecyclerView rvEvaluationEducation = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationEducation == null) {
        break missingId;
      }

      id = R.id.tv_date_name;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tv_date_payment_contract;
      TextView tvDatePaymentContract = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePaymentContract == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_name_teacher;
      TextView tvNameTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeacher == null) {
        break missingId;
      }

      // tv_time and tv_time_name are separate ids with separate lookups; one does not stand in for
      // the other, and if either is absent, binding stops.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The root is cast to
      // RelativeLayout, which throws ClassCastException if the layout's root is some other type.
      return new FragmentScheduleEvaluationEducationBinding((RelativeLayout) rootView, btnSend,
          rvEvaluationEducation, tvDateName, tvDatePaymentContract, tvEvent, tvNameTeacher, tvTime,
          tvTimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
