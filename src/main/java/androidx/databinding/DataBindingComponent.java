package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (databinding-runtime does not ship it): the app has no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
