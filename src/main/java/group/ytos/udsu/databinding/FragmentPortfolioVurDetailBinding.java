/*
 * Binds the fragment_portfolio_vur_detail layout, two RecyclerViews and seven TextViews under a
 * RelativeLayout, to final fields. inflate builds the tree and hands its top view to bind. bind
 * looks up the nine ids in constructor order and builds the binding only if each one is found. The
 * first missing id is reported in a NullPointerException, so a returned binding has no null field.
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

public final class FragmentPortfolioVurDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two RecyclerView fields share a type, so swapping them in the constructor call still
   * compiles but binds each list to the other's view; bind passes them file first, form second.
   */
  @NonNull
  public final RecyclerView rvFilePortfolioVurDetail;

  @NonNull
  public final RecyclerView rvFormPortfolioVurDetail;

  /**
   * The seven TextView fields below follow the same rule: their position in the constructor call,
   * not their type, decides which view each one gets.
   */
  @NonNull
  public final TextView tvDateLabelVurDetail;

  @NonNull
  public final TextView tvDateVurDetail;

  @NonNull
  public final TextView tvFilesRv;

  @NonNull
  public final TextView tvHeaderRvForm;

  @NonNull
  public final TextView tvLevelLabelVurDetail;

  @NonNull
  public final TextView tvLevelVurDetail;

  @NonNull
  public final TextView tvNameEventVurDetail;

  /**
   * Private, so bind is the only path to an instance, and every argument reaching it has passed a
   * null check.
   */
  private FragmentPortfolioVurDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFilePortfolioVurDetail,
      @NonNull RecyclerView rvFormPortfolioVurDetail, @NonNull TextView tvDateLabelVurDetail,
      @NonNull TextView tvDateVurDetail, @NonNull TextView tvFilesRv,
      @NonNull TextView tvHeaderRvForm, @NonNull TextView tvLevelLabelVurDetail,
      @NonNull TextView tvLevelVurDetail, @NonNull TextView tvNameEventVurDetail) {
    this.rootView = rootView;
    this.rvFilePortfolioVurDetail = rvFilePortfolioVurDetail;
    this.rvFormPortfolioVurDetail = rvFormPortfolioVurDetail;
    this.tvDateLabelVurDetail = tvDateLabelVurDetail;
    this.tvDateVurDetail = tvDateVurDetail;
    this.tvFilesRv = tvFilesRv;
    this.tvHeaderRvForm = tvHeaderRvForm;
    this.tvLevelLabelVurDetail = tvLevelLabelVurDetail;
    this.tvLevelVurDetail = tvLevelVurDetail;
    this.tvNameEventVurDetail = tvNameEventVurDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioVurDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioVurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated RelativeLayout itself, which is what bind
    // casts; parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.fragment_portfolio_vur_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioVurDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_file_portfolio_vur_detail;
      RecyclerView rvFilePortfolioVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFilePortfolioVurDetail == null) {
        break missingId;
      }

      // A missing file list breaks out before this line, so the form list is checked only once the
      // file list has been found.
      id = R.id.rv_form_portfolio_vur_detail;
      RecyclerView rvFormPortfolioVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFormPortfolioVurDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_label_vur_detail;
      TextView tvDateLabelVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabelVurDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_vur_detail;
      TextView tvDateVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVurDetail == null) {
        break missingId;
      }

      id = R.id.tv_files_rv;
      TextView tvFilesRv = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesRv == null) {
        break missingId;
      }

      id = R.id.tv_header_rv_form;
      TextView tvHeaderRvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRvForm == null) {
        break missingId;
      }

      id = R.id.tv_level_label_vur_detail;
      TextView tvLevelLabelVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabelVurDetail == null) {
        break missingId;
      }

      id = R.id.tv_level_vur_detail;
      TextView tvLevelVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelVurDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_event_vur_detail;
      TextView tvNameEventVurDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEventVurDetail == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentPortfolioVurDetailBinding((RelativeLayout) rootView,
          rvFilePortfolioVurDetail, rvFormPortfolioVurDetail, tvDateLabelVurDetail,
          tvDateVurDetail, tvFilesRv, tvHeaderRvForm, tvLevelLabelVurDetail, tvLevelVurDetail,
          tvNameEventVurDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tv_files_rv passes four checks and fails the fifth, so the message
    // names package:id/tv_files_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
