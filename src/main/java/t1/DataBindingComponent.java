package t1;

/**
 * The binding classes' name for androidx.databinding.DataBindingComponent.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
