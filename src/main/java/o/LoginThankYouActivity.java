/*
 * Stores a loading flag, a SecretString, three booleans, four callbacks and an int of flags, and
 * when invoked with a composer passes all of them unchanged to
 * RoomIssuingCompaniesDatabase.ThankYouContent, then returns Unit. The constructor is the only
 * place the fields are set, so each invoke repeats the same call with the same arguments, and only
 * the composer differs between calls.
 */
package o;

public final class LoginThankYouActivity implements Function2 {
    private boolean loading;
    private it.prima.secret.SecretString secret;
    private boolean first;
    private boolean second;
    private boolean third;
    private Action onNext;
    private Function1 onMessage;
    private Action onAction;
    private Action onValidation;
    private int bits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean z = loading;
        it.prima.secret.SecretString secret = this.secret;
        boolean first = this.first;
        boolean second = this.second;
        boolean third = this.third;
        Action onNext = this.onNext;
        Function1 onMessage = this.onMessage;
        Action onAction = this.onAction;
        Action onValidation = this.onValidation;
        int bits = this.bits;
        Composer state = (Composer) composer;
        Integer integer = (Integer) changed;
        // Re-run the composable with the stored changed flags
        int i = bits | 1;
        // Bit 0 is forced on, and in each masked pair a lone upper bit moves down, so low bits
        // 0b100 end as 0b011 while 0b110 end as 0b111.
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        RoomIssuingCompaniesDatabase.ThankYouContent(z, secret, first, second,
                third, onNext, onMessage, onAction,
                onValidation, state, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2);
        return Unit.INSTANCE;
    }

    public LoginThankYouActivity(boolean z, it.prima.secret.SecretString secret, boolean first,
            boolean second, boolean third, Action onNext,
            Function1 onMessage, Action onAction,
            Action onValidation, int bits) {
        loading = z;
        this.secret = secret;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onNext = onNext;
        this.onMessage = onMessage;
        this.onAction = onAction;
        this.onValidation = onValidation;
        this.bits = bits;
    }
}
