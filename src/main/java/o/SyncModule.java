/*
 * Declares a suspending sync of a document list with a secret string, resulting in a Boolean.
 */
package o;

import kotlin.coroutines.Continuation;

import it.prima.domain.documents.Document;

public interface SyncModule {
    Object sync(it.prima.secret.SecretString secretString, java.util.List<Document> list, Continuation<? super Boolean> continuation);
}
