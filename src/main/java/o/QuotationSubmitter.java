/*
 * Submits a quotation from a SecretString and QuotationRouter.Params. The SuspendCallback is given
 * the resulting Intent, and the return value is a plain Object.
 */
package o;

import android.content.Intent;

import it.prima.feature.quotation.QuotationRouter;
import it.prima.secret.SecretString;

public interface QuotationSubmitter {
    Object submit(SecretString secretString, QuotationRouter.Params params, SuspendCallback<? super Intent> continuation);
}
