/*
 * Contract to fetch a String token for a Context through a continuation returning Result, with a
 * force flag.
 */
package o;

import common.Result;
import kotlin.coroutines.Continuation;
import android.content.Context;

public interface TokenProvider {
    Object fetchToken(Context context, boolean force, Continuation<? super Result<? extends Exception, String>> continuation);
}
