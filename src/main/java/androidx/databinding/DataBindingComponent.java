package androidx.databinding;

/**
 * The app's binding component, as the data-binding build generates it. No binding adapter of the
 * app takes a component, so it declares no getters.
 */
public interface DataBindingComponent {
}
