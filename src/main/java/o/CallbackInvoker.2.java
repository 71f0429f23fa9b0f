/*
 * Function2 that captures eight values and an int flag word at construction and, each time it is
 * invoked with a Composer and an Integer, passes them all to SecretScreen.Content and returns
 * Unit.INSTANCE. The Integer argument is cast but not used. The stored flags are rewritten bitwise
 * before the call.
 */
package o;

import it.prima.secret.SecretString;

public final class CallbackInvoker implements Function2 {
    private Function0 factory;
    private SecretString secret;
    private Initializer init;
    private Function1 code;
    private Function0 first;
    private Function0 second;
    private Function0 third;
    private Function0 fourth;
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function0 function0 = this.factory;
        SecretString secretString = this.secret;
        Initializer initializer = this.init;
        Function1 function1 = this.code;
        Function0 function02 = this.first;
        Function0 function03 = this.second;
        Function0 function04 = this.third;
        Function0 function05 = this.fourth;
        int i2 = this.flags;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changed;
        // Setting bit 0 means the word passed on always has its lowest bit on, so stored flags of
        // 0 become 1.
        int i3 = i2 | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // The masks split bits 0–29 into ten 3-bit groups: 0xc9249249 keeps the low bit of each
        // group plus bits 30–31 unchanged, 0x12492492 selects each middle bit and 0x24924924 each
        // top bit. A top bit set alone moves down to the middle, and any other group is kept. For
        // example, flags 4 become i3 = 5, so i4 = 0 and i5 = 4, and the result is 1 | 2 = 3.
        SecretScreen.Content(function0, secretString, initializer, function1, function02, function03, function04, function05, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5);
        return Unit.INSTANCE;
    }

    public CallbackInvoker(Function0 function0, SecretString secretString, Initializer initializer, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.factory = function0;
        this.secret = secretString;
        this.init = initializer;
        this.code = function1;
        this.first = function02;
        this.second = function03;
        this.third = function04;
        this.fourth = function05;
        this.flags = i;
    }
}
