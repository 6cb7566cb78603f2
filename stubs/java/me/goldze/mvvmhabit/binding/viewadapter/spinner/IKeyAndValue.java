// Replaces MVVMHabit's (not served) IKeyAndValue: an option with a shown key and a stored value.
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

public interface IKeyAndValue {
    String getKey();

    String getValue();
}
