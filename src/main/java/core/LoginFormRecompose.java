/*
 * Holds every argument of one LoginFormUi.loginForm call so that invoke can repeat that exact call
 * with the composer passed as its first argument. Before the call, invoke rewrites both
 * change-flag words, and it returns UnitResult.INSTANCE.
 */
package core;

import it.prima.feature.login.LoginError;

public final class LoginFormRecompose implements BinaryFunction {
    private it.prima.secret.SecretString firstSecret;
    private it.prima.secret.SecretString secondSecret;
    private boolean enabled;
    private LoginError loginError;
    private ValueHandler firstValueHandler;
    private ValueHandler secondValueHandler;
    private Action firstAction;
    private Action secondAction;
    private Action thirdAction;
    private Action fourthAction;
    private Action fifthAction;
    private Action sixthAction;
    private Action seventhAction;
    private int changed;
    private int changed1;

    @Override // core.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        it.prima.secret.SecretString firstSecret = this.firstSecret;
        it.prima.secret.SecretString secondSecret = this.secondSecret;
        boolean enabled = this.enabled;
        LoginError loginError = this.loginError;
        ValueHandler firstValueHandler = this.firstValueHandler;
        ValueHandler secondValueHandler = this.secondValueHandler;
        Action firstAction = this.firstAction;
        Action secondAction = this.secondAction;
        Action thirdAction = this.thirdAction;
        Action fourthAction = this.fourthAction;
        Action fifthAction = this.fifthAction;
        Action sixthAction = this.sixthAction;
        Action seventhAction = this.seventhAction;
        int changed = this.changed;
        int changed1 = this.changed1;
        ComposeContext composer = (ComposeContext) composerArg;
        Integer num = (Integer) flagsArg;
        // Remaps the change flags for the restarted call; the first set is forced to "changed".
        int forcedChanged = changed | 1;
        // Each parameter uses three bits of the flag word above bit 0. Mask 0x12492492 picks the
        // first bit of every group and 0x24924924 the second, while 0xc9249249 keeps bit 0, each
        // third bit and the top bit.
        int lowBits = forcedChanged & 0x12492492;
        int highBits = forcedChanged & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        // In each group the new first bit is first OR second and the new second bit is first AND
        // second, so second-only becomes first-only while first-only and both-set stay. Example:
        // changed 0b100 gives forced 0b101, lowBits 0 and highBits 0b100, so the result is 0b001 |
        // 0b010 = 0b011.
        LoginFormUi.loginForm(firstSecret, secondSecret, enabled, loginError, firstValueHandler, secondValueHandler, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1);
        return UnitResult.INSTANCE;
    }

    public LoginFormRecompose(it.prima.secret.SecretString firstSecret, it.prima.secret.SecretString secondSecret, boolean enabled, LoginError loginError, ValueHandler firstValueHandler, ValueHandler secondValueHandler, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, Action sixthAction, Action seventhAction, int changed, int changed1) {
        this.firstSecret = firstSecret;
        this.secondSecret = secondSecret;
        this.enabled = enabled;
        this.loginError = loginError;
        this.firstValueHandler = firstValueHandler;
        this.secondValueHandler = secondValueHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
