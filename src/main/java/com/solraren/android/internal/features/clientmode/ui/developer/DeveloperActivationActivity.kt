/*
 * Shows a password screen that turns on developer mode. A valid password writes three boolean
 * flags through the view model's preferences store, sets RESULT_OK and closes the activity, while
 * an invalid one only shows a toast. The keyboard's Go action and the button run the same check
 * and writes. Kotlin runs init blocks and property initializers in declaration order, so the
 * activity registers itself with SdkHolder before the factory field calls obtainPreferencesStore.
 */
package com.solraren.android.internal.features.clientmode.ui.developer

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import it.prima.R
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.sdk.DeveloperActivationViewModel
import com.solraren.android.sdk.SdkHolder

class DeveloperActivationActivity : AppCompatActivity() {
    init {
        SdkHolder.register(this)
    }

    /**
     * The factory is built during construction, but the viewModels delegate only uses it the first
     * time viewModel is read, which happens inside the listeners.
     */
    private val developerModeStore = DeveloperActivationViewModel.Factory(SdkHolder.obtainPreferencesStore())
    private val viewModel by viewModels<DeveloperActivationViewModel> {
        developerModeStore
    }

    fun setupViews() {
        val editText = requireViewById<EditText>(R.id.developer_password)

        editText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val password = textView.text.toString()
                if (viewModel.isValidPassword(password)) {
                    viewModel.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, true)
                    viewModel.preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, true)
                    viewModel.preferencesStore.putBoolean(PreferencesKey.VERBOSE_LOG, true)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this, "Invalid password.", Toast.LENGTH_SHORT).show()
                }
                // Returning true consumes the Go action, whatever the outcome of the check; any
                // other action returns false so the editor's default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // This repeats the editor path's check and writes, so a change to one path must be made in
        // the other too.
        requireViewById<Button>(R.id.developer_password_button).setOnClickListener {
            val password = editText.text.toString()
            if (viewModel.isValidPassword(password)) {
                viewModel.preferencesStore.putBoolean(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, true)
                viewModel.preferencesStore.putBoolean(PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING, true)
                viewModel.preferencesStore.putBoolean(PreferencesKey.VERBOSE_LOG, true)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toast.makeText(this, "Invalid password.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.solraren_developer_activation_activity)

        setupViews()
        // Stops a touch outside the window from finishing the activity.
        setFinishOnTouchOutside(false)
    }
}
