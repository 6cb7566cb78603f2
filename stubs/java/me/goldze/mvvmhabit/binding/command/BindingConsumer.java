// Replaces MVVMHabit's (not served) BindingConsumer: a command's action that takes a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
