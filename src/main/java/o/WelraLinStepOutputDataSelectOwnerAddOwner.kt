package o

import android.content.Context

object WelraLinStepOutputDataSelectOwnerAddOwner {
    /**
     * Looks up an instance of [clazz] through the application context of [context].
     */
    @JvmStatic
    fun <T> findViewModel(
        context: Context,
        clazz: Class<T>
    ): T {
        // Resolution always goes through context.applicationContext, so any Context from the same
        // app resolves the same way.
        return InstanceResolver.resolve(
            Contexts.findApplication(
                context.applicationContext
            ),
            clazz
        )
    }
}
