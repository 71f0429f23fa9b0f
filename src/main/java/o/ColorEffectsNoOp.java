/*
 * Stateless Function1 that ignores its argument and returns null, exposed through the shared
 * INSTANCE.
 */
package o;

import kotlin.jvm.functions.Function1;

final class ColorEffectsNoOp implements Function1 {
    public static final ColorEffectsNoOp INSTANCE = new ColorEffectsNoOp();

    ColorEffectsNoOp() {
    }

    @Override
    public final Object invoke(Object argument) {
        return null;
    }
}
