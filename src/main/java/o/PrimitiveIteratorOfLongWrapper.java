package o;

public interface PrimitiveIteratorOfLongWrapper {
    /**
     * True while the root login screen is the current screen.
     */
    boolean isRootLogin();
}
