// Replaces MVVMHabit's (not served) BindingAction: a command's action without a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
