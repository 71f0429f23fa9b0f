/*
 * Handles a received secret by passing its value to the injected mail composer's default compose
 * call, along with a fixed string, false and a fixed number.
 */
package o;

public final class ThaiBuddhistDate1 implements SecretHandler {
    private final MailComposer certificate;

    @InjectConstructor
    public ThaiBuddhistDate1(MailComposer mailComposer) {
        this.certificate = mailComposer;
    }

    @Override
    public final void onSecret(it.prima.secret.SecretString secretString) {
        MailComposer.composeWithDefaults(this.certificate, "interruzioni@insurer.example", secretString.value, false, 12);
    }
}
