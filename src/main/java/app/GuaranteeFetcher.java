/*
 * Suspend-style contract for loading guarantees for a notification context, with the result
 * delivered through the continuation as either a PickDocumentsFailure or a GuaranteeSuccess.
 */
package app;

public interface GuaranteeFetcher {

    Object fetchGuarantees(NotificationContext notificationContext,
                                    SuspendCallback<? super Result<? extends PickDocumentsFailure, GuaranteeSuccess>> continuation);
}
