// Stand-in for com.jaychang:simplerecyclerview (not served here): own code written from this app's callers.
package com.jaychang.srv.decoration;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Tells a SimpleRecyclerView where its sections start and what header each shows. A section
 * starts at the first cell and wherever isSameSection is false for two neighbouring items; the
 * position passed in is the adapter position of the section's first cell.
 */
public abstract class SimpleSectionHeaderProvider<T> {

    @NonNull
    public abstract View getSectionHeaderView(@NonNull T item, int position);

    public abstract boolean isSameSection(@NonNull T item, @NonNull T nextItem);

    /** Gap in pixels above the section's header. */
    public int getSectionHeaderMarginTop(@NonNull T item, int position) {
        return 0;
    }

    /** Whether the current section's header stays pinned at the top while its cells scroll. */
    public boolean isSticky() {
        return false;
    }
}
