/*
 * Single-method contract that supplies an Android Notification.Builder.
 */
package o;

import android.app.Notification;

public interface SingleRangeMatcherWhenMappings {
    Notification.Builder getBuilder();
}
