package o

/** Told when the backend no longer accepts the user's session. */
interface LoginRequiredHandler {
    fun onLoginRequired()
}
