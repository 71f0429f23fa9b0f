/*
 * Defines a closed, parcelable set of entries that each carry a SecretString and an integer kind:
 * a Basic form with an index, and a Detailed form that adds a level. Each subclass is parcelized
 * by the plugin, with SecretStringParceler handling the SecretString field, and each overrides
 * toString with fixed labels.
 */
package app

import android.os.Parcelable
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Because the class is sealed, a when over SecretEntry can cover Basic and Detailed without an
 * else branch.
 */
sealed class SecretEntry : Parcelable {

    abstract val secret: SecretString
    abstract val kind: Int

    @Parcelize
    @TypeParceler<SecretString, SecretStringParceler>()
    data class Basic(
        override val secret: SecretString,
        override val kind: Int,
        val index: Int,
    ) : SecretEntry() {

        // Fixed text form in place of the data class default.
        override fun toString(): String =
            "onActivityLayout(extraCallback=$secret, extraCallbackWithResult=$kind, onActivityLayout=$index)"
    }

    @Parcelize
    @TypeParceler<SecretString, SecretStringParceler>()
    data class Detailed(
        override val secret: SecretString,
        override val kind: Int,
        val index: Int,
        val level: Int,
    ) : SecretEntry() {

        // Fixed text form in place of the data class default.
        override fun toString(): String =
            "ICustomTabsCallback(onActivityResized=$secret, extraCallback=$kind, onActivityLayout=$index, ICustomTabsCallback=$level)"
    }
}
