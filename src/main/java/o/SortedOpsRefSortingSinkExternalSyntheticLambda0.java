/*
 * Suspending loader contract that yields a list of HomeSave items through the given continuation.
 */
package o;

import kotlin.coroutines.Continuation;

import it.prima.feature.quotation.home.save.HomeSave;

import java.util.List;

public interface SortedOpsRefSortingSinkExternalSyntheticLambda0 {
    Object ICustomTabsCallback(Continuation<? super List<HomeSave>> callback);
}
