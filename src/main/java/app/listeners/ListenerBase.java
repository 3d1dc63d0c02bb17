package app.listeners;

/**
 * Base type of the screen's listeners.
 */
public interface ListenerBase {
}
