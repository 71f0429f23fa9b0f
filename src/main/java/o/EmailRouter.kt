package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The app's e-mail way out: the context that the message's strings come from and the launcher that opens the mail app. */
class EmailRouter @Inject constructor(
    @ApplicationContext val context: Context,
    val sender: ExternalIntentLauncher,
)
