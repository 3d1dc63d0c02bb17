package callbacks;

/**
 * Type of a listener that answers a selection.
 */
public interface SelectionCallback {
}
