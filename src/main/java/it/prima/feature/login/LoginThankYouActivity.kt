/*
 * Shows a thank-you screen after a login-related flow, chosen by a Scenario passed as a Parcelable
 * intent extra built by newIntent. In onCreate the scenario is read lazily and decides the window
 * insets handling and whether back is intercepted, then LoginThankYouScreen is rendered. Screen
 * views go to two trackers: ScreenTracker on every resume, and Tracker only on first creation.
 * Leaving the screen, by the close action or by intercepted back, routes through InternalRouter to
 * Screen.None.
 */
package it.prima.feature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.BaseActivity
import common.InternalRouter
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
internal class LoginThankYouActivity : Hilt_LoginThankYouActivity() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var internalRouter: InternalRouter

    /**
     * Each subtype implements Parcelable by hand. PasswordCreationRequest stores its type as the
     * enum name and restores it with valueOf, so the stored string must match a constant name
     * exactly or reading throws.
     */
    sealed class Scenario : Parcelable {
        data class PasswordCreationRequest(val type: RequestType) : Scenario() {
            enum class RequestType { SIGNUP, RECOVER_PASSWORD }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that
             * Parcelable looks up when unparceling.
             */
            companion object CREATOR : Parcelable.Creator<PasswordCreationRequest> {
                override fun createFromParcel(parcel: Parcel) = PasswordCreationRequest(
                    RequestType.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<PasswordCreationRequest?> = arrayOfNulls(size)
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type.name)
            }

            override fun describeContents(): Int = 0

            override fun toString(): String = "PasswordCreationRequest(type=$type)"
        }

        /**
         * The objects write a placeholder int and read it back only to keep the parcel position
         * aligned, then return the same singleton, so the == checks in onCreate still match after
         * the scenario crosses a parcel.
         */
        object PasswordCreatedSuccess : Scenario() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<PasswordCreatedSuccess> =
                object : Parcelable.Creator<PasswordCreatedSuccess> {
                    override fun createFromParcel(parcel: Parcel): PasswordCreatedSuccess {
                        parcel.readInt()
                        return PasswordCreatedSuccess
                    }

                    override fun newArray(size: Int): Array<PasswordCreatedSuccess?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object BoughtInAgency : Scenario() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<BoughtInAgency> = object : Parcelable.Creator<BoughtInAgency> {
                override fun createFromParcel(parcel: Parcel): BoughtInAgency {
                    parcel.readInt()
                    return BoughtInAgency
                }

                override fun newArray(size: Int): Array<BoughtInAgency?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context, scenario: Scenario) =
            Intent(context, LoginThankYouActivity::class.java).putExtra(EXTRA_SCENARIO, scenario)

        private const val EXTRA_SCENARIO = "extra_scenario"
    }

    /**
     * NONE skips locking, since the value is read only from onCreate and composition on the main
     * thread. An intent without the extra fails with IllegalArgumentException on first access,
     * during onCreate.
     */
    private val scenario: Scenario by lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, EXTRA_SCENARIO, Scenario::class.java) ?: throw IllegalArgumentException(
            "LoginThankYouActivity intent requires mandatory $EXTRA_SCENARIO"
        )
    }

    /**
     * Enabled from the start, but onCreate registers it only for the two password scenarios; for
     * BoughtInAgency back keeps its default behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = navigateToRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Afterwards, edge-to-edge drawing is turned on for every scenario except BoughtInAgency.
        // Each if/else-Unit wrapped in .let {} evaluates only its chosen branch and discards the
        // result.
        super.onCreate(savedInstanceState)
        (if (scenario != Scenario.BoughtInAgency) WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        ) else Unit).let { }
        (if (scenario is Scenario.PasswordCreationRequest || scenario == Scenario.PasswordCreatedSuccess)
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback) else Unit).let { }
        // The back action passed to the screen calls the dispatcher, so in the password scenarios
        // it reaches the registered callback and navigates to root.
        setContent {
            LoginThankYouScreen(
                scenario,
                ::navigateToRoot,
                onBackPressedDispatcher::onBackPressed
            )
            // Runs on every ON_RESUME, so returning to the activity reports the screen name again;
            // for example RECOVER_PASSWORD sends "New Login - Recovery Password - TY Page".
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen(
                    when (val current = scenario) {
                        is Scenario.PasswordCreationRequest -> when (current.type) {
                            Scenario.PasswordCreationRequest.RequestType.RECOVER_PASSWORD -> "New Login - Recovery Password - TY Page"
                            Scenario.PasswordCreationRequest.RequestType.SIGNUP -> "New Login - Register - TY Page"
                        }
                        Scenario.PasswordCreatedSuccess -> "New Login - Set password page - TY Page"
                        Scenario.BoughtInAgency -> "New Login - Agency"
                    }
                )
            }
        }
        // Skipped when savedInstanceState exists, so Tracker reports only the first creation and
        // not recreations; BoughtInAgency sends no Tracker event.
        if (savedInstanceState == null) when (val current = scenario) {
            is Scenario.PasswordCreationRequest -> tracker.trackScreen(
                if (current.type == Scenario.PasswordCreationRequest.RequestType.RECOVER_PASSWORD)
                    "view_thankyou_email_forgotten"
                else
                    "view_thankyou_email_register"
            )
            Scenario.PasswordCreatedSuccess -> tracker.trackScreen(
                "view_thankyou_set_pw"
            )
            else -> Unit
        }
    }

    /**
     * Shared by the close action and the intercepted back press; the activity itself is handed to
     * the router as the host.
     */
    private fun navigateToRoot() {
        internalRouter.showInActivity(
            InternalRouter.Screen.None,
            this
        )
    }
}
