/*
 * Interface extending NestmclearRelativeTimeMs that adds one method returning a set.
 */
package o;

import java.util.Set;

public interface ClearSchemaVersion extends NestmclearRelativeTimeMs {
    Set<ReactNativeThreadReportKtExceptionKt> extraCallbackWithResult();
}
