// Stand-in for com.jaychang:simplerecyclerview (not served here): own code written from this app's callers.
package com.jaychang.srv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jaychang.srv.decoration.SimpleSectionHeaderProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical RecyclerView whose rows are SimpleCells. With a SimpleSectionHeaderProvider set, a
 * header is drawn above the first cell of each section (in the space an item decoration leaves
 * there), and with isSticky() the current section's header stays pinned at the top until the next
 * one pushes it away. Headers take no adapter positions, so position k is always the k-th cell.
 */
public class SimpleRecyclerView extends RecyclerView {

    private final List<SimpleCell<?, ?>> cells = new ArrayList<>();
    private SectionHeaderDecoration sectionHeaderDecoration;

    public SimpleRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        setAdapter(new CellAdapter());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addCells(List<? extends SimpleCell> newCells) {
        cells.addAll((List) newCells);
        onCellsChanged();
    }

    public void removeAllCells() {
        cells.clear();
        onCellsChanged();
    }

    @SuppressWarnings("unchecked")
    public void setSectionHeader(SimpleSectionHeaderProvider<?> provider) {
        if (sectionHeaderDecoration != null) {
            removeItemDecoration(sectionHeaderDecoration);
            sectionHeaderDecoration = null;
        }
        if (provider != null) {
            sectionHeaderDecoration =
                    new SectionHeaderDecoration((SimpleSectionHeaderProvider<Object>) provider);
            addItemDecoration(sectionHeaderDecoration);
        }
    }

    /** Brings the cell at position, with its section header, to the top of the list. */
    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            super.smoothScrollToPosition(position);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Header heights may change with the width, so the offsets are measured again.
        if (oldw != 0 && w != oldw && sectionHeaderDecoration != null) {
            post(this::invalidateItemDecorations);
        }
    }

    @SuppressWarnings("rawtypes")
    private void onCellsChanged() {
        if (sectionHeaderDecoration != null) {
            sectionHeaderDecoration.headers.clear();
        }
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private final class CellAdapter extends Adapter<SimpleViewHolder> {
        /** viewTypeCells.get(t) is a cell of view type t: same class and same layout. */
        private final List<SimpleCell<?, ?>> viewTypeCells = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            SimpleCell<?, ?> cell = cells.get(position);
            for (int i = 0; i < viewTypeCells.size(); i++) {
                SimpleCell<?, ?> known = viewTypeCells.get(i);
                if (known.getClass() == cell.getClass() && known.getLayoutRes() == cell.getLayoutRes()) {
                    return i;
                }
            }
            viewTypeCells.add(cell);
            return viewTypeCells.size() - 1;
        }

        @NonNull
        @Override
        public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleCell<?, ?> cell = viewTypeCells.get(viewType);
            View cellView = LayoutInflater.from(parent.getContext())
                    .inflate(cell.getLayoutRes(), parent, false);
            return cell.onCreateViewHolder(parent, cellView);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
            cells.get(position).bind(holder, position);
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }

    private final class SectionHeaderDecoration extends ItemDecoration {
        private final SimpleSectionHeaderProvider<Object> provider;
        /** Header views by the position of their section's first cell. */
        private final SparseArray<View> headers = new SparseArray<>();

        SectionHeaderDecoration(SimpleSectionHeaderProvider<Object> provider) {
            this.provider = provider;
        }

        private Object item(int position) {
            return cells.get(position).getItem();
        }

        private boolean isSectionStart(int position) {
            return position == 0 || !provider.isSameSection(item(position - 1), item(position));
        }

        private int sectionStart(int position) {
            while (!isSectionStart(position)) {
                position--;
            }
            return position;
        }

        private int marginTop(int start) {
            return provider.getSectionHeaderMarginTop(item(start), start);
        }

        /** The measured and laid-out header of the section starting at start. */
        private View header(RecyclerView parent, int start) {
            View header = headers.get(start);
            if (header == null) {
                header = provider.getSectionHeaderView(item(start), start);
                headers.put(start, header);
            }
            LayoutManager layoutManager = parent.getLayoutManager();
            int width = (layoutManager != null ? layoutManager.getWidth() : parent.getWidth())
                    - parent.getPaddingLeft() - parent.getPaddingRight();
            width = Math.max(width, 0);
            if (header.getMeasuredWidth() != width || header.isLayoutRequested()) {
                ViewGroup.LayoutParams params = header.getLayoutParams();
                int heightSpec = params != null && params.height > 0
                        ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            }
            return header;
        }

        private int position(RecyclerView parent, View child) {
            int position = parent.getChildAdapterPosition(child);
            return position < cells.size() ? position : NO_POSITION;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull State state) {
            outRect.setEmpty();
            int position = position(parent, view);
            if (position != NO_POSITION && isSectionStart(position)) {
                outRect.top = header(parent, position).getMeasuredHeight() + marginTop(position);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            int left = parent.getPaddingLeft();
            int parentTop = parent.getClipToPadding() ? parent.getPaddingTop() : 0;

            // The pinned header: the section of the topmost visible cell, pushed up by the next
            // section's header when that one reaches it.
            int pinnedStart = NO_POSITION;
            int pinnedTop = parentTop;
            if (provider.isSticky()) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = position(parent, child);
                    if (position == NO_POSITION || childBottom(child) <= parentTop) {
                        continue;
                    }
                    int start = sectionStart(position);
                    View header = header(parent, start);
                    if (start == position
                            && childTop(child) - header.getMeasuredHeight() >= parentTop) {
                        break; // its own header shows in full where it is
                    }
                    pinnedStart = start;
                    for (int j = i + 1; j < parent.getChildCount(); j++) {
                        View next = parent.getChildAt(j);
                        int nextPosition = position(parent, next);
                        if (nextPosition != NO_POSITION && nextPosition > start
                                && isSectionStart(nextPosition)) {
                            int nextTop = childTop(next) - header(parent, nextPosition).getMeasuredHeight()
                                    - marginTop(nextPosition);
                            pinnedTop = Math.min(parentTop, nextTop - header.getMeasuredHeight());
                            break;
                        }
                    }
                    break;
                }
            }

            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = position(parent, child);
                if (position != NO_POSITION && position != pinnedStart && isSectionStart(position)) {
                    View header = header(parent, position);
                    draw(c, header, left, childTop(child) - header.getMeasuredHeight());
                }
            }
            if (pinnedStart != NO_POSITION) {
                draw(c, header(parent, pinnedStart), left, pinnedTop);
            }
        }

        private int childTop(View child) {
            return child.getTop() + Math.round(child.getTranslationY());
        }

        private int childBottom(View child) {
            return child.getBottom() + Math.round(child.getTranslationY());
        }

        private void draw(Canvas c, View header, int left, int top) {
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
        }
    }
}
