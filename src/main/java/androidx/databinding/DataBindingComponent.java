package androidx.databinding;

/**
 * The type the binding constructors take. The data-binding compiler normally generates it; these
 * bindings use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
