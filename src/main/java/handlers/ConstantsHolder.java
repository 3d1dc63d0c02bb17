package handlers;

/**
 * Values shared by the screen.
 */
public final class ConstantsHolder {
    /** Text size of the screen, in sp. */
    public static final int value = 16;

    private ConstantsHolder() {
    }
}
