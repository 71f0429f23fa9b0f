/*
 * Declares a two-way byte transform and a factory that chooses its implementation by the device's
 * API level.
 */
package app

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

interface ByteCipher {

    fun decrypt(value: ByteArray): ByteArray

    fun encrypt(value: ByteArray): ByteArray

    companion object {

        /**
         * On API 23 and above this returns ModernByteCipher; below that it returns a
         * KeySourceByteCipher built on a StoredKeySource, which takes the prefs and the legacy
         * cipher.
         */
        fun createFor(context: Context, prefs: SharedPreferences): ByteCipher {
            var cipher: ByteCipher
            if (Build.VERSION.SDK_INT >= 23) {
                cipher = ModernByteCipher() as ByteCipher
            } else {
                // Older releases wrap the legacy cipher in a preference-backed key source
                val legacyCipher = LegacyByteCipher(context) as ByteCipher
                val keySource = StoredKeySource(prefs, legacyCipher) as KeySource
                cipher = KeySourceByteCipher(keySource) as ByteCipher
            }
            return cipher
        }
    }

}
