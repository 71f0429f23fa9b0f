/*
 * Singleton mapper that reads the Intent stored under "notification_data" in a holder's Bundle and
 * wraps it in a NotificationIntent, returning null when there is none.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

public final class NotificationDataExtractor implements BundleMapper {
    public static final NotificationDataExtractor INSTANCE = new NotificationDataExtractor();

    private NotificationDataExtractor() {
    }

    @Override
    public final Object map(BundleHolder bundleContext) {
        Intent intent = (Intent) ((Bundle) bundleContext.getBundle()).getParcelable("notification_data");
        return intent == null ? null : new NotificationIntent(intent);
    }
}
