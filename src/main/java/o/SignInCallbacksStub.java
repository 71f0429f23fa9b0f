/*
 * Binder stub for the ISignInCallbacks interface. aoP_ dispatches each incoming transaction by its
 * code, reads that code's arguments from the parcel with ScreenViewKt.aif_ and the matching
 * CREATOR, and then calls ScreenViewKt.aig_. Only code 8 hands its value on, to
 * extraCallbackWithResult. Codes 3, 4, 6, 7, 8 and 9 get a no-exception reply and return true.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends RemovalMutationKtKt implements getDownNestedPreScrollRange {
    public SignInCallbacksStub() {
        // This descriptor names the interface that the stub answers for.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean aoP_(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 3) {
            // A parcel is read in sequence, so these two reads must follow the order in which the
            // sender wrote the values.
            getEvents events = (getEvents) ScreenViewKt.aif_(parcel, getEvents.CREATOR);
            shouldDrawStatusBarForeground foreground = (shouldDrawStatusBarForeground) ScreenViewKt.aif_(parcel, shouldDrawStatusBarForeground.CREATOR);
            ScreenViewKt.aig_(parcel);
        } else if (i == 4) {
            Status status = (Status) ScreenViewKt.aif_(parcel, Status.CREATOR);
            ScreenViewKt.aig_(parcel);
        } else if (i == 6) {
            Status status2 = (Status) ScreenViewKt.aif_(parcel, Status.CREATOR);
            ScreenViewKt.aig_(parcel);
        } else if (i == 7) {
            Status status3 = (Status) ScreenViewKt.aif_(parcel, Status.CREATOR);
            com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount = (com.google.android.gms.auth.api.signin.GoogleSignInAccount) ScreenViewKt.aif_(parcel, com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR);
            ScreenViewKt.aig_(parcel);
        } else if (i == 8) {
            getMaterialShapeBackground background = (getMaterialShapeBackground) ScreenViewKt.aif_(parcel, getMaterialShapeBackground.CREATOR);
            ScreenViewKt.aig_(parcel);
            // The value is passed on only after aig_ has run on the parcel.
            extraCallbackWithResult(background);
        } else {
            // Any code outside 3, 4, 6, 7, 8 and 9 returns false without writing a reply.
            if (i != 9) {
                return false;
            }
            getDownNestedScrollRange range = (getDownNestedScrollRange) ScreenViewKt.aif_(parcel, getDownNestedScrollRange.CREATOR);
            ScreenViewKt.aig_(parcel);
        }
        // Every handled code reaches this point and marks the reply as successful.
        parcel2.writeNoException();
        return true;
    }
}
