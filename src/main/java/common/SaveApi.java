/*
 * Suspending contract that looks up a save by a secret value or retrieves one by id, each yielding
 * an Outcome.
 */
package common;

import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.secret.SecretString;

public interface SaveApi {
  Object fetchSave(final SecretString secret, final Continuation<? super Outcome<? extends SaveLookup.LookupError, SaveLookup.LookupResult>> continuation);
  
  Object findSave(final String id, final Continuation<? super Outcome<? extends SaveRetrieval.RetrievalError, Save>> continuation);
}
