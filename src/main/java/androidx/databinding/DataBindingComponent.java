package androidx.databinding;

/**
 * The data binding compiler writes this interface into every app that uses data binding; it holds
 * the app's binding adapters that need an instance. This app has none, so it is empty.
 */
public interface DataBindingComponent {
}
