/*
 * Function2 over a Composer that emits nothing; it only calls skipToGroupEnd() when allowed and
 * returns Unit.INSTANCE.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class notifyChange$Check implements Function2 {
    public static final notifyChange$Check CHECK = new notifyChange$Check();

    notifyChange$Check() {
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object stateArg, Object flagsArg) {
        Composer childState = (Composer) stateArg;
        // Only a flag value whose low two bits are 2 (e.g. 2 or 6) can reach skipToGroupEnd(), and
        // only while getSkipping() is true; 0, 1 and 3 return at once.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !childState.getSkipping()) {
        } else {
            childState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
