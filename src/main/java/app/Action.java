package app;

/**
 * No-argument callback with no result, run only for its effects.
 */
public interface Action {
    void perform();
}
