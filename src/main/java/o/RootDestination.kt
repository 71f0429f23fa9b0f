package o

/**
 * Where the root login screen leads: the login flow or the sign-up flow.
 */
enum class RootDestination {
    LOGIN,
    SIGNUP,
}
