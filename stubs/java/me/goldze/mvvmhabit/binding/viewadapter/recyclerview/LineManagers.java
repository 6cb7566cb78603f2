// Replaces MVVMHabit's (not served) LineManagers: the divider lines a layout can bind to a RecyclerView.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** A horizontal line between the rows of a vertical list. */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
