/*
 * Creates an InternalClassesNotificationModule from an integer id, Uri and NotificationsModule.
 */
package o;

import android.net.Uri;

public interface InternalClassesNotificationModuleFactory {
    InternalClassesNotificationModule create(int trackingId, Uri inputUri, NotificationsModule targetNotificationSettingsFragmentType);
}
