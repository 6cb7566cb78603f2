// Replaces MVVMHabit's (not served) IBaseView, in the app's fork: whatever can show and hide the loading dialog.
package me.goldze.mvvmhabit.base;

public interface IBaseView {
    void showDialog(String title);

    void dismissDialog();
}
