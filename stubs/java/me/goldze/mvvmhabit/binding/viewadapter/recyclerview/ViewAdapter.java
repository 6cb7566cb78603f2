// Replaces MVVMHabit's (not served) RecyclerView binding adapters: layout manager and divider lines.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory factory) {
        recyclerView.addItemDecoration(factory.create(recyclerView));
    }
}
