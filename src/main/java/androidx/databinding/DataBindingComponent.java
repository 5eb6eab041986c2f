package androidx.databinding;

/**
 * Component handed to data bindings (normally generated per app by the data-binding compiler).
 * The app's layouts use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
