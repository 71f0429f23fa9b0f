package o;

import it.prima.feature.user.User;

import java.util.List;

/**
 * Suspending load whose result holds either a Throwable or the list of users.
 */
public interface UserRepository {
    Object loadUsers(Continuation<? super Result<? extends Throwable, ? extends List<? extends User>>> continuation);
}
