/*
 * Binder interface with seven result callbacks. Each callback carries a response code or a Status,
 * plus a result value and an extras Bundle. The results cover full and masked wallet loads, and
 * results paired with a flag, a size or a typeface.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;

public interface ShadowCallback extends IInterface {
    void onFullWalletLoaded(int responseCode, FullWallet wallet, Bundle extraData);

    void onMaskedWalletLoaded(int responseCode, com.google.android.gms.wallet.MaskedWallet wallet, Bundle extraData);

    void onStatusWithSize(Status status, setCollapsedTitleTextSize size, Bundle extraData);

    void onRequestCompleted(int responseCode, Bundle extraData);

    void onStatusWithFlag(Status status, boolean flag, Bundle extraData);

    void onIntWithFlag(int responseCode, boolean flag, Bundle extraData);

    void onStatusWithTypeface(Status status, setCollapsedTitleTypeface typeface, Bundle extraData);
}
