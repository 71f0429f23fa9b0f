package app;

/**
 * Turns one insets value into another insets value.
 */
public interface InsetsTransform {
   WindowInsetsValue apply(WindowInsetsValue insets);
}
