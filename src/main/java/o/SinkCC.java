/*
 * Asynchronously loads a HomeSave by string key, as a Result that may carry an Error.
 */
package o;

import it.prima.feature.quotation.home.save.HomeSave;

public interface SinkCC {
    Object load(String str, Continuation<? super Result<? extends SortedOpsRefSortingSink.Error, HomeSave>> continuation);
}
