// Replaces MVVMHabit's (not served) MultiItemViewModel: an item of a list with several item layouts.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public MultiItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
