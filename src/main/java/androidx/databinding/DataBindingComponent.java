package androidx.databinding;

/**
 * Marker for binding adapters, which the data-binding compiler would generate; this app has none.
 */
public interface DataBindingComponent {
}
