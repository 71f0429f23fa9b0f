package core

/**
 * Holds the user id that the analytics tracker hands on.
 */
class UserIdClient {
    @Volatile
    var userId: String? = null

    companion object {
        /**
         * Hands the user id in args[1] to the client in args[0]; the other arguments only select
         * this call.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int) {
            (args[0] as UserIdClient).userId = args[1] as String
        }
    }
}
