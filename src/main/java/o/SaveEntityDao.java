/*
 * Declares the suspend-style storage operations for SaveEntity rows: bulk insert, lookup by id,
 * delete by id and delete all, each completing through a Kotlin Continuation.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SaveEntityDao {
    public abstract Object deleteAll(Continuation<? super Unit> continuation) throws Exception;

    public abstract Object deleteById(String str, Continuation<? super Unit> continuation) throws Exception;

    public abstract Object getById(String str, Continuation<? super SaveEntity> continuation) throws Exception;

    public abstract Object insert(List<SaveEntity> list, Continuation<? super Unit> continuation) throws Exception;
}
