package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class BrowserAvailabilityChecker {
    static boolean isAvailable(Context context, String urlScheme) {
        String testUrl = String.format("%s://", new Object[]{urlScheme});
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(testUrl));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        // True when at least one installed activity accepts the probe URI as a browsable view.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
