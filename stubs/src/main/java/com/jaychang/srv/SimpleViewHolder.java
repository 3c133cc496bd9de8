// Stand-in for com.jaychang:simplerecyclerview (not served here): own code written from this app's callers.
package com.jaychang.srv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder a SimpleCell creates for its row. */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
