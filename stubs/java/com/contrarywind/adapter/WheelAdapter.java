// Replaces com.contrarywind.adapter.WheelAdapter (Android-PickerView's WheelView, no registry serves it):
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
