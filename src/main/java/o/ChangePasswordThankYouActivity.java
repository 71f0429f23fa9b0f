/*
 * No-argument injectable implementation whose buildResult always returns null, so it never
 * contributes a section.
 */
package o;

public final class ChangePasswordThankYouActivity implements ChangePhoneNumberThankYouActivity {
    @Inject
    public ChangePasswordThankYouActivity() {
    }

    @Override
    public final InfoSection buildResult() {
        return null;
    }
}
