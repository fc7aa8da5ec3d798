package androidx.databinding;

/**
 * The component DataBindingUtil hands to each binding. The app declares no binding adapters that need
 * one, so it is empty.
 */
public interface DataBindingComponent {
}
