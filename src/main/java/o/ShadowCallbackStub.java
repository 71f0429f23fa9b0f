/*
 * Extends NestmclearAlpha and gives each of seven callback methods an empty body. A subclass
 * therefore overrides only the callbacks it cares about, and every other call is silently ignored.
 * The signatures match those declared in ShadowCallback, though some parameters are named
 * requestCode here rather than responseCode.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;

public class ShadowCallbackStub extends NestmclearAlpha {
    /**
     * Nothing is stored or forwarded, so the wallet, code and extras bundle are dropped.
     */
    @Override
    public void onFullWalletLoaded(int requestCode, FullWallet response, Bundle extraData) {
    }

    @Override
    public void onMaskedWalletLoaded(int requestCode, com.google.android.gms.wallet.MaskedWallet response, Bundle extraData) {
    }

    @Override
    public void onStatusWithSize(Status status, setCollapsedTitleTextSize textSize, Bundle extraData) {
    }

    @Override
    public void onRequestCompleted(int requestCode, Bundle extraData) {
    }

    @Override
    public void onStatusWithFlag(Status status, boolean flag, Bundle extraData) {
    }

    @Override
    public void onIntWithFlag(int requestCode, boolean flag, Bundle extraData) {
    }

    @Override
    public void onStatusWithTypeface(Status status, setCollapsedTitleTypeface typeface, Bundle extraData) {
    }
}
