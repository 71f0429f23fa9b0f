package o;

import it.prima.feature.user.User;
import java.util.List;

/**
 * Each call yields a Result carrying either a Throwable or the value.
 */
public interface VideoRepository {
    Object fetchCount(Continuation<? super Result<? extends Throwable, Integer>> arg1);

    Object fetchUsers(
            Continuation<? super Result<? extends Throwable, ? extends List<? extends User>>> arg1);
}
