// Stand-in for com.jaychang:simplerecyclerview (not served here): own code written from this app's callers.
package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a SimpleRecyclerView: it holds its item, names its layout, makes and binds its view
 * holder, and reports taps to its OnCellClickListener.
 */
public abstract class SimpleCell<T, VH extends SimpleViewHolder> {

    public interface OnCellClickListener<T> {
        void onCellClicked(T item);
    }

    private final T item;
    private OnCellClickListener<T> onCellClickListener;

    public SimpleCell(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public void setOnCellClickListener(OnCellClickListener<T> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
    }

    protected abstract int getLayoutRes();

    protected abstract VH onCreateViewHolder(ViewGroup parent, View cellView);

    protected abstract void onBindViewHolder(VH holder, int position, Context context, Object payload);

    @SuppressWarnings("unchecked")
    void bind(SimpleViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position, holder.itemView.getContext(), null);
        holder.itemView.setOnClickListener(onCellClickListener == null ? null
                : v -> onCellClickListener.onCellClicked(item));
    }
}
