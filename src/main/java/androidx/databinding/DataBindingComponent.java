package androidx.databinding;

/**
 * The app's binding component; it has no binding adapters with state, so no getters.
 */
public interface DataBindingComponent {
}
