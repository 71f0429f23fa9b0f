/*
 * Function object that casts its argument to Item and returns its toString result; it keeps no
 * state, so INSTANCE can be shared.
 */
package o;

import it.prima.feature.quotation.motor.guarantees.Item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

class ColorEffectToString
    implements Function1 {

    @Override
    public Object invoke(Object value) {
        // A non-Item argument throws ClassCastException here, before the null check runs.
        Item item = (Item)value;
        Intrinsics.checkNotNullParameter(item, "");
        return item.toString();
    }

    public static final ColorEffectToString INSTANCE = new ColorEffectToString();

    public ColorEffectToString() {
    }
}
