/*
 * Runs one native challenge screen. onCreate reads a serialized ChallengeData and an optional
 * UiCustomization from the launching Intent, picks a layout from the two-character UI type, binds
 * the shared views, fills them through populateViews, and wires the submit, resend, cancel and
 * expand listeners. Answers leave through submitResult, which either finishes with a result Intent
 * or hands the ResultBuilder to ReportLogger while showProgress locks the screen. The
 * ChallengeContract callbacks updateChallenge and closeChallenge then redraw the same views with
 * new data or end the screen. A broadcast receiver, registered in onCreate and removed in
 * onDestroy, lets other components close the screen, and static accessors give listener classes
 * and posted Runnables access to private fields and helpers.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.solretix.a.setAnimationMatrix;
import com.solretix.a.setBottom;
import com.solretix.a.setLeft;
import com.solretix.a.setRight;
import com.solretix.a.setTranslationX;
import com.solretix.a.setTranslationZ;
import com.solretix.a.setY;
import com.solretix.a.setZ;

import it.prima.R;
import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This activity is passed as `this` to ReportLogger.sendChallenge. Its ChallengeContract methods
 * post all view work through runOnUiThread, so they can be called from any thread.
 */
public class ChallengeActivity extends BaseActivity implements ChallengeContract {

    private androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Bound from submitAuthenticationButton in the code-entry and out-of-band layouts, and from
     * ss_submitAuthenticationButton in the single- and multi-select layouts. showProgress disables
     * it while a request is pending and hideProgress enables it again.
     */
    setBottom submitButton;
    private setAnimationMatrix challengeInfoLabel;
    /**
     * Bound only when the code-entry layout ("01") is loaded and null otherwise. Every use in this
     * class sits behind a uiType "01" check or inside the "01" branch of populateViews.
     */
    setLeft codeEditText;
    /**
     * Bound in the code-entry and both select layouts but not the out-of-band one. This is why
     * styleResendButton and the progress Runnables test it for null before use.
     */
    private setBottom resendButton;
    private setAnimationMatrix toolbarButton;
    private ProgressBar progressBar;
    private setY issuerImage;
    private setY psImageView;
    private setAnimationMatrix challengeInfoTextView;
    private setY warningIndicator;
    private setAnimationMatrix challengeInfoHeader;
    /**
     * Set once in onCreate from the "StepUpData" extra. updateChallenge redraws from new data
     * without replacing this field, so isCodeInput, both version checks and the cancel results
     * keep reading the data the screen opened with.
     */
    ChallengeData challengeData;
    setAnimationMatrix whyInfoLabel;
    setAnimationMatrix whyInfoDesc;
    setAnimationMatrix helpLabel;
    setAnimationMatrix helpDesc;
    /**
     * Starts as an empty string and is changed only through the static setInfoText accessor.
     * getInfoText reads it back for listener code.
     */
    String infoText = "";
    /**
     * Copied from challengeData in onCreate. "01" loads the code-entry layout, "02" single select,
     * "03" multi select and "04" out-of-band, going by the layout each branch sets.
     */
    String uiType;
    /**
     * Holds the choice list from the latest multi-select or radio build. selectedText maps each
     * checked box back to its ChoiceItem by index into this list, so the list and the boxes must
     * come from the same populateViews run.
     */
    ArrayList<ChoiceItem> choices;
    /**
     * Read from the "ActivityObserverDriven" extra and false when absent. When true, submitResult
     * finishes with a result Intent instead of sending the builder through ReportLogger.
     */
    private boolean activityObserverDriven;
    /**
     * Holds the latest result. The cancel paths assign it just before submitting, and listeners
     * store theirs through setResultBuilder and read it through getResultBuilder.
     */
    ResultBuilder resultBuilder;
    /**
     * Rebuilt by populateViews only when whitelisting text is non-empty. When the text is empty,
     * the holder is cleared but this field keeps any box an earlier call built.
     */
    setRight whiteListCheckBox;
    setTranslationZ selectRadioGroup;
    /**
     * Weak reference to the application context, created in onCreate and handed out through
     * getContextRef. Callers must check get() for null, as with any WeakReference.
     */
    WeakReference<Context> contextRef;
    /**
     * Multi-select boxes in choice order, replaced by a fresh list on each multi-select build.
     * selectedText iterates it, so it needs a multi-select populateViews run first.
     */
    private List<setRight> checkBoxes;
    /**
     * Set true in onPause. onResume checks it so the out-of-band resume work runs only after the
     * screen has gone to the background at least once, not on the first resume after onCreate.
     */
    private boolean inBackground = false;
    /**
     * Optional styling from the "UiCustomization" extra. When it is null, the styling block in
     * onCreate is skipped and new checkboxes in populateViews are left unstyled.
     */
    UiCustomization uiCustomization;
    /**
     * Receives the "finish_activity" and "challenge_timeout_activity" actions. The same instance
     * must be passed to registerReceiver in onCreate and to unregisterReceiver in onDestroy.
     */
    private BroadcastReceiver finishReceiver;
    /**
     * Last radio button built by populateRadioButtons, or null if none were built.
     * updateSubmitButton uses non-null as the sign that this screen offers radio choices.
     */
    private setTranslationX radioButton;
    // Obfuscation state counters; their parity checks guard the branches below
    static int stateIndex;
    static int stateCounter;
    static {
        stateIndex = 0;
        stateCounter = 1;
    }
    /**
     * Building the receiver in the constructor gives one instance that onCreate registers and
     * onDestroy unregisters. The anonymous class captures the activity through the local
     * `activity`.
     */
    public ChallengeActivity() {
        ChallengeActivity activity = this;
        finishReceiver = new BroadcastReceiver() {
            private static int stateCounter = 1;
            private static int stateIndex;

            @Override
            public final void onReceive(Context context, Intent intent) {
                stateCounter = (stateIndex + 53) % 128;
                String action = intent.getAction();
                // "finish_activity" closes the ReportLogger session through the application
                // context and then finishes. No result code is set on this path.
                if (action.equals("finish_activity")) {
                    int index = stateIndex;
                    int i = (index ^ 0x6c) + ((index & 0x6c) << 1);
                    stateCounter = (~i + (i << 1)) % 128;
                    ReportLogger.getInstance(activity.getApplicationContext()).finishSession();
                    activity.finish();
                    int counter = stateCounter;
                    stateIndex = (((counter | 0x27) << 1) - (counter ^ 0x27)) % 128;
                }
                // A timeout sets result code 0, which is Activity.RESULT_CANCELED, before
                // finishing, so the caller sees a cancelled activity result.
                if (action.equals("challenge_timeout_activity")) {
                    stateIndex = (stateCounter + 35) % 128;
                    activity.setResult(0);
                    activity.finish();
                    int counter = stateCounter;
                    stateIndex = ((counter ^ 0xb) + ((counter & 0xb) << 1)) % 128;
                }
                int index = stateIndex;
                int i = index & 0x79;
                int i1 = index ^ 0x79 | i;
                int i2 = ((i | i1) << 1) - (i1 ^ i);
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
            }
        };
    }

    // Accessors used by the listeners
    static ResultBuilder setResultBuilder(ChallengeActivity activity, ResultBuilder builder) {
        int i = stateCounter;
        int i1 = i | 0x57;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x57) & i1);
        int i4 = stateIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Stores the builder on the activity and returns the same reference, so a caller can
        // assign and use it in one expression.
        activity.resultBuilder = builder;
        int i5 = i4 + 45;
        stateCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Entry point for the radio button listener. It forwards to the private updateSubmitButton, so
     * the submit button restyles when a choice is checked.
     */
    static void styleSubmitButton(ChallengeActivity activity, UiCustomization customization, boolean checked) {
        int i = stateCounter;
        int i1 = i | 0x6b;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x6b) & i1);
        stateIndex = ((i2 & i3) + (i3 | i2)) % 128;
        activity.updateSubmitButton(customization, checked);
        int i4 = stateCounter;
        int i5 = ((i4 | 0x7c) << 1) - (i4 ^ 0x7c);
        int i6 = ~i5 + (i5 << 1);
        stateIndex = i6 % 128;
        if (i6 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Returns the code field, which is null unless the code-entry layout was loaded. The progress
     * Runnables call it only after checking that uiType is "01".
     */
    static setLeft getCodeEditText(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i & ~0x2b | ~i & 0x2b;
        int i2 = (i & 0x2b) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        int i4 = i3 % 128;
        stateIndex = i4;
        setLeft codeEditText = activity.codeEditText;
        if (i3 % 2 != 0) {
            throw null;
        }
        i4 += 94;
        int i5 = ~i4 + (i4 << 1);
        stateCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return codeEditText;
    }

    /**
     * Exposes selectedText, the comma-joined values of the checked multi-select boxes, to code
     * outside this class.
     */
    static String getSelectedText(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i ^ 0x65;
        int i2 = (i & 0x65 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            activity.selectedText();
            throw null;
        }
        String text = activity.selectedText();
        int index = stateIndex;
        int i5 = index ^ 0xb;
        int i6 = (index & 0xb) << 1;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return text;
    }

    /**
     * Returns the live choices list itself, not a copy. Changes made by a caller are seen by
     * selectedText.
     */
    static ArrayList getChoices(ChallengeActivity activity) {
        int index = stateIndex;
        int i = index & 0x57;
        int i1 = (~i & (index | 0x57)) + (i << 1);
        stateCounter = i1 % 128;
        ArrayList<ChoiceItem> choices = activity.choices;
        if (i1 % 2 == 0) {
            throw null;
        }
        int i2 = index & ~0xf | ~index & 0xf;
        int i3 = (index & 0xf) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return choices;
    }

    static setAnimationMatrix getHelpLabel(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i & 0x47;
        int i2 = (i | 0x47) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        stateIndex = i4 % 128;
        setAnimationMatrix helpLabel = activity.helpLabel;
        if (i4 % 2 != 0) {
            throw null;
        }
        return helpLabel;
    }

    static ChallengeData getChallengeData(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i & 0x4d;
        int i2 = i | 0x4d;
        int i3 = (i1 & i2) + (i2 | i1);
        stateIndex = i3 % 128;
        ChallengeData challengeData = activity.challengeData;
        if (i3 % 2 != 0) {
            throw new ArithmeticException();
        }
        return challengeData;
    }

    /**
     * Used by showProgress and hideProgress to switch the header progress bar between VISIBLE and
     * GONE.
     */
    static ProgressBar getProgressBar(ChallengeActivity activity) {
        int i = stateCounter;
        stateIndex = (i + 93) % 128;
        ProgressBar progressBar = activity.progressBar;
        stateIndex = ((i & 0x19) + (i | 0x19)) % 128;
        return progressBar;
    }

    /**
     * Exposes isCodeInput. The progress Runnables use it to decide whether the resend button takes
     * part in locking and unlocking the screen.
     */
    static boolean hasCodeInput(ChallengeActivity activity) {
        int i = stateIndex + 65;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            activity.isCodeInput();
            throw null;
        }
        boolean codeInput = activity.isCodeInput();
        int index = stateIndex;
        int i1 = index & 0x63;
        int i2 = ((index ^ 0x63 | i1) << 1) - ((index | 0x63) & ~i1);
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return codeInput;
    }

    static WeakReference getContextRef(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i + 17;
        stateIndex = i1 % 128;
        WeakReference<Context> contextRef = activity.contextRef;
        if (i1 % 2 != 0) {
            throw null;
        }
        int i2 = (i ^ 0xd) + ((i & 0xd) << 1);
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException();
        }
        return contextRef;
    }

    /**
     * Returns the latest stored result, which may still be null if nothing has assigned one yet.
     */
    static ResultBuilder getResultBuilder(ChallengeActivity activity) {
        int i = -2 - ~(stateCounter + 32);
        stateIndex = i % 128;
        ResultBuilder resultBuilder = activity.resultBuilder;
        if (i % 2 != 0) {
            throw null;
        }
        return resultBuilder;
    }

    /**
     * Re-runs populateViews with new data. updateChallenge calls it inside a UI-thread Runnable
     * because populateViews rebuilds views.
     */
    static void refreshViews(ChallengeActivity activity, ChallengeData data) {
        stateIndex = (stateCounter + 111) % 128;
        activity.populateViews(data);
        int i = stateCounter;
        int i1 = i & 0x23;
        stateIndex = (i1 - ~(i ^ 0x23 | i1) - 1) % 128;
    }

    static setAnimationMatrix getWhyInfoLabel(ChallengeActivity activity) {
        int index = stateIndex;
        int i = index & 0x63;
        int i1 = (index | 0x63) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 & i2) + (i1 | i2)) % 128;
        stateCounter = i3;
        setAnimationMatrix whyInfoLabel = activity.whyInfoLabel;
        int i4 = i3 & 0x4f;
        int i5 = i3 ^ 0x4f | i4;
        stateIndex = ((i4 & i5) + (i4 | i5)) % 128;
        return whyInfoLabel;
    }

    /**
     * Returns the submit button, which onCreate binds for each known UI type. The progress
     * Runnables enable and disable it through this accessor.
     */
    static setBottom getSubmitButton(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i & 0x43;
        int i2 = (i | 0x43) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        int i5 = i4 % 128;
        stateIndex = i5;
        setBottom submitButton = activity.submitButton;
        if (i4 % 2 != 0) {
            throw null;
        }
        int i6 = i5 & 0x7b;
        stateCounter = (((i5 | 0x7b) & ~i6) + (i6 << 1)) % 128;
        return submitButton;
    }

    /**
     * Returns the radio group, which is assigned only after populateRadioButtons has run.
     */
    static setTranslationZ getSelectRadioGroup(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i ^ 0x19;
        int i2 = (i & 0x19) << 1;
        stateIndex = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        setTranslationZ selectRadioGroup = activity.selectRadioGroup;
        int i3 = (i & 7) + (i | 7);
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException();
        }
        return selectRadioGroup;
    }

    static setAnimationMatrix getHelpDesc(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = ((i & 0x3d) + (i | 0x3d)) % 128;
        stateIndex = i1;
        setAnimationMatrix helpDesc = activity.helpDesc;
        int i2 = (i1 ^ 0x7c) + ((i1 & 0x7c) << 1) - 1;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return helpDesc;
    }

    /**
     * Assigns infoText and returns the same text to the caller.
     */
    static String setInfoText(ChallengeActivity activity, String text) {
        int i = stateCounter;
        int i1 = i & 0x4b;
        int i2 = i ^ 0x4b | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        stateIndex = i4;
        activity.infoText = text;
        if (i3 % 2 != 0) {
            throw null;
        }
        int i5 = i4 & 0x71;
        stateCounter = (i5 + (i4 ^ 0x71 | i5)) % 128;
        return text;
    }

    /**
     * Routes the builder through submitResult, so activityObserverDriven decides whether the
     * screen finishes at once or locks and waits on ReportLogger.
     */
    static void sendResult(ChallengeActivity activity, ResultBuilder builder) {
        int i = stateCounter;
        stateIndex = (((i | 0x1a) << 1) - (i ^ 0x1a) - 1) % 128;
        activity.submitResult(builder);
        int i1 = stateCounter;
        stateIndex = ((i1 ^ 7) + ((i1 & 7) << 1)) % 128;
    }

    /**
     * Exposes isVersion220, which checks whether challengeData's message version equals "2.2.0"
     * ignoring case.
     */
    static boolean hasVersion220(ChallengeActivity activity) {
        int index = stateIndex;
        int i = index & ~0x61 | ~index & 0x61;
        int i1 = (index & 0x61) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            activity.isVersion220();
            throw null;
        }
        return activity.isVersion220();
    }

    static String getInfoText(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i & 0x5f;
        int i2 = i1 - ~(i ^ 0x5f | i1) - 1;
        int i3 = i2 % 128;
        stateIndex = i3;
        String infoText = activity.infoText;
        if (i2 % 2 != 0) {
            throw null;
        }
        int i4 = (i3 & 0x7b) + (i3 | 0x7b);
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return infoText;
    }

    /**
     * Calls hideProgress, which posts the unlock to the UI thread rather than running it inline.
     */
    static void dismissProgress(ChallengeActivity activity) {
        int index = stateIndex;
        int i = index & ~0x4d | ~index & 0x4d;
        int i1 = (index & 0x4d) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateCounter = i2 % 128;
        activity.hideProgress();
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    static setRight getWhiteListCheckBox(ChallengeActivity activity) {
        int index = stateIndex;
        int i = (index ^ 0x5a) + ((index & 0x5a) << 1);
        int i1 = ~i + (i << 1);
        stateCounter = i1 % 128;
        setRight whiteListCheckBox = activity.whiteListCheckBox;
        if (i1 % 2 == 0) {
            throw null;
        }
        int i2 = (index ^ 0x6f | index & 0x6f) << 1;
        int i3 = -(index & ~0x6f | ~index & 0x6f);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return whiteListCheckBox;
    }

    /**
     * Cancel path for the toolbar listener. It follows the same steps as onBackPressed but without
     * calling super.
     */
    static void cancelChallenge(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = i | 0x37;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x37) & i1);
        int i4 = (i2 & i3) + (i3 | i2);
        stateIndex = i4 % 128;
        // Builds the cancel result from the original challengeData plus ThreadReport's cancel
        // reason, stores it in resultBuilder, and then submits it.
        ThreadIdHolder id = new ThreadIdHolder();
        id.setCancelReason(ThreadReport.cancelReason);
        activity.submitResult(activity.resultBuilder = new ResultBuilder(activity.challengeData, id));
        int i5 = stateCounter;
        stateIndex = ((i5 ^ 0x54) + ((i5 & 0x54) << 1) - 1) % 128;
        if (i4 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Returns the optional styling, which may be null. The radio listener passes it straight to
     * updateSubmitButton.
     */
    static UiCustomization getUiCustomization(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = (i ^ 0x33) + ((i & 0x33) << 1);
        stateIndex = i1 % 128;
        UiCustomization uiCustomization = activity.uiCustomization;
        if (i1 % 2 != 0) {
            throw null;
        }
        return uiCustomization;
    }

    static setAnimationMatrix getWhyInfoDesc(ChallengeActivity activity) {
        int i = stateCounter;
        int i1 = (i & 0xb) + (i | 0xb);
        stateIndex = i1 % 128;
        setAnimationMatrix whyInfoDesc = activity.whyInfoDesc;
        if (i1 % 2 != 0) {
            throw new ArithmeticException();
        }
        int i2 = i | 0x35;
        int i3 = (i2 << 1) - ~-(~(i & 0x35) & i2) - 1;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException();
        }
        return whyInfoDesc;
    }

    /**
     * Returns the UI type fixed in onCreate. The progress Runnables compare it with "01" before
     * touching the code field.
     */
    static String getUiType(ChallengeActivity activity) {
        int index = stateIndex;
        int i = (index ^ 0x5c) + ((index & 0x5c) << 1) - 1;
        stateCounter = i % 128;
        String uiType = activity.uiType;
        if (i % 2 == 0) {
            throw null;
        }
        int i1 = ((index | 1) << 1) - (index & ~1 | ~index & 1);
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
        return uiType;
    }

    /**
     * Returns the resend button, or null on the out-of-band layout, which does not bind it.
     */
    static setBottom getResendButton(ChallengeActivity activity) {
        int index = stateIndex;
        int i = ((index | 0x49) << 1) - (index ^ 0x49);
        stateCounter = i % 128;
        setBottom resendButton = activity.resendButton;
        if (i % 2 == 0) {
            throw new ArithmeticException();
        }
        return resendButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, before any window flag, content view or action bar call
        // below.
        super.onCreate(savedInstanceState);
        // These two actions must match the strings finishReceiver compares against in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_activity");
        intentFilter.addAction("challenge_timeout_activity");
        // From API 34, receivers registered at runtime need an explicit export flag.
        // RECEIVER_NOT_EXPORTED stops other apps from sending these actions. Below API 34,
        // ContextCompat applies the same flag.
        if (Build.VERSION.SDK_INT >= 34) {
            int i = stateIndex + 17;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                registerReceiver(finishReceiver, intentFilter,
                        Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }
        } else {
            ContextCompat.registerReceiver(this, finishReceiver, intentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            int index = stateIndex;
            int i = index & 0x33;
            int i1 = (index | 0x33) & ~i;
            int i2 = i << 1;
            stateCounter = ((i1 & i2) + (i1 | i2)) % 128;
        }
        boolean enabled = ThreadReport.enabled;
        int index = stateIndex;
        int i = index & 0x47;
        int i1 = index ^ 0x47 | i;
        int i2 = (i & i1) + (i1 | i);
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            getWindow().setFlags(2854, 27605);
        } else {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE (0x2000). It keeps the window's
            // content out of screenshots and off non-secure displays.
            getWindow().setFlags(8192, 8192);
        }
        // requireNonNull throws a NullPointerException when the Intent carries no extras. The cast
        // assumes "StepUpData" holds a ChallengeData, and uiType is read from that object in the
        // same expression.
        uiType = (challengeData = (ChallengeData) Objects.requireNonNull(getIntent().getExtras())
                .getSerializable("StepUpData")).getUiType();
        activityObserverDriven = getIntent().getBooleanExtra("ActivityObserverDriven", false);
        Analytics.getInstance().log("Native Challenge Screen", new StringBuilder("UIType ").append(uiType).toString(), null);
        // Keeps only a weak reference, to the application context rather than the activity, for
        // listeners that need a Context.
        contextRef = new WeakReference<>(getApplicationContext());
        String type = uiType;
        int layoutIndex;
        // Matches on hashCode first and then confirms with equals, since different strings can
        // share a hash. For example, "01".hashCode() is 48*31+49 = 1537, and "02" to "04" give
        // 1538 to 1540. Any other type leaves layoutIndex at -1.
        switch (type.hashCode()) {
            case 1537: {
                if (type.equals("01")) {
                    int counter = stateCounter;
                    int i4 = counter & 3;
                    stateIndex = (i4 + (counter ^ 3 | i4)) % 128;
                    stateIndex = (counter + 7) % 128;
                    layoutIndex = 0;
                    break;
                }
                layoutIndex = -1;
                break;
            }
            case 1538: {
                if (type.equals("02")) {
                    int index1 = stateIndex;
                    int i4 = index1 & 0x23;
                    int i5 = (index1 | 0x23) & ~i4;
                    int i6 = i4 << 1;
                    stateCounter = ((i5 & i6) + (i5 | i6)) % 128;
                    layoutIndex = 1;
                    break;
                }
                layoutIndex = -1;
                break;
            }
            case 1539: {
                if (type.equals("03")) {
                    int i4 = (stateCounter + 31) % 128;
                    stateIndex = i4;
                    stateCounter = ((i4 & ~0x69 | ~i4 & 0x69) - ~((i4 & 0x69) << 1) - 1) % 128;
                    layoutIndex = 2;
                    break;
                }
                layoutIndex = -1;
                break;
            }
            case 1540: {
                if (type.equals("04")) {
                    int i4 = stateCounter;
                    int i5 = (i4 | 5) << 1;
                    int i6 = -(i4 & ~5 | ~i4 & 5);
                    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                    int i8 = i7 % 128;
                    stateIndex = i8;
                    if (i7 % 2 != 0) {
                        layoutIndex = 5;
                    } else {
                        layoutIndex = 3;
                    }
                    stateCounter = ((i8 ^ 0x5e) + ((i8 & 0x5e) << 1) - 1) % 128;
                    break;
                }
                layoutIndex = -1;
                break;
            }
            default: {
                layoutIndex = -1;
                break;
            }
        }
        // Index 0 loads the code-entry layout with code field and resend button, 1 the
        // single-select layout, 2 the multi-select layout, and 3 the out-of-band layout, which
        // binds only a submit button. With -1, no layout is set and none of these fields is bound.
        if (layoutIndex != 0) {
            if (layoutIndex != 1) {
                if (layoutIndex != 2) {
                    if (layoutIndex == 3) {
                        setContentView(R.layout.activity_oob_challenge_view);
                        submitButton = (setBottom) findViewById(R.id.submitAuthenticationButton);
                        int index1 = stateIndex;
                        stateCounter = ((index1 & 0x38) + (index1 | 0x38) - 1) % 128;
                    }
                } else {
                    setContentView(R.layout.activity_multi_select_challenge_view);
                    challengeInfoLabel = (setAnimationMatrix) findViewById(R.id.challengeInfoLabelTextView);
                    resendButton = (setBottom) findViewById(R.id.resendInfoButton);
                    submitButton = (setBottom) findViewById(R.id.ss_submitAuthenticationButton);
                    int i4 = stateCounter;
                    stateIndex = ((i4 & 0x59) - ~(i4 | 0x59) - 1) % 128;
                }
            } else {
                setContentView(R.layout.activity_single_select_challenge_view);
                challengeInfoLabel = (setAnimationMatrix) findViewById(R.id.challengeInfoLabelTextView);
                resendButton = (setBottom) findViewById(R.id.resendInfoButton);
                submitButton = (setBottom) findViewById(R.id.ss_submitAuthenticationButton);
                int index1 = stateIndex;
                stateCounter = ((index1 ^ 0xf) + ((index1 & 0xf) << 1)) % 128;
            }
        } else {
            setContentView(R.layout.activity_otp_challenge_view);
            challengeInfoLabel = (setAnimationMatrix) findViewById(R.id.challengeInfoLabelTextView);
            codeEditText = (setLeft) findViewById(R.id.codeEditTextField);
            submitButton = (setBottom) findViewById(R.id.submitAuthenticationButton);
            resendButton = (setBottom) findViewById(R.id.resendInfoButton);
            int index1 = stateIndex;
            int i4 = (index1 | 5) << 1;
            int i5 = -(index1 & ~5 | ~index1 & 5);
            stateCounter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        }
        // These ids are looked up in every layout. findViewById returns null for any id the loaded
        // layout lacks, and the later calls on that view would then fail.
        challengeInfoTextView = (setAnimationMatrix) findViewById(R.id.challengeInfoTextView);
        setSupportActionBar(toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        // requireNonNull throws if setSupportActionBar did not leave an action bar in place.
        Objects.requireNonNull(getSupportActionBar()).onMessageChannelReady();
        toolbarButton = (setAnimationMatrix) findViewById(R.id.toolbarButton);
        progressBar = (ProgressBar) findViewById(R.id.pbHeaderProgress);
        issuerImage = (setY) findViewById(R.id.issuerImageView);
        psImageView = (setY) findViewById(R.id.psImageView);
        warningIndicator = (setY) findViewById(R.id.warningIndicator);
        challengeInfoHeader = (setAnimationMatrix) findViewById(R.id.challengeInfoHeaderTextView);
        whyInfoLabel = (setAnimationMatrix) findViewById(R.id.whyInfoLableTextview);
        whyInfoDesc = (setAnimationMatrix) findViewById(R.id.whyInfoDecTextview);
        helpLabel = (setAnimationMatrix) findViewById(R.id.helpLabelTextView);
        helpDesc = (setAnimationMatrix) findViewById(R.id.helpDecTextview);
        // Read before populateViews because populateViews styles each new checkbox from this
        // field. getExtras() was already proven non-null by the requireNonNull above.
        this.uiCustomization = (UiCustomization) getIntent().getExtras().getSerializable("UiCustomization");
        populateViews(challengeData);
        UiCustomization customization = this.uiCustomization;
        int index1 = stateIndex;
        int i4 = (index1 & ~0x43 | ~index1 & 0x43) - ~((index1 & 0x43) << 1) - 1;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        // When no UiCustomization extra was passed, this whole block is skipped and the views keep
        // their layout styling. The listener wiring after it still runs.
        if (customization != null) {
            index1 += 25;
            stateCounter = index1 % 128;
            // The out-of-band layout binds no info label, code field or resend button, so styling
            // them is limited to the other types.
            if (!uiType.equals("04")) {
                int i5 = stateCounter;
                stateIndex = (((i5 | 0x39) << 1) - (i5 & ~0x39 | ~i5 & 0x39)) % 128;
                ViewStyler.prepareView(challengeInfoLabel, customization, this);
                if (isCodeInput()) {
                    int index2 = stateIndex;
                    int i6 = index2 & ~0x5b | ~index2 & 0x5b;
                    int i7 = (index2 & 0x5b) << 1;
                    int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                    stateCounter = i8 % 128;
                    if (i8 % 2 == 0) {
                        styleResendButton(customization);
                        throw null;
                    }
                    styleResendButton(customization);
                }
                // codeEditText is bound only for "01", so the edit-text style is applied under
                // that same check.
                if (uiType.equals("01")) {
                    int i6 = stateCounter;
                    int i7 = i6 | 0x3d;
                    stateIndex = ((i7 << 1) - ~-(~(i6 & 0x3d) & i7) - 1) % 128;
                    ViewStyler.applyEditTextStyle(codeEditText, customization, this);
                    int index2 = stateIndex;
                    stateCounter = (((index2 ^ 0x59 | index2 & 0x59) << 1)
                            - (index2 & ~0x59 | ~index2 & 0x59)) % 128;
                }
            }
            ViewStyler.applyViewStyle(toolbarButton, customization, this);
            if (isCodeInput()) {
                int i5 = stateCounter;
                int i6 = i5 ^ 0x19;
                int i7 = (i5 & 0x19) << 1;
                int i8 = (i6 & i7) + (i7 | i6);
                stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    styleResendButton(customization);
                    throw null;
                }
                styleResendButton(customization);
                int index2 = stateIndex;
                int i9 = index2 & 0x79;
                stateCounter = (((index2 | 0x79) & ~i9) + (i9 << 1)) % 128;
            }
            ViewStyler.applyHeaderStyle(challengeInfoHeader, customization, this);
            ViewStyler.prepareView(challengeInfoTextView, customization, this);
            ViewStyler.prepareView(whyInfoLabel, customization, this);
            ViewStyler.prepareView(whyInfoDesc, customization, this);
            ViewStyler.prepareView(helpLabel, customization, this);
            ViewStyler.prepareView(helpDesc, customization, this);
            int index2 = stateIndex;
            int i5 = (index2 ^ 0x29 | index2 & 0x29) << 1;
            int i6 = -(index2 & ~0x29 | ~index2 & 0x29);
            int i7 = (i5 & i6) + (i6 | i5);
            stateCounter = i7 % 128;
            if (i7 % 2 == 0) {
                customization.getButtonCustomization(ButtonType.VERIFY);
                throw new ArithmeticException();
            }
            // Without a VERIFY button customization, the submit button falls back to the blue and
            // white color resources. updateSubmitButton just below repeats this choice and may
            // switch the background to gray.
            if (customization.getButtonCustomization(ButtonType.VERIFY) == null) {
                submitButton.setBackgroundColor(getResources().getColor(R.color.blue));
                submitButton.setTextColor(getResources().getColor(R.color.colorWhite));
                int index3 = stateIndex;
                int i8 = index3 & 0x3b;
                int i9 = index3 ^ 0x3b | i8;
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                stateCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
            } else {
                ViewStyler.applyStyle(submitButton, customization.getButtonCustomization(ButtonType.VERIFY), this);
                int index3 = stateIndex;
                stateCounter = (((index3 | 0x57) << 1) - (index3 ^ 0x57)) % 128;
            }
            // Passes false because no radio button can be checked yet. With message version 2.1.0
            // and radio choices present, the button starts gray until the radio listener calls
            // this again with true.
            updateSubmitButton(customization, false);
            ViewStyler.setupToolbar(toolbar, customization, this);
            int index3 = stateIndex;
            int i8 = index3 ^ 0x3b;
            stateCounter = (((index3 & 0x3b | i8) << 1) - i8) % 128;
        }
        int index2 = stateIndex;
        int i5 = index2 & 0x3f;
        int i6 = ((index2 ^ 0x3f | i5) << 1) - ((index2 | 0x3f) & ~i5);
        stateCounter = i6 % 128;
        if (i6 % 2 == 0) {
            throw new ArithmeticException();
        }
        // Each listener object receives this activity. The submit and resend listeners are
        // attached after styling so they act on the final views.
        submitButton.setCCAOnClickListener(new SubmitClickListener(this));
        // Resend is wired only when isCodeInput holds. These are the code-entry screens where
        // populateViews shows the resend label.
        if (isCodeInput()) {
            resendButton.setCCAOnClickListener(new ResendClickListener(this));
            int i7 = stateCounter + 43;
            stateIndex = i7 % 128;
            if (i7 % 2 != 0) {
                int i8 = 4 / 4;
            }
        }
        toolbarButton.setCCAOnClickListener(new CancelClickListener(this));
        int i7 = stateCounter;
        stateIndex = ((i7 & ~0x7d | ~i7 & 0x7d) + ((i7 & 0x7d) << 1)) % 128;
        // Unlike the guarded styling block above, these two prepareView calls run even when
        // uiCustomization is null.
        whyInfoLabel.setCCAOnClickListener(new ExpandToggleListener(this));
        ViewStyler.prepareView(whyInfoLabel, this.uiCustomization, this);
        int i8 = stateCounter;
        int i9 = i8 ^ 0x43;
        int i10 = (i8 & 0x43 | i9) << 1;
        int i11 = -i9;
        int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
        stateIndex = i12 % 128;
        if (i12 % 2 != 0) {
            throw new ArithmeticException();
        }
        helpLabel.setCCAOnClickListener(new HelpToggleListener(this));
        ViewStyler.prepareView(helpLabel, this.uiCustomization, this);
        int i13 = (stateIndex + 111) % 128;
        stateCounter = i13;
        int i14 = i13 & 0x41;
        int i15 = (i13 ^ 0x41 | i14) << 1;
        int i16 = -((i13 | 0x41) & ~i14);
        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
        stateIndex = i17 % 128;
        if (i17 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public void onResume() {
        int i = stateCounter;
        int i1 = i & ~0x21 | ~i & 0x21;
        int i2 = (i & 0x21) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            Analytics.getInstance().log("Native Challenge Screen", "Challenge Screen back to foreground", null);
            throw new ArithmeticException();
        }
        // The foreground event is logged on every resume, before the out-of-band check below.
        Analytics.getInstance().log("Native Challenge Screen", "Challenge Screen back to foreground", null);
        // Only an out-of-band screen that has already been paused does this work. A first resume
        // straight after onCreate skips it because inBackground is still false.
        if (inBackground && uiType.equals("04")) {
            int i4 = -2 - ~((stateIndex = (stateCounter + 105) % 128) + 70);
            stateCounter = i4 % 128;
            if (i4 % 2 == 0) {
                challengeData.getChallengeAdditionalInfoText();
                throw null;
            }
            // The additional info text replaces challengeInfoTextView's text unless the message
            // version is "2.2.0". Empty text leaves the current text in place.
            if (!challengeData.getChallengeAdditionalInfoText().isEmpty()) {
                int index = stateIndex;
                stateCounter = (((index | 7) << 1) - (index ^ 7)) % 128;
                if (challengeData.getChallengeAdditionalInfoText() != null) {
                    int i5 = stateCounter;
                    int i6 = i5 & 0x3d;
                    int i7 = i5 ^ 0x3d | i6;
                    stateIndex = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                    if (!isVersion220()) {
                        int index1 = stateIndex;
                        int i8 = index1 ^ 0x17;
                        int i9 = (index1 & 0x17 | i8) << 1;
                        int i10 = -i8;
                        int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
                        stateCounter = i11 % 128;
                        if (i11 % 2 == 0) {
                            challengeInfoTextView.setCCAText(challengeData.getChallengeAdditionalInfoText());
                            throw null;
                        }
                        challengeInfoTextView.setCCAText(challengeData.getChallengeAdditionalInfoText());
                        int i12 = stateCounter;
                        stateIndex = (-2 - ~((i12 ^ 0x54) + ((i12 & 0x54) << 1))) % 128;
                    }
                }
            }
            // A non-null indicator hides the warning icon whatever its value. populateViews, by
            // contrast, shows the icon for "Y".
            if (challengeData.getChallengeInfoTextIndicator() != null) {
                int index = stateIndex;
                int i5 = index & 0x5d;
                stateCounter = (i5 - ~(index ^ 0x5d | i5) - 1) % 128;
                warningIndicator.setVisibility(View.GONE);
                int i6 = stateCounter;
                int i7 = i6 ^ 0x41;
                int i8 = (i6 & 0x41 | i7) << 1;
                int i9 = -i7;
                stateIndex = ((i8 & i9) + (i8 | i9)) % 128;
            }
            // For any version other than 2.1.0, the code clicks the submit button itself and logs
            // it, so returning to this screen continues the challenge without user input. For
            // 2.1.0 the user must press the button.
            if (!isVersion210()) {
                int i5 = stateCounter;
                int i6 = i5 & 0x27;
                int i7 = i5 ^ 0x27 | i6;
                stateIndex = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                submitButton.performClick();
                Analytics.getInstance().log("Native Challenge Screen", "OOB Continue pressed by SDK", null);
                int i8 = stateCounter;
                int i9 = i8 & 0x33;
                stateIndex = (i9 + (i8 ^ 0x33 | i9)) % 128;
            }
            int index = stateIndex;
            int i5 = index ^ 0x35;
            int i6 = (index & 0x35) << 1;
            stateCounter = ((i5 & i6) + (i5 | i6)) % 128;
            int i7 = index & 0x23;
            stateCounter = (i7 + (index ^ 0x23 | i7)) % 128;
        }
        // super.onResume runs after the resume work above, not before it.
        super.onResume();
        int i4 = stateCounter + 53;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onPause() {
        stateCounter = (stateIndex + 63) % 128;
        // Marks the screen as backgrounded so the next onResume runs its out-of-band branch.
        inBackground = true;
        Analytics.getInstance().log("Native Challenge Screen", "Challenge screen in background", null);
        super.onPause();
        int i = stateCounter;
        int i1 = i & 0x21;
        int i2 = (i ^ 0x21 | i1) << 1;
        int i3 = -((i | 0x21) & ~i1);
        stateIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
    }

    @Override
    public void onDestroy() {
        int index = stateIndex;
        int i = index & 0x5f;
        int i1 = (index | 0x5f) & ~i;
        int i2 = i << 1;
        stateCounter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        // Unregisters the receiver instance registered in onCreate, then releases ReportLogger's
        // per-context state before the superclass teardown.
        unregisterReceiver(finishReceiver);
        ReportLogger.getInstance(this).release();
        Analytics.getInstance().log("Native Challenge Screen", "Activity closed", null);
        super.onDestroy();
        int i3 = stateIndex + 61;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fills every data-driven view from data and can run again through updateChallenge. The choice
     * groups and the whitelist holder are cleared with removeAllViews before rebuilding, so a
     * second pass does not duplicate controls. Images load first, then the choice controls chosen
     * by data's own UI type, then the labels. The label checks use the uiType field set in
     * onCreate.
     */
    private void populateViews(ChallengeData data) {
        int i = stateCounter;
        stateIndex = ((i ^ 0x16) + ((i & 0x16) << 1) - 1) % 128;
        int i1 = ChallengeData.stateIndex + 98;
        int i2 = (~i1 + (i1 << 1)) % 128;
        ChallengeData.stateCounter = i2;
        // Loads the issuer logo and then the second image into their views. applyImage picks the
        // URL by screen size and hides a view when no URL exists.
        ChallengeField issuerImageField = data.issuerImage;
        ChallengeData.stateIndex = ((i2 & ~0x33 | ~i2 & 0x33) + ((i2 & 0x33) << 1)) % 128;
        applyImage(issuerImageField, issuerImage);
        int counter = ChallengeData.stateCounter;
        int i3 = counter & 0x39;
        ChallengeData.stateIndex = (i3 + (counter ^ 0x39 | i3)) % 128;
        ChallengeField psImage = data.psImage;
        int i4 = counter & 0x2f;
        int i5 = counter ^ 0x2f | i4;
        ChallengeData.stateIndex = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        applyImage(psImage, psImageView);
        String type = data.getUiType();
        int i6;
        // The switch key comes from data.getUiType(). "02" builds radio buttons, "03" builds
        // checkboxes, case 0 resets the code field, and unknown types build no choice controls.
        switch (type.hashCode()) {
            case 1537: {
                if (type.equals("01")) {
                    int index = stateIndex;
                    int i7 = index | 0x25;
                    int i8 = i7 << 1;
                    int i9 = -(~(index & 0x25) & i7);
                    int i10 = (i8 & i9) + (i9 | i8);
                    stateCounter = i10 % 128;
                    if (i10 % 2 != 0) {
                        i6 = 0;
                        break;
                    }
                    i6 = 1;
                    break;
                }
                i6 = -1;
                break;
            }
            case 1538: {
                if (type.equals("02")) {
                    stateIndex = (stateCounter + 53) % 128;
                    i6 = 1;
                    break;
                }
                i6 = -1;
                break;
            }
            case 1539: {
                if (type.equals("03")) {
                    int i7 = stateCounter;
                    stateIndex = (((i7 | 9) << 1) - (i7 ^ 9)) % 128;
                    i6 = 2;
                    break;
                }
                i6 = -1;
                break;
            }
            case 1540: {
                if (type.equals("04")) {
                    int index = stateIndex;
                    int i7 = (index ^ 0x49) + ((index & 0x49) << 1);
                    stateCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                        i6 = 3;
                        break;
                    }
                    i6 = 2;
                    break;
                }
                i6 = -1;
                break;
            }
            default: {
                i6 = -1;
                break;
            }
        }
        int i7;
        if (i6 != 0) {
            if (i6 != 1) {
                if (i6 == 2) {
                    // The choices field and a new checkBoxes list are replaced before the loop, so
                    // selectedText never pairs new choices with boxes from an earlier round.
                    ArrayList list = choices = data.getChallengeSelectInfo();
                    ViewGroup group = (LinearLayout) findViewById(R.id.multiSelectgroup);
                    group.removeAllViews();
                    this.checkBoxes = new ArrayList<>();
                    int index = stateIndex;
                    int i8 = (index ^ 0x6d | index & 0x6d) << 1;
                    int i9 = -(~index & 0x6d | index & ~0x6d);
                    stateCounter = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
                    int i10 = ((index & 0x2e) + (index | 0x2e) - 1) % 128;
                    stateCounter = i10;
                    int i11 = i10 ^ 0x2b;
                    stateIndex = (((i10 & 0x2b | i11) << 1) - ~-i11 - 1) % 128;
                    int i12 = 0;
                    // i12 is both each box's position in choices and its id. The arithmetic at the
                    // end of the loop adds one: for example, 0 plus 0xffffff82 gives -126, and
                    // adding 127 gives 1.
                    while (i12 < list.size()) {
                        setRight right = new setRight(this);
                        right.setCCAText(choices.get(i12).getText());
                        right.setCCAId(i12);
                        UiCustomization customization = this.uiCustomization;
                        // Styling runs before the box is added to the list and the group, so the
                        // box is shown already styled.
                        if (customization != null) {
                            int index1 = stateIndex;
                            int i13 = index1 & 0x6f;
                            int i14 = (index1 | 0x6f) & ~i13;
                            int i15 = i13 << 1;
                            int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                            stateCounter = i16 % 128;
                            if (i16 % 2 == 0) {
                                ViewStyler.applyCheckButtonStyle(right, customization, this);
                                throw new ArithmeticException();
                            }
                            ViewStyler.applyCheckButtonStyle(right, customization, this);
                        }
                        this.checkBoxes.add(right);
                        bindCheckBox(right);
                        group.addView(right);
                        int i13 = i12 & ~0x7d;
                        int i14 = ((i12 | 0xffffff82) & ~i13) + (i13 << 1);
                        int i15 = i14 ^ 0x7f;
                        int i16 = (i14 & 0x7f) << 1;
                        i12 = (i16 & i15) + (i16 | i15);
                        int i17 = stateCounter + 71;
                        stateIndex = i17 % 128;
                        int i18 = i17 % 2;
                    }
                    int index1 = stateIndex;
                    int i13 = index1 ^ 0x3f;
                    int i14 = (index1 & 0x3f) << 1;
                    stateCounter = ((i13 & i14) + (i13 | i14)) % 128;
                    int i15 = index1 ^ 0x7d;
                    int i16 = (index1 & 0x7d) << 1;
                    int i17 = (i15 & i16) + (i15 | i16);
                    stateCounter = i17 % 128;
                    if (i17 % 2 == 0) {
                        throw null;
                    }
                    index1 += 19;
                    stateCounter = index1 % 128;
                }
            } else {
                populateRadioButtons(data.getChallengeSelectInfo());
                i7 = stateIndex + 89;
                stateCounter = i7 % 128;
            }
        } else {
            // Clears any earlier code and makes the field focusable by touch. A new FocusListener
            // is attached on each call.
            codeEditText.setCCAText("");
            codeEditText.setCCAFocusableInTouchMode(true);
            codeEditText.setCCAOnFocusChangeListener(new FocusListener(this));
            i7 = stateIndex + 61;
            stateCounter = i7 % 128;
        }
        // In this labelled block, non-empty whitelisting text builds the checkbox and breaks out,
        // skipping the cleanup. Null or empty text falls through to clear the holder and set its
        // padding to zero, so it takes no space.
        whiteList: {
            if (data.getWhitelistingInfoText() != null) {
                int i8 = stateCounter + 97;
                stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    data.getWhitelistingInfoText();
                    throw null;
                }
                if (!data.getWhitelistingInfoText().isEmpty()) {
                    ViewGroup group = (LinearLayout) findViewById(R.id.whiteListCheckboxHolder);
                    group.removeAllViews();
                    setRight right = new setRight(this);
                    whiteListCheckBox = right;
                    UiCustomization customization = this.uiCustomization;
                    if (customization != null) {
                        int index = stateIndex;
                        int i9 = index & 0x19;
                        int i10 = i9 - ~(index ^ 0x19 | i9) - 1;
                        stateCounter = i10 % 128;
                        if (i10 % 2 == 0) {
                            ViewStyler.applyCheckButtonStyle(right, customization, this);
                            throw null;
                        }
                        ViewStyler.applyCheckButtonStyle(right, customization, this);
                    }
                    // The text is set after styling. The box is then bound and added to the
                    // holder, which was emptied just above.
                    whiteListCheckBox.setCCAText(data.getWhitelistingInfoText());
                    bindCheckBox(whiteListCheckBox);
                    group.addView(whiteListCheckBox);
                    int index = stateIndex;
                    stateCounter = (((index | 0x5f) << 1) - (index & ~0x5f | ~index & 0x5f)) % 128;
                    break whiteList;
                }
            }
            LinearLayout layout = (LinearLayout) findViewById(R.id.whiteListCheckboxHolder);
            layout.removeAllViews();
            layout.setPadding(0, 0, 0, 0);
            int index = stateIndex;
            int i8 = index & 0x71;
            int i9 = i8 - ~(index ^ 0x71 | i8) - 1;
            stateCounter = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 4 / 5;
            }
        }
        // The out-of-band layout has no info label or resend button, so this label block runs only
        // for the other types.
        if (!uiType.equals("04")) {
            int i8 = stateCounter;
            int i9 = ((i8 | 0x1c) << 1) - (i8 ^ 0x1c) - 1;
            stateIndex = i9 % 128;
            if (i9 % 2 != 0) {
                data.getChallengeInfoLabel();
                throw null;
            }
            // A null or empty label hides the view with GONE, which also removes it from the
            // layout.
            if (data.getChallengeInfoLabel() != null && !data.getChallengeInfoLabel().isEmpty()) {
                int index = stateIndex;
                int i10 = -2 - ~((index & 6) + (index | 6));
                stateCounter = i10 % 128;
                if (i10 % 2 == 0) {
                    challengeInfoLabel.setCCAText(data.getChallengeInfoLabel());
                    throw new ArithmeticException();
                }
                challengeInfoLabel.setCCAText(data.getChallengeInfoLabel());
            } else {
                challengeInfoLabel.setVisibility(View.GONE);
                int i10 = stateCounter;
                int i11 = i10 ^ 0x7d;
                stateIndex = (((i10 & 0x7d | i11) << 1) - i11) % 128;
            }
            if (isCodeInput()) {
                int i10 = stateCounter;
                int i11 = (i10 ^ 0x5f) + ((i10 & 0x5f) << 1);
                stateIndex = i11 % 128;
                if (i11 % 2 != 0) {
                    resendButton.setCCAVisibility(1);
                } else {
                    resendButton.setCCAVisibility(0);
                }
                // The resend label is read from the data passed in, which after updateChallenge
                // may differ from the data isCodeInput checks.
                resendButton.setCCAText(data.getResendInformationLabel());
                int index = stateIndex;
                int i12 = index & 0x79;
                stateCounter = (i12 - ~(index ^ 0x79 | i12) - 1) % 128;
            }
            // A null submit label keeps the button's existing text. For "04", the continue label
            // below takes over instead.
            if (data.getSubmitAuthenticationLabel() != null) {
                int index = stateIndex;
                stateCounter = ((index ^ 0x4f) + ((index & 0x4f) << 1)) % 128;
                submitButton.setCCAText(data.getSubmitAuthenticationLabel());
                int index1 = stateIndex;
                stateCounter = ((index1 & 0x79) + (index1 | 0x79)) % 128;
            }
        }
        if (data.getOobContinueLabel() != null) {
            int index = stateIndex;
            int i8 = index & 0x73;
            int i9 = i8 - ~(index ^ 0x73 | i8) - 1;
            stateCounter = i9 % 128;
            if (i9 % 2 == 0) {
                uiType.equals("04");
                throw new ArithmeticException();
            }
            // On out-of-band screens, the continue label replaces the submit button text.
            if (uiType.equals("04")) {
                int i10 = stateCounter;
                int i11 = i10 & 0x2d;
                int i12 = (i10 | 0x2d) & ~i11;
                int i13 = i11 << 1;
                stateIndex = ((i12 & i13) + (i12 | i13)) % 128;
                submitButton.setCCAText(data.getOobContinueLabel());
                stateCounter = (stateIndex + 51) % 128;
            }
        }
        // A missing header uses GONE and frees its space, while a missing info text below uses
        // INVISIBLE and keeps its space.
        if (data.getChallengeInfoHeader() != null) {
            int index = stateIndex;
            int i8 = index & 0x25;
            int i9 = ((index ^ 0x25 | i8) << 1) - ((index | 0x25) & ~i8);
            stateCounter = i9 % 128;
            if (i9 % 2 == 0) {
                challengeInfoHeader.setCCAText(data.getChallengeInfoHeader());
                throw null;
            }
            challengeInfoHeader.setCCAText(data.getChallengeInfoHeader());
        } else {
            challengeInfoHeader.setVisibility(View.GONE);
        }
        if (data.getChallengeInfoText() != null) {
            int i8 = stateCounter + 39;
            stateIndex = i8 % 128;
            if (i8 % 2 != 0) {
                challengeInfoTextView.setCCAText(data.getChallengeInfoText());
                throw null;
            }
            challengeInfoTextView.setCCAText(data.getChallengeInfoText());
        } else {
            challengeInfoTextView.setVisibility(View.INVISIBLE);
            int i8 = stateCounter;
            int i9 = i8 & 0x13;
            int i10 = (i8 ^ 0x13 | i9) << 1;
            int i11 = -((i8 | 0x13) & ~i9);
            stateIndex = ((i10 & i11) + (i11 | i10)) % 128;
        }
        if (data.getChallengeInfoTextIndicator() != null) {
            int index = stateIndex;
            int i8 = index & 0x33;
            stateCounter = (i8 + (index ^ 0x33 | i8)) % 128;
            // The warning icon is shown only when the indicator equals "Y" ignoring case. Any
            // other value, or null, hides it with GONE.
            if (data.getChallengeInfoTextIndicator().equalsIgnoreCase("Y")) {
                stateIndex = (stateCounter + 81) % 128;
                warningIndicator.setCCAImageResource(R.drawable.warning);
                warningIndicator.setVisibility(View.VISIBLE);
                int i9 = stateCounter;
                stateIndex = ((i9 ^ 0x7e) + ((i9 & 0x7e) << 1) - 1) % 128;
            } else {
                warningIndicator.setVisibility(View.GONE);
                int index1 = stateIndex;
                int i9 = index1 & 0x7b;
                int i10 = index1 | 0x7b;
                stateCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
            }
        } else {
            warningIndicator.setVisibility(View.GONE);
            int index = stateIndex;
            int i8 = index & 0x37;
            int i9 = (index | 0x37) & ~i8;
            int i10 = i8 << 1;
            stateCounter = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
        }
        if (data.getWhyInfoLabel() != null) {
            int i8 = stateCounter;
            int i9 = i8 & 0x1d;
            int i10 = i9 + (i8 ^ 0x1d | i9);
            stateIndex = i10 % 128;
            if (i10 % 2 != 0) {
                data.getWhyInfoLabel();
                throw new ArithmeticException();
            }
            // A non-empty why-label gets its text and a plus drawable at the end. Its description
            // comes from getWhyInfoText, or is made INVISIBLE when that text is null.
            if (!data.getWhyInfoLabel().isEmpty()) {
                whyInfoLabel.setCCAText(data.getWhyInfoLabel());
                whyInfoLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
                if (data.getWhyInfoText() != null) {
                    int i11 = stateCounter;
                    int i12 = i11 & 0x77;
                    int i13 = (i11 | 0x77) & ~i12;
                    int i14 = i12 << 1;
                    stateIndex = ((i13 & i14) + (i13 | i14)) % 128;
                    whyInfoDesc.setCCAText(data.getWhyInfoText());
                } else {
                    whyInfoDesc.setVisibility(View.INVISIBLE);
                }
            } else {
                whyInfoLabel.setVisibility(View.INVISIBLE);
                int index = stateIndex;
                stateCounter = (-2 - ~((index & 0x60) + (index | 0x60))) % 128;
            }
        } else {
            whyInfoLabel.setVisibility(View.INVISIBLE);
            int index = stateIndex;
            stateCounter = (-2 - ~((index & 0x60) + (index | 0x60))) % 128;
        }
        if (data.getExpandInfoLabel() != null) {
            int i8 = stateCounter;
            int i9 = (i8 ^ 0x79 | i8 & 0x79) << 1;
            int i10 = -(i8 & ~0x79 | ~i8 & 0x79);
            stateIndex = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
            // A non-empty expand label sets helpLabel's text and drawable. helpDesc then takes
            // expandInfoText, unless getWhyInfoText() is null, in which case helpDesc is hidden
            // and the method returns.
            if (!data.getExpandInfoLabel().isEmpty()) {
                int i11 = stateCounter;
                int i12 = ((i11 | 0x5c) << 1) - (i11 ^ 0x5c) - 1;
                stateIndex = i12 % 128;
                if (i12 % 2 != 0) {
                    helpLabel.setCCAText(data.getExpandInfoLabel());
                    helpLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
                    if (data.getWhyInfoText() == null) {
                        this.helpDesc.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else {
                    helpLabel.setCCAText(data.getExpandInfoLabel());
                    helpLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
                    if (data.getWhyInfoText() == null) {
                        this.helpDesc.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                setAnimationMatrix descView = this.helpDesc;
                int index = ChallengeData.stateIndex;
                int i13 = index + 12;
                ChallengeData.stateCounter = (~i13 + (i13 << 1)) % 128;
                String expandInfoText = data.expandInfoText;
                ChallengeData.stateCounter = ((index & 0x23) + (index | 0x23)) % 128;
                descView.setCCAText(expandInfoText);
                return;
            }
        }
        // Reached only when the expand label is null or empty, because the branches above return
        // early. The help label is hidden with INVISIBLE.
        helpLabel.setVisibility(View.INVISIBLE);
        int index = stateIndex;
        int i8 = index & 5;
        int i9 = (index | 5) & ~i8;
        int i10 = i8 << 1;
        stateCounter = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
    }

    /**
     * Gives the box a click listener whose body changes no activity state, so the chosen boxes are
     * read only when selectedText runs.
     */
    private void bindCheckBox(setRight checkBox) {
        checkBox.setCCAOnClickListener(new setZ.ICustomTabsCallback() {
            @Override
            public final void onClick(View view) {
                int i = 103 % 128;
            }
        });
        int i = stateCounter;
        int i1 = i ^ 0x23;
        int i2 = (i & 0x23 | i1) << 1;
        int i3 = -i1;
        stateIndex = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
    }

    @Override
    public void onBackPressed() {
        // Cancels the same way as cancelChallenge. After the superclass handling and a log entry,
        // a cancel result with ThreadReport's reason is stored and submitted.
        super.onBackPressed();
        Analytics.getInstance().log("Native Challenge Screen", "Back button pressed", null);
        ThreadIdHolder id = new ThreadIdHolder();
        id.setCancelReason(ThreadReport.cancelReason);
        submitResult(resultBuilder = new ResultBuilder(challengeData, id));
        stateCounter = (stateIndex + 79) % 128;
    }

    /**
     * Joins the values of checked boxes with commas, in checkBoxes order. Only boxes whose
     * ICustomTabsCallback() returns 1 count, and extraCallback() serves as the index into choices.
     * For example, with values "A", "B", "C" and boxes 0 and 2 counted, the result is "A,C". With
     * none counted, the result is an empty string.
     */
    final String selectedText() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<setRight> iterator = checkBoxes.iterator();
        int i = stateCounter;
        int i1 = (i | 0x1d) << 1;
        int i2 = -(i & ~0x1d | ~i & 0x1d);
        stateIndex = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        while (iterator.hasNext()) {
            int i3 = stateCounter;
            int i4 = i3 & 0x19;
            int i5 = i3 ^ 0x19 | i4;
            stateIndex = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            setRight checkBox = iterator.next();
            if (checkBox.ICustomTabsCallback() == 1) {
                int index = stateIndex;
                int i6 = index & 0x75;
                stateCounter = (((index | 0x75) & ~i6) + (i6 << 1)) % 128;
                // A comma is added only when text has already been collected. Because the test
                // checks the text and not a flag, an empty first value leaves the builder empty
                // and the next value starts it without a comma.
                if (!stringBuilder.toString().isEmpty()) {
                    stateIndex = (stateCounter + 69) % 128;
                    stringBuilder.append(",");
                    stringBuilder.append(choices.get(checkBox.extraCallback()).getValue());
                    int index1 = stateIndex;
                    int i7 = ((index1 | 0x1c) << 1) - (index1 ^ 0x1c);
                    stateCounter = (~i7 + (i7 << 1)) % 128;
                    continue;
                }
                stringBuilder = new StringBuilder(choices.get(checkBox.extraCallback()).getValue());
                int i7 = stateCounter;
                int i8 = (i7 ^ 0x6d | i7 & 0x6d) << 1;
                int i9 = -(i7 & ~0x6d | ~i7 & 0x6d);
                stateIndex = ((i8 & i9) + (i9 | i8)) % 128;
            }
            int i6 = stateCounter;
            stateIndex = (((i6 | 9) << 1) - (i6 ^ 9)) % 128;
        }
        String text = stringBuilder.toString();
        int index = stateIndex;
        int i3 = index & 0x1d;
        int i4 = index ^ 0x1d | i3;
        stateCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        return text;
    }

    /**
     * Clears the radio group, stores items as choices and adds one button per item, using its
     * position as view id and its text as label. Each button's checked listener restyles the
     * submit button. radioButton ends up holding the last button added.
     */
    private void populateRadioButtons(ArrayList<ChoiceItem> items) {
        int i = stateCounter;
        int i1 = i & ~0x55 | ~i & 0x55;
        int i2 = (i & 0x55) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        if (i4 != 0) {
            (selectRadioGroup = (setTranslationZ) findViewById(R.id.selectradiogroup)).removeAllViews();
            selectRadioGroup.setOrientation(0);
            this.choices = items;
            i5 = 1;
        } else {
            (selectRadioGroup = (setTranslationZ) findViewById(R.id.selectradiogroup)).removeAllViews();
            selectRadioGroup.setOrientation(1);
            this.choices = items;
        }
        int i6 = stateCounter;
        stateIndex = ((i6 ^ 0x30) + ((i6 & 0x30) << 1) - 1) % 128;
        // The loop end adds one to i5 in two steps. First it adds 0xffffff94, which is -108, then
        // adds 0x6d, which is 109; for example, 0 becomes -108 and then 1.
        while (i5 < this.choices.size()) {
            (radioButton = new setTranslationX(this)).setId(i5);
            ChoiceItem item = this.choices.get(i5);
            radioButton.setCCAText(item.getText());
            // applyCheckTint receives uiCustomization as it is, including null when no styling
            // extra was passed.
            ViewStyler.applyCheckTint(radioButton, uiCustomization, this);
            ChallengeActivity activity = this;
            radioButton.setCCAOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                private static int stateIndex;
                private static int stateCounter = 1;

                @Override
                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    int index = stateIndex;
                    int i13 = (index & 0x57) + (index | 0x57);
                    stateCounter = i13 % 128;
                    if (i13 % 2 == 0) {
                        throw new ArithmeticException();
                    }
                    // Only a check event restyles the submit button to its checked look.
                    // Unchecking a button does not call back into the activity.
                    if (isChecked) {
                        ChallengeActivity.styleSubmitButton(activity, ChallengeActivity.getUiCustomization(activity), isChecked);
                        int counter = stateCounter;
                        int i14 = counter | 0x39;
                        int i15 = i14 << 1;
                        int i16 = -(~(counter & 0x39) & i14);
                        stateIndex = ((i15 & i16) + (i16 | i15)) % 128;
                    }
                    int counter = stateCounter;
                    int i14 = (counter & 0x60) + (counter | 0x60) - 1;
                    stateIndex = i14 % 128;
                    if (i14 % 2 != 0) {
                        throw null;
                    }
                }
            });
            selectRadioGroup.onActivityLayout(radioButton);
            int i7 = ((i5 | 0xffffff94) << 1) - (i5 ^ 0xffffff94);
            int i8 = i7 & 0x6d;
            int i9 = i7 ^ 0x6d | i8;
            i5 = ((i8 | i9) << 1) - (i9 ^ i8);
            int i10 = stateCounter;
            int i11 = -2 - ~((i10 ^ 0x62) + ((i10 & 0x62) << 1));
            stateIndex = i11 % 128;
            int i12 = i11 % 2;
        }
        int i7 = stateCounter;
        stateIndex = ((i7 ^ 0x69) + ((i7 & 0x69) << 1)) % 128;
    }

    // Picks the image URL that fits the screen size, then loads it or hides the view
    private void applyImage(ChallengeField field, setY imageView) {
        // Screen size decides the image URL, with fallbacks. A large screen uses large, then
        // medium, then small. A normal screen uses medium, then small. Any other size uses small.
        // Missing URLs end as an empty string.
        int i = stateCounter;
        stateIndex = (((i | 0x41) << 1) - (i ^ 0x41)) % 128;
        int fieldIndex = ChallengeField.stateIndex;
        int i1 = (fieldIndex & 0x71) + (fieldIndex | 0x71);
        ChallengeField.stateCounter = i1 % 128;
        String imageUrl;
        resolved: {
            normalScreen: {
                largeScreen: {
                    if (i1 % 2 == 0) {
                        int screenLayout = getResources().getConfiguration().screenLayout;
                        int i2 = screenLayout ^ 0x36 | screenLayout & 0x36;
                        if (i2 == 2) {
                            break normalScreen;
                        }
                        if (i2 == 3 || i2 == 4) {
                            break largeScreen;
                        }
                    } else {
                        // screenLayout & 0xf is the screen size class: 2 is normal, 3 large, 4
                        // xlarge, and anything else falls through to the small-image path. For
                        // example, a size of 3 with only mediumImageUrl set loads the medium URL.
                        int i2 = getResources().getConfiguration().screenLayout & 0xf;
                        if (i2 == 2) {
                            break normalScreen;
                        }
                        if (i2 == 3 || i2 == 4) {
                            break largeScreen;
                        }
                    }
                    imageUrl = field.smallImageUrl;
                    if (imageUrl != null) {
                        int counter = ChallengeField.stateCounter;
                        int i2 = counter & 0x59;
                        int i3 = (counter ^ 0x59 | i2) << 1;
                        int i4 = -((counter | 0x59) & ~i2);
                        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                        ChallengeField.stateIndex = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                    } else {
                        int index = ChallengeField.stateIndex;
                        int i2 = index & 0x37;
                        int i3 = index | 0x37;
                        ChallengeField.stateCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                        imageUrl = "";
                    }
                    int index = ChallengeField.stateIndex;
                    ChallengeField.stateCounter = (-2 - ~((index & 0x4a) + (index | 0x4a))) % 128;
                    break resolved;
                }
                // Large and xlarge screens try largeImageUrl, then mediumImageUrl, then
                // smallImageUrl.
                imageUrl = field.largeImageUrl;
                if (imageUrl != null) {
                    int index = ChallengeField.stateIndex;
                    ChallengeField.stateCounter = (index + 115) % 128;
                    ChallengeField.stateCounter = (-2 - ~((index & 0x56) + (index | 0x56))) % 128;
                } else {
                    imageUrl = field.mediumImageUrl;
                    if (imageUrl != null) {
                        int i2 = ChallengeField.stateCounter + 26;
                        int i3 = ~i2 + (i2 << 1);
                        ChallengeField.stateIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            throw new ArithmeticException();
                        }
                    } else {
                        imageUrl = field.smallImageUrl;
                        if (imageUrl != null) {
                            int counter = ChallengeField.stateCounter;
                            int i2 = ((counter | 0x62) << 1) - (counter ^ 0x62) - 1;
                            int i3 = i2 % 128;
                            ChallengeField.stateIndex = i3;
                            if (i2 % 2 != 0) {
                                throw null;
                            }
                            i3 += 69;
                            ChallengeField.stateCounter = i3 % 128;
                        } else {
                            int counter = ChallengeField.stateCounter;
                            int i2 = ((counter | 0x66) << 1) - (counter ^ 0x66) - 1;
                            ChallengeField.stateIndex = i2 % 128;
                            int i3 = i2 % 2;
                            imageUrl = "";
                        }
                    }
                }
                int index = ChallengeField.stateIndex;
                int i2 = index & 9;
                int i3 = index | 9;
                ChallengeField.stateCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                break resolved;
            }
            // Normal screens try mediumImageUrl and then smallImageUrl. They never use
            // largeImageUrl.
            imageUrl = field.mediumImageUrl;
            if (imageUrl != null) {
                int counter = ChallengeField.stateCounter;
                int i2 = ((counter & ~0x27 | ~counter & 0x27) + ((counter & 0x27) << 1)) % 128;
                ChallengeField.stateIndex = i2;
                ChallengeField.stateCounter = (((i2 | 0x51) << 1) - (i2 ^ 0x51)) % 128;
            } else {
                imageUrl = field.smallImageUrl;
                if (imageUrl != null) {
                    int index = ChallengeField.stateIndex;
                    int i2 = index ^ 0x53;
                    int i3 = (index & 0x53) << 1;
                    int i4 = (i2 & i3) + (i3 | i2);
                    int i5 = i4 % 128;
                    ChallengeField.stateCounter = i5;
                    if (i4 % 2 == 0) {
                        throw new ArithmeticException();
                    }
                    i5 += 43;
                    ChallengeField.stateIndex = i5 % 128;
                } else {
                    int counter = ChallengeField.stateCounter;
                    int i2 = counter & 0x47;
                    ChallengeField.stateIndex = (i2 - ~(counter ^ 0x47 | i2) - 1) % 128;
                    imageUrl = "";
                }
            }
            int counter = ChallengeField.stateCounter;
            int i2 = counter & 0x4f;
            int i3 = (counter | 0x4f) & ~i2;
            int i4 = i2 << 1;
            ChallengeField.stateIndex = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        }
        int counter = ChallengeField.stateCounter;
        int i2 = counter & 0x11;
        int i3 = counter ^ 0x11 | i2;
        ChallengeField.stateIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // An empty URL hides the view with INVISIBLE, keeping its space. Otherwise a FileBytesTask
        // for this view and URL is run on the task's own executor, so loading happens off this
        // call.
        if (!imageUrl.equals("")) {
            FileBytesTask task = new FileBytesTask(imageView, imageUrl);
            FileBytesTask.stateIndex = (FileBytesTask.stateCounter + 101) % 128;
            task.executor.execute(task);
            int taskCounter = FileBytesTask.stateCounter;
            int i4 = taskCounter & 0x71;
            int i5 = taskCounter ^ 0x71 | i4;
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            FileBytesTask.stateIndex = i6 % 128;
            if (i6 % 2 != 0) {
                throw new ArithmeticException();
            }
            int i7 = stateCounter;
            int i8 = i7 & 0x25;
            stateIndex = (i8 + (i7 ^ 0x25 | i8)) % 128;
            return;
        }
        imageView.setVisibility(View.INVISIBLE);
        int i4 = stateCounter;
        int i5 = (i4 ^ 0xf | i4 & 0xf) << 1;
        int i6 = -(i4 & ~0xf | ~i4 & 0xf);
        int i7 = (i5 & i6) + (i6 | i5);
        stateIndex = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Styles the resend button only when it is bound. Without a RESEND customization only the text
     * turns blue; with one, ViewStyler applies the full button style.
     */
    private void styleResendButton(UiCustomization customization) {
        int index = stateIndex;
        int i = (index & 0x4c) + (index | 0x4c) - 1;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (resendButton != null) {
            if (customization.getButtonCustomization(ButtonType.RESEND) == null) {
                int i1 = stateCounter;
                int i2 = i1 & ~0x4d | ~i1 & 0x4d;
                int i3 = (i1 & 0x4d) << 1;
                stateIndex = ((i2 & i3) + (i3 | i2)) % 128;
                resendButton.setTextColor(getResources().getColor(R.color.blue));
                int index1 = stateIndex;
                int i4 = index1 ^ 0x57;
                int i5 = (index1 & 0x57 | i4) << 1;
                int i6 = -i4;
                int i7 = (i5 & i6) + (i5 | i6);
                stateCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    throw new ArithmeticException();
                }
                return;
            }
            ViewStyler.applyStyle(resendButton, customization.getButtonCustomization(ButtonType.RESEND), this);
            int i1 = stateCounter;
            int i2 = i1 & 0x29;
            int i3 = (i1 | 0x29) & ~i2;
            int i4 = i2 << 1;
            stateIndex = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        }
        int index1 = stateIndex;
        int i1 = index1 & 0x73;
        int i2 = (index1 ^ 0x73 | i1) << 1;
        int i3 = -((index1 | 0x73) & ~i1);
        stateCounter = ((i2 & i3) + (i3 | i2)) % 128;
    }

    /**
     * Without a VERIFY customization, the background is gray only when radio buttons exist,
     * checked is false and the version is "2.1.0"; every other case is blue, with white text. For
     * example, on a 2.1.0 radio screen, onCreate passes false and gets gray, and checking a button
     * passes true and gets blue. With a VERIFY customization, that style is applied instead.
     */
    private void updateSubmitButton(UiCustomization customization, boolean checked) {
        int i = stateCounter;
        int i1 = (i | 0x7d) << 1;
        int i2 = -(i & ~0x7d | ~i & 0x7d);
        stateIndex = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        int i3;
        if (customization.getButtonCustomization(ButtonType.VERIFY) == null) {
            int i4 = stateCounter;
            int i5 = (i4 ^ 0x4b | i4 & 0x4b) << 1;
            int i6 = ~i4;
            int i7 = -(i4 & ~0x4b | i6 & 0x4b);
            int i8 = (i5 & i7) + (i5 | i7);
            stateIndex = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            if (radioButton != null) {
                int i9 = (i4 ^ 0xf | i4 & 0xf) << 1;
                int i10 = -(i6 & 0xf | i4 & ~0xf);
                int i11 = (i9 & i10) + (i9 | i10);
                stateIndex = i11 % 128;
                if (i11 % 2 != 0) {
                    throw null;
                }
                if (!checked) {
                    int i12 = i4 ^ 0x21;
                    int i13 = (i4 & 0x21) << 1;
                    int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                    stateIndex = i14 % 128;
                    if (i14 % 2 != 0) {
                        isVersion210();
                        throw null;
                    }
                    if (isVersion210()) {
                        submitButton.setBackgroundColor(Color.GRAY);
                        int index = stateIndex;
                        int i15 = index & 0x55;
                        int i16 = index ^ 0x55 | i15;
                        int i17 = (i15 & i16) + (i16 | i15);
                        stateCounter = i17 % 128;
                        int i18 = i17 % 2;
                    } else {
                        submitButton.setBackgroundColor(getResources().getColor(R.color.blue));
                        stateIndex = (stateCounter + 109) % 128;
                    }
                } else {
                    submitButton.setBackgroundColor(getResources().getColor(R.color.blue));
                    stateIndex = (stateCounter + 109) % 128;
                }
            } else {
                submitButton.setBackgroundColor(getResources().getColor(R.color.blue));
                stateIndex = (stateCounter + 109) % 128;
            }
            submitButton.setTextColor(getResources().getColor(R.color.colorWhite));
            i3 = stateIndex + 107;
        } else {
            ViewStyler.applyStyle(submitButton, customization.getButtonCustomization(ButtonType.VERIFY), this);
            i3 = stateIndex + 85;
        }
        stateCounter = i3 % 128;
    }

    /**
     * The only exit for results in this class. An observer-driven screen finishes with the result
     * at once. Otherwise the request goes to ReportLogger and the screen stays open and locked.
     */
    private void submitResult(ResultBuilder builder) {
        int index = stateIndex;
        int i = index & 0x2f;
        int i1 = ~i & (index | 0x2f);
        int i2 = i << 1;
        stateCounter = ((i1 & i2) + (i2 | i1)) % 128;
        if (activityObserverDriven) {
            stateCounter = ((index ^ 0x23) - ~((index & 0x23) << 1) - 1) % 128;
            finishWithResult(builder);
            int i3 = stateIndex + 73;
            stateCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return;
        }
        sendResultToCaller(builder);
        int i3 = stateCounter;
        stateIndex = (-2 - ~((i3 & 0x6e) + (i3 | 0x6e))) % 128;
    }

    /**
     * showProgress is posted before sending, so the screen is locked while the request is pending.
     * hideProgress runs later through updateChallenge's dismissProgress or through closeChallenge.
     */
    private void sendResultToCaller(ResultBuilder builder) {
        int i = stateCounter;
        int i1 = i | 0x5d;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x5d) & i1);
        int i4 = (i2 & i3) + (i3 | i2);
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            showProgress();
            ReportLogger.getInstance(getApplicationContext()).sendChallenge(builder, this, uiType);
            throw null;
        }
        showProgress();
        ReportLogger.getInstance(getApplicationContext()).sendChallenge(builder, this, uiType);
    }

    /**
     * Returns the builder under "CCA_CReq" with result code -1, which is Activity.RESULT_OK. The
     * putExtra overload this call resolves to requires ResultBuilder to be Serializable or
     * Parcelable.
     */
    private void finishWithResult(ResultBuilder builder) {
        Intent intent = new Intent();
        intent.putExtra("CCA_CReq", builder);
        setResult(-1, intent);
        finish();
        int index = stateIndex;
        int i = index & 0x27;
        int i1 = (index | 0x27) & ~i;
        int i2 = i << 1;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts the lock to the UI thread. It disables resend and submit, makes the "01" code field
     * unfocusable, shows the progress bar, and sets window flag 16, which is FLAG_NOT_TOUCHABLE,
     * so touches pass through the window.
     */
    private void showProgress() {
        ChallengeActivity activity = this;
        runOnUiThread(new Runnable() {
            private static int stateCounter = 1;
            private static int stateIndex;

            @Override
            public final void run() {
                int i1 = stateCounter;
                int i2 = i1 & 0x31;
                int i3 = (i1 | 0x31) & ~i2;
                int i4 = i2 << 1;
                stateIndex = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
                if (ChallengeActivity.getResendButton(activity) != null) {
                    int i5 = stateCounter;
                    stateIndex = (-2 - ~((i5 & 0x62) + (i5 | 0x62))) % 128;
                    if (ChallengeActivity.hasCodeInput(activity)) {
                        int index = stateIndex;
                        int i6 = index & 0x77;
                        int i7 = ((index | 0x77) & ~i6) - ~(i6 << 1) - 1;
                        stateCounter = i7 % 128;
                        if (i7 % 2 == 0) {
                            ChallengeActivity.getResendButton(activity).setEnabled(true);
                        } else {
                            ChallengeActivity.getResendButton(activity).setEnabled(false);
                        }
                        int i8 = stateCounter;
                        int i9 = i8 ^ 0x75;
                        int i10 = ((i8 & 0x75 | i9) << 1) - ~-i9 - 1;
                        stateIndex = i10 % 128;
                        if (i10 % 2 != 0) {
                            int i11 = 2 / 4;
                        }
                    }
                }
                if (ChallengeActivity.getUiType(activity).equals("01")) {
                    int index = stateIndex;
                    int i5 = index & 0x53;
                    int i6 = (index ^ 0x53 | i5) << 1;
                    int i7 = -((index | 0x53) & ~i5);
                    stateCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                    // Only the code-entry screen has a code field, so the uiType check guards
                    // against the null field on other types.
                    ChallengeActivity.getCodeEditText(activity).setFocusable(false);
                    int i8 = stateCounter;
                    stateIndex = ((i8 ^ 6) + ((i8 & 6) << 1) - 1) % 128;
                }
                ChallengeActivity.getSubmitButton(activity).setEnabled(false);
                ChallengeActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
                activity.getWindow().setFlags(16, 16);
                int i5 = stateCounter;
                int i6 = (i5 ^ 0x1d | i5 & 0x1d) << 1;
                int i7 = -(i5 & ~0x1d | ~i5 & 0x1d);
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    throw new ArithmeticException();
                }
            }
        });
        int i = stateCounter;
        stateIndex = (((i | 0x1f) << 1) - ~-(i & ~0x1f | ~i & 0x1f) - 1) % 128;
    }

    /**
     * Reverses showProgress on the UI thread. It enables resend for code-entry screens, restores
     * the code field's focusability, hides the progress bar, clears FLAG_NOT_TOUCHABLE and enables
     * submit.
     */
    private void hideProgress() {
        ChallengeActivity activity = this;
        runOnUiThread(new Runnable() {
            private static int stateIndex;
            private static int stateCounter = 1;

            @Override
            public final void run() {
                int i3 = stateIndex;
                int i4 = ((i3 | 0x71) << 1) - (i3 ^ 0x71);
                stateCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    ChallengeActivity.getResendButton(activity);
                    throw null;
                }
                if (ChallengeActivity.getResendButton(activity) != null
                        && ChallengeActivity.hasCodeInput(activity)) {
                    int i5 = stateIndex;
                    stateCounter = (((i5 | 0x39) << 1) - (i5 ^ 0x39)) % 128;
                    ChallengeActivity.getResendButton(activity).setEnabled(true);
                    int i6 = stateIndex;
                    stateCounter = ((i6 & ~0x45 | ~i6 & 0x45) + ((i6 & 0x45) << 1)) % 128;
                }
                if (ChallengeActivity.getUiType(activity).equals("01")) {
                    int counter = stateCounter;
                    int i5 = (counter & ~0x57 | ~counter & 0x57) + ((counter & 0x57) << 1);
                    stateIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        ChallengeActivity.getCodeEditText(activity).setFocusable(false);
                    } else {
                        ChallengeActivity.getCodeEditText(activity).setFocusable(true);
                    }
                }
                ChallengeActivity.getProgressBar(activity).setVisibility(View.GONE);
                // Clearing flag 16 lets the window receive touches again. The submit button is
                // enabled after this.
                activity.getWindow().clearFlags(16);
                ChallengeActivity.getSubmitButton(activity).setEnabled(true);
                int i5 = stateIndex;
                int i6 = i5 & 0x23;
                int i7 = i5 | 0x23;
                stateCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            }
        });
        int i = stateCounter;
        int i1 = i & 0x51;
        int i2 = i1 + (i ^ 0x51 | i1);
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Redraws the screen from new data and unlocks it, both inside one UI-thread Runnable so the
     * views are rebuilt before the progress lock is removed. Neither challengeData nor uiType is
     * replaced.
     */
    @Override
    public final void updateChallenge(ChallengeData data) {
        ChallengeActivity activity = this;
        runOnUiThread(new Runnable() {
            private static int stateCounter = 1;
            private static int stateIndex;

            @Override
            public final void run() {
                int i1 = stateCounter;
                int i2 = i1 & 0x5d;
                int i3 = (i1 ^ 0x5d | i2) << 1;
                int i4 = -((i1 | 0x5d) & ~i2);
                stateIndex = ((i3 & i4) + (i4 | i3)) % 128;
                ChallengeActivity.refreshViews(activity, data);
                ChallengeActivity.dismissProgress(activity);
                int index = stateIndex;
                int i5 = ((index | 1) << 1) - (index ^ 1);
                stateCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
            }
        });
        int i = stateCounter;
        stateIndex = (((i | 0x31) << 1) - (i ^ 0x31)) % 128;
    }

    /**
     * Logs with the UI type, posts the unlock, and ends the activity together with its task
     * through finishAndRemoveTask. No result Intent is set here.
     */
    @Override
    public final void closeChallenge() {
        Analytics.getInstance().log("Native Challenge Screen",
                new StringBuilder("Activity closed: ").append(uiType).toString(), null);
        hideProgress();
        finishAndRemoveTask();
        int index = stateIndex;
        stateCounter = ((index ^ 0x7b) - ~((index & 0x7b) << 1) - 1) % 128;
    }

    /**
     * Returns false unless uiType is "01" and challengeData's resend label is not an empty string.
     * For example, type "01" with label "Resend code" can return true, while type "01" with label
     * "" returns false.
     */
    private boolean isCodeInput() {
        int index = stateIndex;
        boolean result = true;
        int i = ((index | 0x73) << 1) - (index ^ 0x73);
        stateCounter = i % 128;
        if (i % 2 == 0) {
            uiType.equals("01");
            throw new ArithmeticException();
        }
        if (uiType.equals("01") && !challengeData.getResendInformationLabel().equals("")) {
            int index1 = stateIndex;
            int i1 = index1 & 0x1d;
            int i2 = i1 + (index1 ^ 0x1d | i1);
            stateCounter = i2 % 128;
            return i2 % 2 == 0 ? false : result;
        }
        int i1 = stateCounter;
        int i2 = i1 & 0x41;
        stateIndex = (i2 - ~(i1 ^ 0x41 | i2) - 1) % 128;
        return false;
    }

    /**
     * Compares challengeData's message version with "2.2.0" ignoring case. onResume uses it to
     * skip replacing the info text.
     */
    final boolean isVersion220() {
        int index = stateIndex;
        stateCounter = ((index & ~1 | ~index & 1) - ~((index & 1) << 1) - 1) % 128;
        boolean matches = challengeData.getMessageVersion().equalsIgnoreCase("2.2.0");
        int i = stateCounter;
        int i1 = ((i | 0x67) << 1) - (i ^ 0x67);
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw new ArithmeticException();
        }
        return matches;
    }

    /**
     * Compares challengeData's message version with "2.1.0" ignoring case. It gates the gray
     * submit look and stops onResume from clicking submit automatically.
     */
    private boolean isVersion210() {
        int i = stateCounter;
        int i1 = ((i | 0x63) << 1) - (i ^ 0x63);
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        ChallengeData challengeData = this.challengeData;
        if (i2 != 0) {
            challengeData.getMessageVersion();
            throw new ArithmeticException();
        }
        boolean matches = challengeData.getMessageVersion().equalsIgnoreCase("2.1.0");
        int index = stateIndex;
        stateCounter = ((index & 0x27) - ~(index | 0x27) - 1) % 128;
        return matches;
    }
}
