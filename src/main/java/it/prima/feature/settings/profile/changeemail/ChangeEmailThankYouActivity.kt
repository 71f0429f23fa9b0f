/*
 * Shows a confirmation screen after an email change and lets the user go on to login. The view
 * binding is built lazily, on the first read of bindingHolder.value in onCreate, and later reads
 * reuse it. The injected tracker and login navigator are only read after super.onCreate, and the
 * button's click handler asks the navigator for the intent it starts.
 */
package it.prima.feature.settings.profile.changeemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBindings as ViewFinder
import common.BaseActivity
import common.applyWindowInsetsMargin
import common.applyWindowInsetsPadding
import common.viewBinding
import it.prima.feature.settings.impl.databinding.ChangeEmailThankYouBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.LoginNavigator
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class ChangeEmailThankYouActivity : Hilt_ChangeEmailThankYouActivity() {

    // Inflates the layout and resolves every required child view, failing on the first one missing
    private val bindingHolder: Lazy<ChangeEmailThankYouBinding> =
        viewBinding(this) { inflater: LayoutInflater ->
            val view = inflater.inflate(R.layout.activity_change_email_thank_you, null, false)
            // missingId is moved forward before each lookup so the error names the view that
            // failed; for example, if illustration is absent, missingId is still R.id.illustration
            // when the throw runs.
            var missingId = R.id.errorShadowView
            val errorShadowView = ViewFinder.findChildViewById<View>(view, R.id.errorShadowView)
            if (errorShadowView != null) {
                missingId = R.id.illustration
                val illustration = ViewFinder.findChildViewById(view, R.id.illustration) as ImageView?
                if (illustration != null) {
                    missingId = R.id.loginButton
                    val loginButton = ViewFinder.findChildViewById(view, R.id.loginButton) as Button?
                    if (loginButton != null) {
                        // The root is cast to ConstraintLayout and passed twice, as both root and
                        // content, so anything applied to content acts on the root view.
                        val layout = view as ConstraintLayout
                        missingId = R.id.scrollView
                        val scrollView = ViewFinder.findChildViewById(view, R.id.scrollView) as ScrollView?
                        if (scrollView != null) {
                            return@viewBinding ChangeEmailThankYouBinding(
                                layout,
                                errorShadowView,
                                illustration,
                                loginButton,
                                layout,
                                scrollView
                            )
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the ID into its full
            // resource name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    @Inject
    internal lateinit var loginRouter: LoginNavigator

    @Inject
    internal lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading value here triggers the inflation, so a missing view throws during onCreate.
        setContentView(bindingHolder.value.root)

        // A null bundle means a fresh start, so recreations that restore saved state do not log
        // the page view again.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_change_email_logout_page")
        }

        // EDGE TO EDGE -------------------------------------------------------------------------------------------------------------------------------------------
        enableEdgeToEdge()
        // Insets are applied after enableEdgeToEdge: padding on the scroll view, margin on the
        // root layout.
        applyWindowInsetsPadding(bindingHolder.value.scrollView, true, false)
        applyWindowInsetsMargin(bindingHolder.value.content, false, true)

        bindingHolder.value.loginButton.setOnClickListener {
            // Each tap starts the login activity, and this screen is not finished here.
            startActivity(loginRouter.createLoginIntent(true, false))
        }
    }

    companion object
}
