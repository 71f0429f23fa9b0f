package it.prima.feature.claims.form.ui.steps.contacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.CymeLioContactsCalledOperatorBottomSheetFragment
import common.CymeLioContactsViewModel
import common.FragmentViewBindingDelegate
import common.ProgressOverlayFragment
import common.ScreenTracker
import common.StateHandle
import o.TransitionSceneManager
import o.ValueSerializer
import common.ViewEvent
import common.lifecycleAwareTextWatcher
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData.Contacts
import it.prima.feature.claims.impl.databinding.FragmentCymeLioContactsBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.PhoneNumberField
import it.prima.ui.widget.TextField
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CymeLioContactsFragment : BaseFragment(R.layout.fragment_claims_form_contacts) {
    private val viewModel by viewModels<CymeLioContactsViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioContactsBinding::bind)

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    // The step data is passed serialized in the fragment arguments
    private val contacts: Contacts by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the fragment was built without newInstance, since the arguments or the
        // "claims_form_contacts" entry would be missing.
        val byteArray = requireNotNull(arguments?.getByteArray("claims_form_contacts"))
        ValueSerializer.decodeFromByteArray(Contacts.serializer(), byteArray)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and the binding is never touched afterwards.
        viewModel.viewState.onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)

        binding.apply {
            email.inputBinding.editText.addTextChangedListener(lifecycleAwareTextWatcher(viewLifecycleOwner) {
                viewModel.onEvent(ViewEvent.InputChange(SecretString(it.toString())))
            })

            phone.fieldBinding.numberField.inputBinding.editText.addTextChangedListener(lifecycleAwareTextWatcher(viewLifecycleOwner) {
                viewModel.onEvent(ViewEvent.PhoneNumberChange(it.toString()))
            })
            phone.setLabel(getString(R.string.claims_form_contacts_phone_number_title))
            phone.setHint(getString(R.string.claims_form_contacts_phone_number_hint))
            phone.setSecondaryLabel(getString(R.string.claims_form_contacts_phone_number_label))
            calledOperatorHelp.setOnClickListener { showBottomSheet() }
        }
    }

    override fun onResume() {
        super.onResume()
        with(screenTracker) {
            // Each SubmitData subtype maps to its own screen name, so a new subtype needs its own
            // branch here.
            when (contacts.submitData) {
                is Contacts.SubmitData.RoadAccident -> analytics.trackScreen("Claim - Form - Contacts")

                is Contacts.SubmitData.NaturalEvents -> analytics.trackScreen("Claim - Form Natural event - Contacts")
            }
        }
    }

    private fun showBottomSheet() {
        CymeLioContactsCalledOperatorBottomSheetFragment().show(childFragmentManager, "BOTTOM_SHEET_TAG")
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            ViewEffect.GenericError -> binding.container.apply {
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
            noContactsWarning.setVisible(viewState.showContactCounterpartWarning)

            email.run {
                TransitionSceneManager.beginTransition(this as ViewGroup)
                // setText fires the text watcher above, which sends InputChange back to the view
                // model and triggers another render. Writing only when the text differs breaks
                // that loop and keeps the cursor where the user is typing.
                if (inputBinding.editText.text.toString() != viewState.email.value.value) {
                    inputBinding.editText.setText(viewState.email.value.value)
                }
                if (viewState.email.hasError) {
                    updateState(
                        state.copy(
                            error = TextField.ValidationError(
                                getString(R.string.claims_form_contacts_email_error),
                                TextField.ValidationError.Severity.ERROR
                            )
                        )
                    )
                } else {
                    // The error is cleared explicitly, because the field would otherwise keep
                    // showing an error that is no longer valid.
                    updateState(state.copy(error = null))
                }
            }

            phone.run {
                TransitionSceneManager.beginTransition(this as ViewGroup)
                // Same guard as for the email: an unconditional setText would re-send
                // PhoneNumberChange on every render.
                if (fieldBinding.numberField.inputBinding.editText.text.toString() != viewState.phoneNumber.value.value) {
                    fieldBinding.numberField.inputBinding.editText.setText(viewState.phoneNumber.value.value)
                }

                if (viewState.phoneNumber.hasError) {
                    showError(PhoneNumberField.Error(getString(R.string.claims_form_contacts_phone_number_error)))
                } else {
                    showError(null)
                }
            }
        }
        if (viewState.isProgressOverlayVisible) {
            ProgressOverlayFragment.showProgress(childFragmentManager, false)
        } else {
            ProgressOverlayFragment.hideProgress(childFragmentManager)
        }
    }

    companion object {
        fun newInstance(contacts: Contacts): CymeLioContactsFragment {
            val f = CymeLioContactsFragment()
            // The key must match the one read by the contacts property and by
            // StateHandle.fromArguments.
            f.arguments = bundleOf("claims_form_contacts" to ValueSerializer.encodeToByteArray(Contacts.serializer(), contacts))
            return f
        }

        fun StateHandle.fromArguments(): Contacts {
            // Reads the same "claims_form_contacts" bytes. It throws if the entry is absent, and
            // the cast fails if the stored value is not a ByteArray.
            val bytes = requireNotNull(get("claims_form_contacts")) as ByteArray
            return ValueSerializer.decodeFromByteArray(Contacts.serializer(), bytes)
        }
    }
}
