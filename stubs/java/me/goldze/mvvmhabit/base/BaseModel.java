// Replaces MVVMHabit's (not served) BaseModel: the base of a view model's data source.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }

    /** Called when the view model that holds this model is cleared. */
    public void onCleared() {
    }
}
