/*
 * Shows the contacts step of a claims form, with an email field and a phone field whose edits go
 * to CymeLioContactsViewModel as events. The view model's state flow redraws the fields, their
 * errors, a warning and a loading overlay, and its events flow becomes snackbars. The step data
 * travels as CBOR bytes in the fragment arguments under one key. newInstance writes those bytes,
 * and they are read back by the lazy contacts property or by SavedStateHandle.fromArguments.
 */
package it.prima.feature.claims.form.ui.steps.contacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.transition.TransitionManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import app.CymeLioContactsDialogFragment
import common.FragmentViewBindingDelegate
import common.LoadingDialog
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.cbor.Cbor
import o.ContactsFormEvent as ViewEvent
import o.SubmitFailure as ViewEffect
import o.createTextWatcher
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData.Contacts
import it.prima.feature.claims.impl.databinding.FragmentCymeLioContactsBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.PhoneNumberField
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class CymeLioContactsFragment : Hilt_CymeLioContactsFragment(R.layout.fragment_claims_form_contacts) {
    /**
     * Scoped to this fragment, so the view model survives configuration changes while the view is
     * recreated.
     */
    private val viewModel by viewModels<CymeLioContactsViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioContactsBinding::bind)

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    // The step data is passed serialized in the fragment arguments
    private val contacts: Contacts by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException if arguments or the key are absent, for example when the
        // fragment is built with the plain constructor instead of newInstance. Because the
        // property is lazy, this only happens on first access.
        val byteArray = requireNotNull(arguments?.getByteArray("claims_form_contacts"))
        Cbor.decodeFromByteArray(Contacts.serializer(), byteArray)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows are collected on the view lifecycle scope, so collection stops when the view
        // is destroyed and starts again for a new view, before binding becomes invalid.
        viewModel.state.onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.events.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.apply {
            // Every text change sends an event. The email is wrapped in SecretString, while the
            // phone number below is sent as a plain string.
            email.binding.input.addTextChangedListener(createTextWatcher(Unit, viewLifecycleOwner) {
                viewModel.onEvent(ViewEvent.EmailChanged(SecretString(it.toString())))
            })

            // The editable input sits inside the text field nested in PhoneNumberField.
            phone.binding.textField.binding.input.addTextChangedListener(createTextWatcher(Unit, viewLifecycleOwner) {
                viewModel.onEvent(ViewEvent.PhoneNumberChanged(it.toString()))
            })
            phone.label = getString(R.string.claims_form_contacts_phone_number_title)
            phone.hint = getString(R.string.claims_form_contacts_phone_number_hint)
            phone.secondaryLabel = getString(R.string.claims_form_contacts_phone_number_label)
            calledOperatorHelp.setOnClickListener { showBottomSheet() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(screenTracker) {
            // The step data carries a road accident's steps, so this is the road accident's screen.
            trackScreen("Claim - Form - Contacts")
        }
    }

    private fun showBottomSheet() {
        // The dialog is added to the child fragment manager under a fixed tag.
        CymeLioContactsDialogFragment().show(childFragmentManager, "BOTTOM_SHEET_TAG")
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            // Both failures show a long snackbar on the container and differ only in the message.
            ViewEffect.UnknownError -> binding.container.apply {
                Snackbar.make(
                    this,
                    resources.getText(R.string.error_generic_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            ViewEffect.NetworkError -> binding.container.apply {
                Snackbar.make(
                    this,
                    resources.getText(R.string.error_network_retry),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun renderViewState(viewState: ViewState) {
        binding.apply {
            noContactsWarning.isVisible = viewState.showContactCounterpartWarning

            email.run {
                // Animates the layout change when the error message appears or disappears.
                TransitionManager.beginDelayedTransition(this as ViewGroup)
                // Setting text fires the text watcher, which sends an event and leads to a new
                // state. Skipping setText when the text already matches stops that loop and keeps
                // the cursor in place while typing.
                if (binding.input.text.toString() != viewState.email.value.value) {
                    binding.input.setText(viewState.email.value.value)
                }
                if (viewState.email.hasError) {
                    // Copying fieldState changes only the error and keeps the rest of the field's
                    // state.
                    fieldState = fieldState.copy(
                        error = TextField.Error(
                            getString(R.string.claims_form_contacts_email_error),
                            TextField.Error.Severity.ERROR
                        )
                    )
                } else {
                    fieldState = fieldState.copy(error = null)
                }
            }

            phone.run {
                TransitionManager.beginDelayedTransition(this as ViewGroup)
                if (binding.textField.binding.input.text.toString() != viewState.phoneNumber.value.value) {
                    binding.textField.binding.input.setText(viewState.phoneNumber.value.value)
                }

                // A null error state clears any phone error shown before.
                if (viewState.phoneNumber.hasError) {
                    showError(PhoneNumberField.ErrorState(getString(R.string.claims_form_contacts_phone_number_error)))
                } else {
                    showError(null)
                }
            }
        }
        // Runs on every state emission, so show or hide is called again even when visibility has
        // not changed.
        if (viewState.isProgressOverlayVisible) {
            LoadingDialog.showLoading(childFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(childFragmentManager)
        }
    }

    companion object {
        /**
         * Serializes the step data into the arguments that the contacts property and fromArguments
         * decode.
         */
        fun newInstance(contacts: Contacts): CymeLioContactsFragment {
            val fragment = CymeLioContactsFragment()
            // The key must match the one read by the contacts property and by
            // SavedStateHandle.fromArguments.
            fragment.arguments = bundleOf("claims_form_contacts" to Cbor.encodeToByteArray(Contacts.serializer(), contacts))
            return fragment
        }

        fun SavedStateHandle.fromArguments(): Contacts {
            // Throws if the key is missing, and the cast throws ClassCastException if the stored
            // value is not a ByteArray.
            val bytes = requireNotNull(get("claims_form_contacts")) as ByteArray
            return Cbor.decodeFromByteArray(Contacts.serializer(), bytes)
        }
    }
}
