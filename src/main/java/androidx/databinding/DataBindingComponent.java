package androidx.databinding;

/**
 * The component that the data binding compiler generates for the app. No binding adapter of this
 * app needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
