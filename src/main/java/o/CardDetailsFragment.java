/*
 * Shows a card entry form, builds a CardData from its fields on submit and sends it on as a
 * CARD_DETAILS_SUBMIT event. newInstance packs the request, a prefilled card number, a form
 * configuration and the tokenization-key flag into the arguments, and onCreate unpacks them.
 * onCreateView uses those values to configure the CardForm and wires the submit button, back
 * handling and observers on a SharedCardViewModel scoped to the activity. Submitting moves the
 * animated button to its second child when the form check passes and back to the first when it
 * fails. Focusing the card number field sends an EDIT_CARD_NUMBER event instead.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.braintreepayments.api.AnimatedButtonView;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;

public class CardDetailsFragment extends DropInEventFragment implements FieldFocusListener, SubmitListener {
    private String cardNumber;
    AnimatedButtonView submitButton;
    CardForm cardForm;
    private CardFormConfiguration cardFormConfiguration;
    private SharedCardViewModel viewModel;
    private Boolean isTokenizationKey;
    private DropInOptions dropInRequest;
    CreditCardChecker checker = new CreditCardChecker();

    /**
     * The bundle keys written here must match the ones read in onCreate. The two configuration
     * booleans are wrapped in a CardFormConfiguration so that they travel as one parcelable.
     */
    static CardDetailsFragment newInstance(DropInOptions dropInRequest, String cardNumber, PaymentConfiguration configuration, boolean isTokenizationKey) {
        CardFormConfiguration formConfiguration = new CardFormConfiguration(configuration.cvvChallengePresent, configuration.postalCodeChallengePresent);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_DROP_IN_REQUEST", dropInRequest);
        bundle.putString("EXTRA_CARD_NUMBER", cardNumber);
        bundle.putParcelable("EXTRA_CARD_FORM_CONFIGURATION", formConfiguration);
        bundle.putBoolean("EXTRA_AUTH_IS_TOKENIZATION_KEY", isTokenizationKey);
        CardDetailsFragment fragment = new CardDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments these fields stay null, and onCreateView and onResume then read them
        // without checks, so the fragment is meant to be built through newInstance.
        if (arguments != null) {
            this.dropInRequest = (DropInOptions) arguments.getParcelable("EXTRA_DROP_IN_REQUEST");
            this.cardFormConfiguration = (CardFormConfiguration) arguments.getParcelable("EXTRA_CARD_FORM_CONFIGURATION");
            this.cardNumber = arguments.getString("EXTRA_CARD_NUMBER");
            this.isTokenizationKey = Boolean.valueOf(arguments.getBoolean("EXTRA_AUTH_IS_TOKENIZATION_KEY"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z = false;
        View inflate = layoutInflater.inflate(it.prima.R.layout.bt_fragment_card_details, viewGroup, false);
        this.cardForm = (CardForm) inflate.findViewById(it.prima.R.id.bt_card_form);
        AnimatedButtonView animatedButtonView = (AnimatedButtonView) inflate.findViewById(it.prima.R.id.bt_animated_button_view);
        this.submitButton = animatedButtonView;
        animatedButtonView.setClickListener(new CardDetailsSubmitClick(this));
        ContextKtKt.setFormattedText((TextView) inflate.findViewById(it.prima.R.id.bt_privacy_policy), getString(it.prima.R.string.bt_notice_of_collection));
        // The ViewModelProvider is keyed to the activity, so every fragment in that activity gets
        // the same SharedCardViewModel instance.
        SharedCardViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedCardViewModel.class);
        this.viewModel = sharedViewModel;
        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and added again on the next onCreateView.
        sharedViewModel.dropInState.observe(getViewLifecycleOwner(), new DropInStateObserver(this));
        this.viewModel.cardError.observe(getViewLifecycleOwner(), new CardErrorObserver(this));
        CardDetailsFragment fragment = this;
        // On back, queues the parent FragmentManager's onMessageChannelReady operation with null,
        // -1 and 0. It then removes itself, so it handles only one back press.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), new BackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.extraCallbackWithResult(parentFragmentManager.new onMessageChannelReady(null, -1, 0), false);
                remove();
            }
        });
        Toolbar toolbar = (Toolbar) inflate.findViewById(it.prima.R.id.bt_toolbar);
        toolbar.setNavigationContentDescription(it.prima.R.string.bt_back);
        toolbar.setTouchscreenBlocksFocus(false);
        toolbar.setNavigationOnClickListener(new CardDetailsNavigationClick(this));
        // The save-card checkbox is shown only when the auth is not a tokenization key and the
        // request asks for it. With a tokenization key it is always hidden.
        if (!this.isTokenizationKey.booleanValue() && this.dropInRequest.saveCardCheckBoxShown) {
            z = true;
        }
        this.cardForm.extraCallback = true;
        this.cardForm.onMinimized = true;
        // The cvv and postal code flags come from the CardFormConfiguration built in newInstance
        // from the payment configuration. The other flags come from the drop-in request.
        this.cardForm.onPostMessage = this.cardFormConfiguration.cvvRequired;
        this.cardForm.onNavigationEvent = this.cardFormConfiguration.postalCodeRequired;
        this.cardForm.ICustomTabsCallback = this.dropInRequest.cardholderNameStatus;
        this.cardForm.onWarmupCompleted = z;
        this.cardForm.ICustomTabsCallbackStub = this.dropInRequest.saveCardCheckBoxChecked;
        this.cardForm.setup(requireActivity());
        this.cardForm.onActivityResized.setMask(this.dropInRequest.maskCardNumber);
        this.cardForm.extraCallbackWithResult.setMask(this.dropInRequest.maskSecurityCode);
        this.cardForm.setOnFormFieldFocusedListener(this);
        this.cardForm.setOnCardFormSubmitListener(this);
        // Prefills the number field with the card number from the arguments, which may be null if
        // none was passed.
        this.cardForm.onActivityResized.setText(this.cardNumber);
        return inflate;
    }

    /**
     * Lets the animated button's click listener take the same path as the form's own submit
     * listener.
     */
    final void onSubmitClicked() {
        onSubmit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status 0 puts focus on the expiration field. Any other status focuses the cardholder
        // name field, the same field that is read as the name in onSubmit.
        if (this.dropInRequest.cardholderNameStatus == 0) {
            this.cardForm.onRelationshipValidationResult.requestFocus();
        } else {
            this.cardForm.onActivityLayout.requestFocus();
        }
    }

    @Override
    public final void onSubmit() {
        hideKeyboard();
        // Only checks the displayed child before flipping, so a second submit does not advance the
        // button past its second child.
        if (this.cardForm.onActivityLayout()) {
            AnimatedButtonView animatedButtonView = this.submitButton;
            if (animatedButtonView.extraCallback.getDisplayedChild() == 0) {
                animatedButtonView.extraCallback.showNext();
            }
            // Vaulting needs both a non-tokenization-key auth and a checked save box. The box
            // value is ignored for tokenization keys even if it was checked.
            boolean z = !this.isTokenizationKey.booleanValue() && this.cardForm.onUnminimized.isChecked();
            CardData card = new CardData();
            card.setCardholderName(this.cardForm.onActivityLayout.getText().toString());
            card.setNumber(this.cardForm.onActivityResized.getText().toString());
            EditText editText = this.cardForm.onRelationshipValidationResult;
            Editable text = editText.getText();
            String str = "";
            // The first two characters of the expiration field are the month
            card.setExpirationMonth((text != null ? text.toString() : str).length() >= 2 ? editText.getText() != null ? editText.getText().toString().substring(0, 2) : str : str);
            card.setExpirationYear(this.cardForm.onRelationshipValidationResult.onActivityResized());
            card.setCvv(this.cardForm.extraCallbackWithResult.getText().toString());
            card.setPostalCode(this.cardForm.onMessageChannelReady.getText().toString());
            card.setShouldVault(z);
            FragmentEvent event = new FragmentEvent(FragmentEventType.CARD_DETAILS_SUBMIT);
            // The receiver reads the card back under EventKey.CARD.key.
            event.data.putParcelable(EventKey.CARD.key, card);
            sendEvent(event);
            return;
        }
        AnimatedButtonView animatedButtonView = this.submitButton;
        // When the check fails, the button returns to its first child, but only if it is currently
        // on the second one.
        if (animatedButtonView.extraCallback.getDisplayedChild() == 1) {
            animatedButtonView.extraCallback.showPrevious();
        }
        this.cardForm.ICustomTabsCallback();
    }

    @Override
    public final void onFieldFocused(View view) {
        // Only CardEditText views send the event. Focus on any other form field is ignored.
        if (view instanceof CardEditText) {
            String number = this.cardForm.onActivityResized.getText().toString();
            FragmentEvent event = new FragmentEvent(FragmentEventType.EDIT_CARD_NUMBER);
            event.data.putString(EventKey.CARD_NUMBER.key, number);
            sendEvent(event);
        }
    }

    private void hideKeyboard() {
        FragmentHostActivity activity = getActivity();
        if (activity != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
