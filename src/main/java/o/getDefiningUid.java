/*
 * Builds a button model for the substitution form from an injected Android Context.
 */
package o;

import android.content.Context;

public class getDefiningUid {
    final Context context;

    @createLocalApprovalIntent
    public getDefiningUid(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    public final setNotificationDelegate substituteButton() {
        // Pairs the SUBSTITUTE_INSURANCE action with a label read from the Context's resources,
        // producing a new object on every call.
        isBlockable.onActivityLayout action = setLaunchBounds.ICustomTabsCallback.SUBSTITUTE_INSURANCE.extraCallbackWithResult;
        String string = this.context.getString(it.prima.R.string.substitution_form_button_substitute);
        getGroupOfPlatformPermission.onActivityResized(string, "");
        return new setNotificationDelegate(action, string);
    }
}
