// Replaces BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), which no registry serves: an item with a view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
