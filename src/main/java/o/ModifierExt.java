/*
 * Adds a BackgroundElement to a modifier chain, either from a shape, brush and alpha, or from a
 * color and brush with alpha fixed at 1.0.
 */
package o;

public final class ModifierExt {
    public static ModifierChain background(ModifierChain modifier, Edge shape, Brush brush, float alpha, int i) {
        // The mask bits stand in for defaults: bit 2 swaps brush for the default brush, and bit 4
        // sets alpha to 1.0.
        if ((i & 2) != 0) brush = Defaults.brush();
        if ((i & 4) != 0) alpha = 1.0f;
        Scopes.init();

        return modifier.then((ModifierChain) new androidx.compose.foundation.BackgroundElement(0, shape, alpha,
            brush, Scopes.defaultScope(), 1, null));
    }

    public static final ModifierChain background(ModifierChain modifier, long color, Brush shape) {
        Scopes.init();

        return modifier.then((ModifierChain) new androidx.compose.foundation.BackgroundElement(color, null, 1.0f,
            shape, Scopes.defaultScope(), 2, null));
    }
}
