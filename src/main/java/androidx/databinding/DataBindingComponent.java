package androidx.databinding;

/** Kept by hand, as the data-binding compiler would generate it: the app binds only through static adapters. */
public interface DataBindingComponent {
}
