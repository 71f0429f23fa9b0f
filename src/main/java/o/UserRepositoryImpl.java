package o;

import it.prima.feature.user.User;

import java.util.List;

/**
 * Delegates loading directly to the data source without transforming the result.
 */
public final class UserRepositoryImpl implements UserRepository {
    private final UserDataSource source;

    @Override
    public final Object loadUsers(Continuation<? super Result<? extends Throwable, ? extends List<? extends User>>> continuation) {
        return source.fetchUsers(continuation);
    }

    @Inject
    public UserRepositoryImpl(UserDataSource userDataSource) {
        // A null data source is rejected at construction.
        Checks.checkNotNull(userDataSource, "");
        source = userDataSource;
    }
}
