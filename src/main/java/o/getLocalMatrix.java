package o;

/**
 * Single-method interface that returns a long.
 */
public interface getLocalMatrix {
    long onActivityResized();
}
