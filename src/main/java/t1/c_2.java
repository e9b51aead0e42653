package t1;

/**
 * The mapper's name for the binding component; it is passed on where a DataBindingComponent is
 * expected.
 */
public interface c_2 extends DataBindingComponent {
}
