package o

/** Whether a user session is stored. */
fun interface SessionState {
    fun isLoggedIn(): Boolean
}
