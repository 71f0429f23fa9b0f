package o

import java.io.Serializable

/**
 * Arity is fixed at construction, and toString delegates to a shared formatter.
 */
abstract class getPermissionGroupInfo<R>(override val arity: Int) : getLeanbackLaunchIntentForPackage<R>, Serializable {
    override fun toString(): String {
        return getBackgroundPermissionOptionLabel.extraCallback(this)
    }
}
