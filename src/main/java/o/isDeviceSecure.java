/*
 * Builds the error-screen intent for an amount and an InsuranceStatus, using the Context supplied
 * at construction.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.math.BigDecimal;

public final class isDeviceSecure implements setReorderingAllowed {
    private final Context context;

    @createLocalApprovalIntent
    public isDeviceSecure(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override // o.setReorderingAllowed
    public final Intent createErrorIntent(BigDecimal bigDecimal, InsuranceStatus insuranceStatus) {
        getGroupOfPlatformPermission.extraCallback(bigDecimal, "");
        // Unlike bigDecimal, insuranceStatus is passed on without going through
        // getGroupOfPlatformPermission.extraCallback.
        return it.prima.feature.unlockinsurance.error.ErrorActivity.Companion.createIntent(this.context, bigDecimal, insuranceStatus);
    }
}
