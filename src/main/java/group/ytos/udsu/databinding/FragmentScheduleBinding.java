/*
 * Wraps the two RecyclerViews and the TextView of fragment_schedule in a RelativeLayout-rooted
 * binding. inflate produces the root, attaches it if asked and passes it to bind. bind finds the
 * three views in order and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each RecyclerView has its own field, so adapters and layout managers are set on each one
   * separately; nothing in this binding links them.
   */
  @NonNull
  public final RecyclerView recyclerViewItemSchedule;

  @NonNull
  public final RecyclerView rvScheduleDay;

  @NonNull
  public final TextView tvScheduleNone;

  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewItemSchedule, @NonNull RecyclerView rvScheduleDay,
      @NonNull TextView tvScheduleNone) {
    this.rootView = rootView;
    this.recyclerViewItemSchedule = recyclerViewItemSchedule;
    this.rvScheduleDay = rvScheduleDay;
    this.tvScheduleNone = tvScheduleNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached;
    // the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception can name the missing view.
    int id;
    missingId: {
      // The three ids are tried in field order. Example: if only rv_schedule_day is missing, the
      // first lookup succeeds, id is then set to R.id.rv_schedule_day, the check breaks, and
      // tv_schedule_none is never looked up.
      id = R.id.recycler_view_item_schedule;
      RecyclerView recyclerViewItemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemSchedule == null) {
        break missingId;
      }

      id = R.id.rv_schedule_day;
      RecyclerView rvScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleDay == null) {
        break missingId;
      }

      id = R.id.tv_schedule_none;
      TextView tvScheduleNone = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNone == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((RelativeLayout) rootView, recyclerViewItemSchedule,
          rvScheduleDay, tvScheduleNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
