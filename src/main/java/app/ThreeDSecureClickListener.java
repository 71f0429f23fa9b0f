package app;

import android.content.DialogInterface;

import it.prima.feature.payment.braintree.ThreeDSecureLookupDialogFragment;

/**
 * Forwards every dialog button press, whatever which is, to the fragment's lookup-result handler.
 */
public final class ThreeDSecureClickListener implements DialogInterface.OnClickListener {
    private ThreeDSecureLookupDialogFragment dialogFragment;

    public ThreeDSecureClickListener(ThreeDSecureLookupDialogFragment fragment) {
        dialogFragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialogFragment.sendLookupResult();
    }
}
