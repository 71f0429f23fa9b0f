/*
 * Shows the card entry screen: newInstance packs the request and an optional prefilled card number
 * into the arguments, and onCreateView wires up the card form, submit button and toolbar.
 * onCreateView also subscribes to the activity's view model for supported card types and errors.
 * Submitting runs the no-argument onActivityLayout, which sends the card number on, resets the
 * button and marks form errors, or flags a card type that is not accepted. Card type changes
 * update the supported-types strip. The submit button's animator moves between child 0 and child 1
 * along these paths.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.braintreepayments.api.AnimatedButtonView;
import com.braintreepayments.cardform.view.AccessibleSupportedCardTypesView;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;

import java.util.List;

import it.prima.R;

public class AddCardFragment extends setMessage implements initializemachineInfo, CardEditText.extraCallbackWithResult {
    CardForm cardForm;
    CreditCardChecker cardChecker = new CreditCardChecker();
    AccessibleSupportedCardTypesView supportedCardTypesView;
    private getMethod viewModel;
    AnimatedButtonView submitButton;

    /**
     * The request is always stored, but the card number key is added only when str is non-null,
     * and onResume relies on this to decide whether to prefill.
     */
    public static AddCardFragment newInstance(getCFrameTypeValue dropInRequest, String str) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_DROP_IN_REQUEST", dropInRequest);
        if (str != null) {
            bundle.putString("EXTRA_CARD_NUMBER", str);
        }
        AddCardFragment addCardFragment = new AddCardFragment();
        addCardFragment.setArguments(bundle);
        return addCardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bt_fragment_add_card, viewGroup, false);
        this.cardForm = (CardForm) inflate.findViewById(R.id.bt_card_form);
        this.supportedCardTypesView = (AccessibleSupportedCardTypesView) inflate.findViewById(R.id.bt_supported_card_types);
        // Relies on newInstance having stored the request; when its onActivityResized flag is set,
        // the supported card types strip is hidden (8 is View.GONE).
        if (((getCFrameTypeValue) getArguments().getParcelable("EXTRA_DROP_IN_REQUEST")).onActivityResized) {
            this.supportedCardTypesView.setVisibility(8);
        }
        this.submitButton = (AnimatedButtonView) inflate.findViewById(R.id.bt_animated_button_view);
        ContextKtKt.bindText((TextView) inflate.findViewById(R.id.bt_privacy_policy), getString(R.string.bt_notice_of_collection));
        this.submitButton.setClickListener(new SubmitClickListener(this));
        this.cardForm.onActivityResized.extraCallback = false;
        CardForm form = this.cardForm;
        form.onActivityResized.ICustomTabsCallback(-1);
        this.cardForm.extraCallback = true;
        this.cardForm.setup(requireActivity());
        // The fragment itself receives both card type changes and form submissions.
        this.cardForm.setOnCardTypeChangedListener(this);
        this.cardForm.setOnCardFormSubmitListener(this);
        // The view model is fetched with the activity as owner, so the card types and errors it
        // holds are shared with anything else that fetches it from that activity.
        getMethod model = new ViewModelProvider(requireActivity()).get(getMethod.class);
        this.viewModel = model;
        model.extraCallbackWithResult.onActivityResized(getViewLifecycleOwner(), new CardTypesListener(this));
        this.viewModel.extraCallback.onActivityResized(getViewLifecycleOwner(), new CardErrorListener(this));
        final AddCardFragment addCardFragment = this;
        // A back press first makes the same parent fragment manager call as the toolbar's
        // BackClickListener. It then puts the card-not-accepted error on the card field and steps
        // the button back.
        requireActivity().getOnBackPressedDispatcher().extraCallback(getViewLifecycleOwner(), new writeTypedObject(true) {
            @Override // o.writeTypedObject
            public final void extraCallbackWithResult() {
                AddCardFragment.this.getParentFragmentManager().extraCallbackWithResult(AddCardFragment.this.getParentFragmentManager().new onMessageChannelReady(null, -1, 0), false);
                AddCardFragment.this.showCardNotAccepted();
            }
        });
        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.bt_toolbar);
        toolbar.setNavigationContentDescription(R.string.bt_back);
        toolbar.setTouchscreenBlocksFocus(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(addCardFragment));
        onActivityLayout("card.selected");
        return inflate;
    }

    final void submit() {
        onActivityLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the card number field every time the fragment resumes.
        this.cardForm.onActivityResized.requestFocus();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("EXTRA_CARD_NUMBER");
            // A prefilled number is applied only once: the field is filled, its detected type goes
            // to the types strip, and the arguments are replaced by a bundle holding only the
            // request, so later resumes find no number.
            if (string != null) {
                this.cardForm.onActivityResized.setText(string);
                onActivityLayout(this.cardForm.onActivityResized.onActivityLayout);
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_DROP_IN_REQUEST", arguments.getParcelable("EXTRA_DROP_IN_REQUEST"));
                setArguments(bundle);
            }
        }
    }

    /**
     * Until the list arrives, the sentinel check leaves list null and every card is rejected;
     * after that, the type detected by the card field must be in the list.
     */
    private boolean isCardTypeAccepted() {
        List<IOSThreadReportKtApplicationInfoKt> list = null;
        // The live data holds a sentinel until the supported card types are set
        if (this.viewModel.extraCallbackWithResult.extraCallbackWithResult != Telemetryb.onActivityResized) {
            list = (List) this.viewModel.extraCallbackWithResult.extraCallbackWithResult;
        }
        return list != null && list.contains(this.cardForm.onActivityResized.onActivityLayout);
    }

    /**
     * Leaves the button on child 0: it steps back only if it shows child 1, so calling it twice is
     * harmless.
     */
    private void showCardNotAccepted() {
        this.cardForm.onActivityResized.setError(requireContext().getString(R.string.bt_card_not_accepted));
        AnimatedButtonView animatedButtonView = this.submitButton;
        if (animatedButtonView.extraCallback.getDisplayedChild() == 1) {
            animatedButtonView.extraCallback.showPrevious();
        }
    }

    @Override // o.initializemachineInfo
    public final void onActivityLayout() {
        if (this.cardForm.onActivityLayout() && isCardTypeAccepted()) {
            AnimatedButtonView animatedButtonView = this.submitButton;
            if (animatedButtonView.extraCallback.getDisplayedChild() == 0) {
                animatedButtonView.extraCallback.showNext();
            }
            String cardNumber = this.cardForm.onActivityResized.getText().toString();
            setClass_ class_ = new setClass_(clearMessage.ADD_CARD_SUBMIT);
            getMessage message = getMessage.CARD_NUMBER;
            class_.extraCallbackWithResult.putString(message.onNavigationEvent, cardNumber);
            onActivityResized(class_);
        } else if (!this.cardForm.onActivityLayout()) {
            AnimatedButtonView animatedButtonView2 = this.submitButton;
            if (animatedButtonView2.extraCallback.getDisplayedChild() == 1) {
                animatedButtonView2.extraCallback.showPrevious();
            }
            this.cardForm.ICustomTabsCallback();
        } else if (!isCardTypeAccepted()) {
            showCardNotAccepted();
        }
    }

    @Override // o.initializemachineInfo
    public final void onActivityLayout(IOSThreadReportKtApplicationInfoKt cardType) {
        List list = null;
        if (cardType == IOSThreadReportKtApplicationInfoKt.EMPTY) {
            if (this.viewModel.extraCallbackWithResult.extraCallbackWithResult != Telemetryb.onActivityResized) {
                list = (List) this.viewModel.extraCallbackWithResult.extraCallbackWithResult;
            }
            if (list != null) {
                this.supportedCardTypesView.setSupportedCardTypes((IOSThreadReportKtApplicationInfoKt[]) ((List) (this.viewModel.extraCallbackWithResult.extraCallbackWithResult != Telemetryb.onActivityResized ? (List) this.viewModel.extraCallbackWithResult.extraCallbackWithResult : null)).toArray(new IOSThreadReportKtApplicationInfoKt[0]));
                return;
            }
        }
        this.supportedCardTypesView.setSelected(cardType);
    }
}
