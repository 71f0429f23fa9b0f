/*
 * Adapts an ActivityResultLauncher to launchIntentSender. Each IntentSender becomes an
 * ICustomTabsServiceStub request built with a null fill value and two zero ints. The request is
 * launched with null options.
 */
package o;

import android.content.IntentSender;

public final class writeToXml implements setBoxStrokeColorStateList {
    private final androidx.activity.result.ActivityResultLauncher<ICustomTabsServiceStub> launcher;

    public writeToXml(androidx.activity.result.ActivityResultLauncher<ICustomTabsServiceStub> activityResultLauncher) {
        getGroupOfPlatformPermission.extraCallback(activityResultLauncher, "");
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void launchIntentSender(IntentSender intentSender) {
        getGroupOfPlatformPermission.extraCallback(intentSender, "");
        ICustomTabsServiceStub.onActivityLayout builder = new ICustomTabsServiceStub.onActivityLayout(intentSender);
        // Sets these builder fields explicitly, so the request carries a null value and zero ints
        // rather than any earlier builder state.
        builder.onActivityResized = null;
        builder.extraCallbackWithResult = 0;
        builder.onActivityLayout = 0;
        ICustomTabsServiceStub request = new ICustomTabsServiceStub(builder.extraCallback, builder.onActivityResized,
                builder.onActivityLayout, builder.extraCallbackWithResult);
        this.launcher.launch(request, null);
    }
}
