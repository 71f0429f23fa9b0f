/*
 * Holds an intent, a callback, an action and an int of flags, and when invoked with a composer
 * calls RoomIssuingCompaniesDatabase.LaunchedIntentEffect with those saved values, so the same
 * call can be repeated later.
 */
package o;

import android.content.Intent;

public final class LoginErrorUnknown implements Function2 {
    private Intent intent;
    private Function1 callback;
    private Action onResult;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Intent intent = this.intent;
        Function1 callback = this.callback;
        Action onResult = this.onResult;
        int i = flags;
        Composer state = (Composer) composer;
        Integer integer = (Integer) changed;
        // Re-run the composable with the stored changed flags
        int i1 = i | 1;
        // Sets bit 0, then in each masked pair moves a lone upper bit down and keeps it only if
        // the lower bit was also set: flags 4 become 5, then 3, and flags 6 become 7, then 7.
        int i2 = 0x12492492 & i1;
        int i3 = 0x24924924 & i1;
        RoomIssuingCompaniesDatabase.LaunchedIntentEffect(intent, callback, onResult, state,
                i1 & 0xc9249249 | (i3 >> 1 | i2) | i2 << 1 & i3);
        return Unit.INSTANCE;
    }

    public LoginErrorUnknown(Intent intent, Function1 callback, Action onResult, int flags) {
        this.intent = intent;
        this.callback = callback;
        this.onResult = onResult;
        this.flags = flags;
    }
}
