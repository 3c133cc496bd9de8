/*
 * Binds the fragment_portfolio_urdetail layout, one RecyclerView plus ten TextViews under a
 * RelativeLayout, to final fields. inflate builds the tree and passes its top view to bind. bind
 * checks the eleven ids one after another, in the order the constructor takes them, and returns
 * the binding only when all are present. The first absent id stops the chain and goes into the
 * message of a NullPointerException, so the fields of a returned binding are never null.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class FragmentPortfolioUrdetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed view to RelativeLayout, which
   * throws ClassCastException for any other root type after all eleven lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only RecyclerView in this binding; bind looks it up first, so when it is missing no
   * TextView is checked.
   */
  @NonNull
  public final RecyclerView rvFilesPortfolioUrDetail;

  /**
   * The TextView fields are filled in the constructor's argument order; swapping two arguments of
   * the same type still compiles, so the order of the call in bind must match that list.
   */
  @NonNull
  public final TextView tvAppraisalNamePortfolioUr;

  @NonNull
  public final TextView tvAppraisalPortfolioUr;

  @NonNull
  public final TextView tvCourseNamePortfolioUr;

  @NonNull
  public final TextView tvCoursePortfolioUr;

  @NonNull
  public final TextView tvNameWorkPortfolioUr;

  @NonNull
  public final TextView tvSemestrNamePortfolioUr;

  /**
   * Like every field here, it is assigned once in the constructor and is final, so it refers to
   * the same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView tvSlashPortfolioUr;

  @NonNull
  public final TextView tvTeacherNamePortfolioUr;

  @NonNull
  public final TextView tvTeacherPortfolioUr;

  @NonNull
  public final TextView tvTypeWorkNamePortfolioUr;

  /**
   * Private, so bind, called directly or through inflate, is the only way to get an instance, and
   * bind has null-checked all eleven child views before calling it.
   */
  private FragmentPortfolioUrdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFilesPortfolioUrDetail,
      @NonNull TextView tvAppraisalNamePortfolioUr, @NonNull TextView tvAppraisalPortfolioUr,
      @NonNull TextView tvCourseNamePortfolioUr, @NonNull TextView tvCoursePortfolioUr,
      @NonNull TextView tvNameWorkPortfolioUr, @NonNull TextView tvSemestrNamePortfolioUr,
      @NonNull TextView tvSlashPortfolioUr, @NonNull TextView tvTeacherNamePortfolioUr,
      @NonNull TextView tvTeacherPortfolioUr, @NonNull TextView tvTypeWorkNamePortfolioUr) {
    this.rootView = rootView;
    this.rvFilesPortfolioUrDetail = rvFilesPortfolioUrDetail;
    this.tvAppraisalNamePortfolioUr = tvAppraisalNamePortfolioUr;
    this.tvAppraisalPortfolioUr = tvAppraisalPortfolioUr;
    this.tvCourseNamePortfolioUr = tvCourseNamePortfolioUr;
    this.tvCoursePortfolioUr = tvCoursePortfolioUr;
    this.tvNameWorkPortfolioUr = tvNameWorkPortfolioUr;
    this.tvSemestrNamePortfolioUr = tvSemestrNamePortfolioUr;
    this.tvSlashPortfolioUr = tvSlashPortfolioUr;
    this.tvTeacherNamePortfolioUr = tvTeacherNamePortfolioUr;
    this.tvTeacherPortfolioUr = tvTeacherPortfolioUr;
    this.tvTypeWorkNamePortfolioUr = tvTypeWorkNamePortfolioUr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioUrdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioUrdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout instead of parent, which is what
    // bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_portfolio_urdetail, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioUrdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_files_portfolio_ur_detail;
      RecyclerView rvFilesPortfolioUrDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesPortfolioUrDetail == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break id holds exactly the id that failed.
      id = R.id.tv_appraisal_name_portfolio_ur;
      TextView tvAppraisalNamePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraisalNamePortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_appraisal_portfolio_ur;
      TextView tvAppraisalPortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraisalPortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_course_name_portfolio_ur;
      TextView tvCourseNamePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNamePortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_course_portfolio_ur;
      TextView tvCoursePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_name_work_portfolio_ur;
      TextView tvNameWorkPortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWorkPortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_semestr_name_portfolio_ur;
      TextView tvSemestrNamePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvSemestrNamePortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_slash_portfolio_ur;
      TextView tvSlashPortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashPortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_portfolio_ur;
      TextView tvTeacherNamePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNamePortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_teacher_portfolio_ur;
      TextView tvTeacherPortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPortfolioUr == null) {
        break missingId;
      }

      id = R.id.tv_type_work_name_portfolio_ur;
      TextView tvTypeWorkNamePortfolioUr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWorkNamePortfolioUr == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass.
      return new FragmentPortfolioUrdetailBinding((RelativeLayout) rootView,
          rvFilesPortfolioUrDetail, tvAppraisalNamePortfolioUr, tvAppraisalPortfolioUr,
          tvCourseNamePortfolioUr, tvCoursePortfolioUr, tvNameWorkPortfolioUr,
          tvSemestrNamePortfolioUr, tvSlashPortfolioUr, tvTeacherNamePortfolioUr,
          tvTeacherPortfolioUr, tvTypeWorkNamePortfolioUr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tv_slash_portfolio_ur passes the first seven checks and fails the
    // eighth, so the message ends with package:id/tv_slash_portfolio_ur; later ids such as
    // tv_teacher_name_portfolio_ur are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
