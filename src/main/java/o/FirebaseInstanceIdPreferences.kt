/*
 * Holds one private SharedPreferences file, opened once from the given Context when the singleton
 * is built and then shared through its field.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Singleton

@Singleton
class FirebaseInstanceIdPreferences @createLocalApprovalIntent constructor(context: Context) {
    internal val sharedPreferences: SharedPreferences

    companion object {
    }

    init {
        // Only this app can read the file.
        val preferences = context.getSharedPreferences("it.prima.FirebaseInstanceId", Context.MODE_PRIVATE)
        this.sharedPreferences = preferences
    }
}
