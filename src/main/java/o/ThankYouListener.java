package o;

public interface ThankYouListener {
    /**
     * Receives the AccountDeletionThankYouActivity in one call, onThankYou.
     */
    void onThankYou(it.prima.feature.accountdeletion.thankyou.AccountDeletionThankYouActivity accountDeletionThankYouActivity);
}
