package it.prima.feature.claims.form

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import it.prima.feature.claims.ClaimsFragment
import it.prima.start.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs an app that answers the intent, so that the screen hands it out (AppDriver records it as unbuilt). */
fun installAppFor(intent: Intent) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).addResolveInfoForIntent(
        intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } },
    )
}

fun installMailApp() = installAppFor(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")))

/** The last mail that the app handed to the mail app. */
fun AppDriver.lastMail(): Intent = unbuilt.last { it.action == Intent.ACTION_SENDTO }

fun AppDriver.showsClaimsTab(): Boolean =
    (current as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it is ClaimsFragment } == true
