/*
 * Gives typed access to the child views of the item_news layout: a Button, an ImageView, three
 * TextViews and a plain View, all under a RelativeLayout root. Both inflate overloads create the
 * layout and hand its root to bind, which finds each child by id and either builds an instance
 * holding them or throws. The instance keeps no other state, and its fields never change after
 * bind succeeds.
 */
package group.ytos.udsu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import group.ytos.udsu.R;

public final class ItemNewsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button btnRecords;

@NonNull
public final ImageView ivNews;

@NonNull
public final TextView tvNewsBody;

@NonNull
public final TextView tvNewsDate;

@NonNull
public final TextView tvNewsTitle;

@NonNull
public final View viewLine;

/**
 * Private, so instances come only from bind, which has already checked that every argument is
 * non-null.
 */
private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecords,
    @NonNull ImageView ivNews, @NonNull TextView tvNewsBody, @NonNull TextView tvNewsDate,
    @NonNull TextView tvNewsTitle, @NonNull View viewLine) {
  this.rootView = rootView;
  this.btnRecords = btnRecords;
  this.ivNews = ivNews;
  this.tvNewsBody = tvNewsBody;
  this.tvNewsDate = tvNewsDate;
  this.tvNewsTitle = tvNewsTitle;
  this.viewLine = viewLine;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no layout params from a container and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent with attach set to false lets the view take layout params from
  // parent, while returning the new view rather than parent. It is then added by hand only when
  // asked. When attachToParent is true, parent must not be null, or addView fails.
  View root = inflater.inflate(R.layout.item_news, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemNewsBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first missing one is reported by its resource name.
  int id;
  missingId: {
    id = R.id.btn_records;
    Button btnRecords = ViewBindings.findChildViewById(rootView, id);
    if (btnRecords == null) {
      // break leaves the labeled block and skips the return, so control reaches the error path
      // with id still set to the lookup that failed.
      break missingId;
    }

    id = R.id.iv_news;
    ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
    if (ivNews == null) {
      break missingId;
    }

    id = R.id.tv_news_body;
    TextView tvNewsBody = ViewBindings.findChildViewById(rootView, id);
    if (tvNewsBody == null) {
      break missingId;
    }

    id = R.id.tv_news_date;
    TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
    if (tvNewsDate == null) {
      break missingId;
    }

    id = R.id.tv_news_title;
    TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvNewsTitle == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = ViewBindings.findChildViewById(rootView, id);
    if (viewLine == null) {
      break missingId;
    }

    // Reached only when all six lookups found a view. rootView must be a RelativeLayout, or the
    // cast throws ClassCastException.
    return new ItemNewsBinding((RelativeLayout) rootView, btnRecords, ivNews, tvNewsBody,
        tvNewsDate, tvNewsTitle, viewLine);
  }
  // If tv_news_date is absent, the three earlier lookups pass and id is R.id.tv_news_date, so the
  // message ends with a name of the form package:id/tv_news_date.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
