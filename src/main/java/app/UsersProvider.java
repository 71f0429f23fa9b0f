package app;

/**
 * Source of the current UsersState.
 */
public interface UsersProvider {
    UsersState getUsersState();
}
