/*
 * Drives the home tab's offline bar through a lost and a returning network by using Robolectric's
 * shadow ConnectivityManager, and reads the bar's top margin after each change. First the default
 * network is given the internet capability. Then the logged-in home tab is opened and the test
 * waits for the first insurance to show. After that the registered network callbacks are called by
 * hand. The bar counts as hidden while its top margin equals the negative dimension resource, and
 * as shown at a margin of zero.
 */
package it.prima.feature.dashboard

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home tab's offline bar follows the device's network (it/prima/connectivity/ConnectivityModule). */
@RunWith(RobolectricTestRunner::class)
class OfflineBannerTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theOfflineBarSlidesInWhenTheNetworkGoesAndOutWhenItComesBack() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // The active network and its info are kept, so the same network can be reported lost and
        // then restored.
        val network = manager.activeNetwork!!
        val info = manager.activeNetworkInfo
        // Robolectric's default network lacks the internet capability that the monitor asks for.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.setNetworkCapabilities(network, capabilities)

        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settleUntil { "Polizza PRM-2024-0001" in driver.screenText() }
        // This is a function rather than a value, so each check reads the margin as the bar's
        // layout params stand at that moment.
        fun barTop() =
            (driver.current!!.findViewById<View>(R.id.offline)!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        // This is the margin the bar rests at while hidden; the test only compares margins, so the
        // pixel size itself doesn't matter.
        val hidden = app.resources.getDimensionPixelSize(R.dimen.negative_offline_bar_height)
        assertEquals(hidden, barTop())

        // The network is lost: the bar slides down into view.
        connectivity.setActiveNetworkInfo(null)
        // The loop runs over a copy of the callbacks, so a callback that registers or unregisters
        // while it runs doesn't change the list being walked.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        driver.settle(2)
        // The margin is read only after the driver settles, because the slide changes it over
        // time.
        assertEquals(0, barTop())

        // It comes back: the bar slides out again.
        connectivity.setActiveNetworkInfo(info)
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        driver.settle(2)
        assertEquals(hidden, barTop())
    }
}
