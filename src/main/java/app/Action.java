package app;

/**
 * No-argument callback with no result, run only for its effects.
 * Callback with no arguments and no result, run for its side effect.
 */
public interface Action {
    void perform();
}
