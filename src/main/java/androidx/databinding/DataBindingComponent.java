package androidx.databinding;

/**
 * The component interface the data binding compiler normally writes. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
