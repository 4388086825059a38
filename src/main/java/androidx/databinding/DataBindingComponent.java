package androidx.databinding;

/**
 * The component interface that the data binding compiler writes for an app. The app's bindings
 * use no binding adapters that need a component, so it has no methods.
 */
public interface DataBindingComponent {
}
