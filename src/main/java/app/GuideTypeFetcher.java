/*
 * Suspend-style contract that resolves a GuideTypeValue from a notification context, a guarantee
 * config and a string, delivered through the continuation, and may throw IOException.
 */
package app;

import java.io.IOException;

public interface GuideTypeFetcher {

    Object fetchGuideType(NotificationContext notificationContext, GuaranteeConfig guaranteeConfig, String str,
                          SuspendCallback<? super GuideTypeValue> continuation) throws IOException;
}
