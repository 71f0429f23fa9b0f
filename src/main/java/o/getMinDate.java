/*
 * Single-method interface that receives an AccountDeletionExplanationActivity instance.
 */
package o;

import it.prima.feature.accountdeletion.AccountDeletionExplanationActivity;

public interface getMinDate {
    void extraCallbackWithResult(AccountDeletionExplanationActivity accountDeletionExplanationActivity);
}
