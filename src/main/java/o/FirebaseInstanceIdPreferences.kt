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
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        val preferences = context.getSharedPreferences("it.prima.FirebaseInstanceId", 0)
        this.sharedPreferences = preferences
    }
}
