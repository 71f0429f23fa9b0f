/*
 * Builds and sends the challenge answer when submit is pressed. The screen's selected option code
 * picks a branch that fills the ChallengeInput from free text, a chosen list item, a text value or
 * a validation flag. If the submit button is still enabled afterwards, a report option is set from
 * the session handle and challenge info, and the request is dispatched before the current state is
 * reapplied. Otherwise the button is only re-enabled, and that press sends nothing.
 */
package o;

import android.view.View;

import com.solretix.a.setZ;

final class SubmitClickListener implements setZ.ICustomTabsCallback {
    // Rolling step counters; the parity of a step picks the guarded throw paths.
    private static int stateA;
    private static int stateB = 1;
    private ChallengeScreen screen;

    SubmitClickListener(ChallengeScreen challengeScreen) {
        this.screen = challengeScreen;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.getLogger().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        ChallengeInput challengeInput = new ChallengeInput();
        String selectedOption = ChallengeScreen.getSelectedOption(this.screen);
        // -1 matches no case in the second switch, so an unrecognised code adds no payload and
        // goes straight to the send check.
        int selection = -1;
        // A string switch compiled by hand: 1537 to 1540 are the hash codes of "01" to "04" (for
        // example 48*31+49 = 1537 for "01"), and equals guards against collisions. The selected
        // option must not be null, because hashCode is called on it.
        switch (selectedOption.hashCode()) {
            case 1537:
                if (selectedOption.equals("01")) {
                    stateB = (stateA + 75) % 128;
                    stateB = (stateA + 125) % 128;
                    selection = 0;
                }
                break;
            case 1538:
                if (selectedOption.equals("02")) {
                    stateA = (stateB + 7) % 128;
                    stateB = (stateA + 45) % 128;
                    selection = 1;
                }
                break;
            case 1539:
                if (selectedOption.equals("03")) {
                    int step = stateB + 125;
                    stateA = step % 128;
                    // For "03" the parity of this step chooses between 5, which no case handles,
                    // and the text branch 2; "04" likewise chooses between 2 and 3.
                    selection = step % 2 != 0 ? 5 : 2;
                    stateB = (stateA + 81) % 128;
                }
                break;
            case 1540:
                if (selectedOption.equals("04")) {
                    int step = stateB + 23;
                    stateA = step % 128;
                    selection = step % 2 != 0 ? 2 : 3;
                }
                break;
        }
        switch (selection) {
            // Free-text branch: non-empty input becomes the payload. Null or empty input sends an
            // empty payload only when the screen says an error should show; otherwise the payload
            // stays unset.
            case 0:
                if (ChallengeScreen.getInputView(this.screen).extraCallback() != null) {
                    stateA = (stateB + 7) % 128;
                    if (ChallengeScreen.getInputView(this.screen).extraCallback().length() > 0) {
                        stateB = (stateA + 43) % 128;
                        challengeInput.setPayload(CharArrayUtil.buildChars(ChallengeScreen.getInputView(this.screen).extraCallback().toString()));
                        stateA = (stateB + 81) % 128;
                        break;
                    }
                }
                if (ChallengeScreen.shouldShowError(this.screen)) {
                    int step = stateB + 43;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        challengeInput.setPayload(CharArrayUtil.buildChars(""));
                        throw null;
                    }
                    challengeInput.setPayload(CharArrayUtil.buildChars(""));
                }
                break;
            // List branch: when an index other than -1 is chosen, the view is updated with the
            // last message, the result text is set to that item's value, and a non-empty error
            // message becomes the payload.
            case 1:
                if (ChallengeScreen.getSelectedItem(this.screen) != null) {
                    stateA = (stateB + 39) % 128;
                    if (ChallengeScreen.getSelectedItem(this.screen).onActivityLayout() != -1) {
                        stateB = (stateA + 63) % 128;
                        ChallengeScreen.updateView(this.screen, ChallengeScreen.getLastMessage(this.screen), true);
                        // onActivityLayout() serves as the index into the screen's items, so it
                        // must be a valid position once it is not -1; for example, 2 picks the
                        // third SelectOption.
                        ChallengeScreen.setResultText(this.screen, ((SelectOption) ChallengeScreen.getItems(this.screen).get(ChallengeScreen.getSelectedItem(this.screen).onActivityLayout())).getValue());
                        if (!ChallengeScreen.getErrorMessage(this.screen).isEmpty()) {
                            int step = stateB + 45;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                challengeInput.setPayload(CharArrayUtil.buildChars(ChallengeScreen.getErrorMessage(this.screen)));
                                throw null;
                            }
                            challengeInput.setPayload(CharArrayUtil.buildChars(ChallengeScreen.getErrorMessage(this.screen)));
                        }
                        break;
                    }
                }
                // With no choice made, an error case sends an empty payload; otherwise submit is
                // disabled, which the enabled check below turns back on without sending.
                if (ChallengeScreen.shouldShowError(this.screen)) {
                    int step = stateA + 63;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        challengeInput.setPayload(CharArrayUtil.buildChars(""));
                        throw null;
                    }
                    challengeInput.setPayload(CharArrayUtil.buildChars(""));
                } else {
                    ChallengeScreen.getSubmitButton(this.screen).setEnabled(false);
                    stateA = (stateB + 45) % 128;
                }
                break;
            // Text branch: a non-empty text value is the payload. Empty text sends an empty
            // payload only when an error should show.
            case 2:
                if (!ChallengeScreen.getTextValue(this.screen).isEmpty()) {
                    int step = stateA + 125;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        challengeInput.setPayload(CharArrayUtil.buildChars(ChallengeScreen.getTextValue(this.screen)));
                        throw new ArithmeticException();
                    }
                    challengeInput.setPayload(CharArrayUtil.buildChars(ChallengeScreen.getTextValue(this.screen)));
                    stateA = (stateB + 101) % 128;
                } else if (ChallengeScreen.shouldShowError(this.screen)) {
                    stateB = (stateA + 125) % 128;
                    challengeInput.setPayload(CharArrayUtil.buildChars(""));
                    stateA = (stateB + 1) % 128;
                }
                break;
            // Validation branch, with no payload: validated is true when the shared counter step
            // is odd; for example, sequenceIndex 0 gives 55, which is odd, so validated is true.
            case 3:
                int validationStep = ChallengeInput.sequenceIndex + 55;
                ChallengeInput.sequenceState = validationStep % 128;
                challengeInput.validated = validationStep % 2 != 0;
                stateB = (stateA + 93) % 128;
                break;
        }
        // Sending happens only while submit is enabled.
        if (ChallengeScreen.getSubmitButton(this.screen).isEnabled()) {
            stateB = (stateA + 3) % 128;
            // The report option is touched only when ICustomTabsCallback_Parcel() on the session
            // handle is non-null and non-empty.
            if (ChallengeScreen.getSessionHandle(this.screen).ICustomTabsCallback_Parcel() != null) {
                int step = stateA + 91;
                stateB = step % 128;
                if (step % 2 == 0) {
                    ChallengeScreen.getSessionHandle(this.screen).ICustomTabsCallback_Parcel();
                    throw null;
                }
                if (!ChallengeScreen.getSessionHandle(this.screen).ICustomTabsCallback_Parcel().isEmpty()) {
                    // Missing challenge info, or info whose ICustomTabsCallback() returns 0, gives
                    // NOT_SET; any other value gives SET.
                    if (ChallengeScreen.getChallengeInfo(this.screen) == null) {
                        challengeInput.setReport(ReportOption.NOT_SET);
                        stateB = (stateA + 63) % 128;
                    } else {
                        stateA = (stateB + 93) % 128;
                        if (ChallengeScreen.getChallengeInfo(this.screen).ICustomTabsCallback() == 0) {
                            challengeInput.setReport(ReportOption.NOT_SET);
                            stateB = (stateA + 63) % 128;
                        } else {
                            int reportStep = stateA + 61;
                            stateB = reportStep % 128;
                            if (reportStep % 2 == 0) {
                                challengeInput.setReport(ReportOption.SET);
                                throw null;
                            }
                            challengeInput.setReport(ReportOption.SET);
                        }
                    }
                }
            }
            // The request is dispatched before the current state is reapplied, in the same order
            // as ResendClickListener.
            ChallengeScreen.dispatchRequest(this.screen, new ChallengeRequest(ChallengeScreen.getSessionHandle(this.screen), challengeInput));
            ChallengeScreen.applyState(this.screen, ChallengeScreen.getCurrentState(this.screen));
            stateB = (stateA + 103) % 128;
            return;
        }
        // Reached only when submit was disabled, including by the list branch above, so this press
        // restores the button and dispatches nothing.
        ChallengeScreen.getSubmitButton(this.screen).setEnabled(true);
        int enableStep = stateB + 113;
        stateA = enableStep % 128;
        if (enableStep % 2 != 0) {
            throw new ArithmeticException();
        }
    }
}
