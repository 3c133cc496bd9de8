/*
 * Holds the five views of fragment_practice_detail, two RecyclerViews and three TextViews, behind
 * a RelativeLayout root. inflate(inflater) delegates to the three-argument overload with no
 * parent; that overload inflates the root unattached, adds it to parent if asked and hands it to
 * bind. bind resolves the ids in field order and stops at the first absent one, so a binding
 * exists only when all five views were found.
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

public final class FragmentPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFilesPracticeDetail;

  @NonNull
  public final RecyclerView rvPeriodPracticeDetail;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNamePracticeDetail;

  @NonNull
  public final TextView tvPracticeName;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that none of these arguments is null.
   */
  private FragmentPracticeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFilesPracticeDetail, @NonNull RecyclerView rvPeriodPracticeDetail,
      @NonNull TextView tvFileName, @NonNull TextView tvNamePracticeDetail,
      @NonNull TextView tvPracticeName) {
    this.rootView = rootView;
    this.rvFilesPracticeDetail = rvFilesPracticeDetail;
    this.rvPeriodPracticeDetail = rvPeriodPracticeDetail;
    this.tvFileName = tvFileName;
    this.tvNamePracticeDetail = tvNamePracticeDetail;
    this.tvPracticeName = tvPracticeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until a caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_practice_detail, parent, false);
    // Adding the view here, rather than through the inflater's own attach flag, keeps the inflated
    // root as the value handed to bind; with that flag set, the inflater would return parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. If both RecyclerViews are
      // absent, only rv_files_practice_detail is reported, because the first break ends the
      // search.
      id = R.id.rv_files_practice_detail;
      RecyclerView rvFilesPracticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesPracticeDetail == null) {
        break missingId;
      }

      id = R.id.rv_period_practice_detail;
      RecyclerView rvPeriodPracticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodPracticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_name_practice_detail;
      TextView tvNamePracticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePracticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      return new FragmentPracticeDetailBinding((RelativeLayout) rootView, rvFilesPracticeDetail,
          rvPeriodPracticeDetail, tvFileName, tvNamePracticeDetail, tvPracticeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
