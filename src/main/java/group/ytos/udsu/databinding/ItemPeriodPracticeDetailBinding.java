/*
 * Gives typed access to the item_period_practice_detail layout: five TextViews under a
 * RelativeLayout root, with no separate line view. The inflate overloads create the layout and
 * hand its root to bind, which resolves the five ids in order. It either returns an instance
 * holding them or throws NullPointerException naming the first id it could not find. The instance
 * holds nothing else and cannot change after construction.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemPeriodPracticeDetailBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvDate1NamePracticeDetail;

@NonNull
public final TextView tvDate1PracticeDetail;

@NonNull
public final TextView tvDate2NamePracticeDetail;

@NonNull
public final TextView tvDate2PracticeDetail;

@NonNull
public final TextView tvPracticeName;

private ItemPeriodPracticeDetailBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView tvDate1NamePracticeDetail, @NonNull TextView tvDate1PracticeDetail,
    @NonNull TextView tvDate2NamePracticeDetail, @NonNull TextView tvDate2PracticeDetail,
    @NonNull TextView tvPracticeName) {
  this.rootView = rootView;
  this.tvDate1NamePracticeDetail = tvDate1NamePracticeDetail;
  this.tvDate1PracticeDetail = tvDate1PracticeDetail;
  this.tvDate2NamePracticeDetail = tvDate2NamePracticeDetail;
  this.tvDate2PracticeDetail = tvDate2PracticeDetail;
  this.tvPracticeName = tvPracticeName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPeriodPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, so the root gets no parent layout params and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPeriodPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is false so that inflate returns the item view rather than parent, while parent still
  // supplies layout params. It is attached afterwards only if requested, and that needs a non-null
  // parent.
  View root = inflater.inflate(R.layout.item_period_practice_detail, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPeriodPracticeDetailBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    // The two date pairs each need both a name view and a value view, and all four are checked
    // separately.
    id = R.id.tv_date1_name_practice_detail;
    TextView tvDate1NamePracticeDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvDate1NamePracticeDetail == null) {
      break missingId;
    }

    id = R.id.tv_date1_practice_detail;
    TextView tvDate1PracticeDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvDate1PracticeDetail == null) {
      break missingId;
    }

    id = R.id.tv_date2_name_practice_detail;
    TextView tvDate2NamePracticeDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvDate2NamePracticeDetail == null) {
      break missingId;
    }

    id = R.id.tv_date2_practice_detail;
    TextView tvDate2PracticeDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvDate2PracticeDetail == null) {
      break missingId;
    }

    id = R.id.tv_practice_name;
    TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
    if (tvPracticeName == null) {
      break missingId;
    }

    // Reached only after all five lookups succeed. A root that is not a RelativeLayout throws
    // ClassCastException.
    return new ItemPeriodPracticeDetailBinding((RelativeLayout) rootView,
        tvDate1NamePracticeDetail, tvDate1PracticeDetail, tvDate2NamePracticeDetail,
        tvDate2PracticeDetail, tvPracticeName);
  }
  // If tv_date2_practice_detail is the first absent view, the three lookups before it pass and id
  // is left at that id. The message then ends with a name of the form
  // package:id/tv_date2_practice_detail.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
