/*
 * Drives the caption area under a TextInputLayout: it builds a horizontal indicator row on demand,
 * switches between the helper and error text views with fade and slide animations, and pads the
 * row to line up with the edit text. Motion values are read from theme attributes once, in the
 * constructor. currentState is the caption wanted and previousState the one on screen, and
 * changeState moves between them. previousState only catches up when the switch finishes, either
 * at once or at the end of the animation. updateCaption and changeState share currentAnimator so
 * that a new switch can cancel one still running.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class CaptionController {
    /**
     * Distance in pixels the incoming caption starts above its resting place before sliding down
     * to 0.
     */
    private final float translationY;
    private final int translationDuration;
    private final int inDuration;
    private final int outDuration;
    private final TimeInterpolator translationInterpolator;
    private final TimeInterpolator inInterpolator;
    private final TimeInterpolator outInterpolator;
    private LinearLayout indicatorArea;
    private FrameLayout captionFrame;
    /**
     * Set while an animated switch runs and cleared in its end listener; updateCaption cancels it
     * before starting another switch.
     */
    public Animator currentAnimator;
    public final TextInputLayout inputLayout;
    public final Context context;
    public boolean errorEnabled;
    /**
     * Target caption state, using the codes listed at changeState.
     */
    public int currentState;
    /**
     * Caption state actually on screen; it lags behind currentState until a switch completes.
     */
    public int previousState;
    public CharSequence errorText;
    public TextView errorTextView;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public TextView helperTextView;
    public CharSequence placeholderText;
    public int defaultState;
    public ColorStateList errorColor;
    public ColorStateList helperTextColor;
    public Typeface captionTypeface;
    public int captionPosition;
    public int captionMode;
    /**
     * Number of views added through addIndicator and not yet removed; the row is hidden when this
     * drops to 0.
     */
    private int indicatorCount;

    public CaptionController(TextInputLayout layout) {
        this.context = layout.getContext();
        this.inputLayout = layout;
        this.translationY = (float)this.context.getResources()
                .getDimensionPixelSize(it.prima.R.dimen.design_textinput_caption_translate_y);
        this.translationDuration = MotionUtils.resolveDuration(this.context,
                it.prima.R.attr.motionDurationShort4, 217);
        this.inDuration = MotionUtils.resolveDuration(this.context,
                it.prima.R.attr.motionDurationMedium4, 167);
        this.outDuration = MotionUtils.resolveDuration(this.context,
                it.prima.R.attr.motionDurationShort4, 167);
        this.translationInterpolator = MotionUtils.resolveInterpolator(this.context,
                it.prima.R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionDefaults.DECELERATE_DEFAULT);
        this.inInterpolator = MotionUtils.resolveInterpolator(this.context,
                it.prima.R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionDefaults.LINEAR_DEFAULT);
        this.outInterpolator = MotionUtils.resolveInterpolator(this.context,
                it.prima.R.attr.motionEasingLinearInterpolator, MotionDefaults.LINEAR_DEFAULT);
    }

    public final void updateCaption() {
        // Clearing helperText makes shouldShowHelperText return false from here on.
        this.helperText = null;
        // Cancelling an Android Animator also fires onAnimationEnd, so an interrupted switch still
        // commits its newState to previousState before the checks below.
        Animator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }

        // Only a helper caption that is showing gets replaced: it falls back to the error when
        // errors are enabled and have text, and to nothing otherwise. Example: previousState 1,
        // errorEnabled true and errorText "Required" give currentState 2. From any other state,
        // currentState is left unchanged.
        if (this.previousState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.currentState = 2;
            } else {
                this.currentState = 0;
            }
        }

        // The switch animates only when shouldUpdateCaption, comparing the helper view's text with
        // an empty string, reports something to change.
        this.changeState(this.previousState, this.currentState, this.shouldUpdateCaption(this.helperTextView, ""));
    }

    public final boolean shouldUpdateCaption(TextView view, CharSequence text) {
        boolean result;
        // True only when captions are enabled for the layout, the layout itself is enabled, and at
        // least one of three holds: a state switch is pending, the view is missing, or its text
        // differs from text. A disabled layout therefore always switches without animation.
        if (TextFieldUtils.isCaptionEnabled(this.inputLayout) && this.inputLayout.isEnabled() && (this.currentState != this.previousState || view == null || !TextUtils.equals(view.getText(), text))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    // States: 0 shows nothing, 1 shows helperTextView, 2 shows errorTextView.
    public final void changeState(final int oldState, final int newState, final boolean animate) {
        // Equal states do nothing, and the three layout calls at the end are skipped too.
        if (oldState != newState) {
            if (animate) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Stored before the set starts so that updateCaption can cancel it.
                this.currentAnimator = animatorSet;
                ArrayList<Animator> animators = new ArrayList<>();
                // The error slot is added first, then the helper slot; both sets of animators play
                // together, and addCaptionAnimators delays the incoming one.
                this.addCaptionAnimators(animators, this.errorEnabled, this.errorTextView, 2, oldState, newState);
                this.addCaptionAnimators(animators, this.helperTextEnabled, this.helperTextView, 1, oldState, newState);
                AnimatorSetUtils.playTogether(animatorSet, animators);
                TextView outgoing;
                // Maps the old state to the view to hide at the end; state 0 has no view.
                if (oldState != 1) {
                    if (oldState != 2) {
                        outgoing = null;
                    } else {
                        outgoing = this.errorTextView;
                    }
                } else {
                    outgoing = this.helperTextView;
                }

                TextView incoming;
                if (newState != 1) {
                    if (newState != 2) {
                        incoming = null;
                    } else {
                        incoming = this.errorTextView;
                    }
                } else {
                    incoming = this.helperTextView;
                }

                final TextView outgoingView = outgoing;
                final TextView incomingView = incoming;
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // previousState is committed here rather than at the start, so
                        // currentState and previousState differ while the set runs.
                        CaptionController.this.previousState = newState;
                        CaptionController.this.currentAnimator = null;
                        if (outgoingView != null) {
                            // 4 is View.INVISIBLE, which keeps the view's space in the frame;
                            // leaving the helper state also drops the helper's text.
                            outgoingView.setVisibility(4);
                            if (oldState == 1 && CaptionController.this.helperTextView != null) {
                                CaptionController.this.helperTextView.setText(null);
                            }
                        }
                        if (incomingView != null) {
                            // Resets the incoming view in case the animation was cancelled midway,
                            // which would leave it half faded or shifted.
                            incomingView.setTranslationY(0.0F);
                            incomingView.setAlpha(1.0F);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (incomingView != null) {
                            // 0 is View.VISIBLE; alpha starts at 0 so the delayed fade-in begins
                            // from transparent instead of flashing.
                            incomingView.setVisibility(0);
                            incomingView.setAlpha(0.0F);
                        }
                    }
                });
                animatorSet.start();
            } else {
                if (oldState != newState) {
                    TextView view;
                    // Without animation, the new caption is shown fully opaque and the old one
                    // hidden straight away, and previousState is updated in the same call.
                    if (newState != 0) {
                        if (newState != 1) {
                            if (newState != 2) {
                                view = null;
                            } else {
                                view = this.errorTextView;
                            }
                        } else {
                            view = this.helperTextView;
                        }

                        if (view != null) {
                            view.setVisibility(0);
                            view.setAlpha(1.0F);
                        }
                    }

                    if (oldState != 0) {
                        if (oldState != 1) {
                            if (oldState != 2) {
                                view = null;
                            } else {
                                view = this.errorTextView;
                            }
                        } else {
                            view = this.helperTextView;
                        }

                        if (view != null) {
                            view.setVisibility(4);
                            if (oldState == 1) {
                                view.setText(null);
                            }
                        }
                    }

                    this.previousState = newState;
                }

            }
            // On either path, the layout is notified through these three calls, which pass along
            // whether the switch animates.
            inputLayout.extraCallback();
            inputLayout.extraCallbackWithResult(animate, false);
            inputLayout.onNavigationEvent();
        }
    }

    /**
     * Adds the animators for one caption slot, where captionState is 2 for error or 1 for helper.
     * It only acts when the view exists, the slot is enabled and the switch enters or leaves that
     * slot.
     */
    private void addCaptionAnimators(List<Animator> animators, boolean enabled, TextView view, int captionState, int oldState, int newState) {
        if (view != null && enabled) {
            if (captionState == newState || captionState == oldState) {
                boolean fadeIn;
                if (newState == captionState) {
                    fadeIn = true;
                } else {
                    fadeIn = false;
                }

                float targetAlpha;
                if (fadeIn) {
                    targetAlpha = 1.0F;
                } else {
                    targetAlpha = 0.0F;
                }

                // Given a single value, the animator starts from the view's current alpha.
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{targetAlpha});
                long duration;
                if (fadeIn) {
                    duration = (long)this.inDuration;
                } else {
                    duration = (long)this.outDuration;
                }

                alphaAnimator.setDuration(duration);
                TimeInterpolator interpolator;
                if (fadeIn) {
                    interpolator = this.inInterpolator;
                } else {
                    interpolator = this.outInterpolator;
                }

                alphaAnimator.setInterpolator(interpolator);
                int startDelay;
                // An incoming caption waits outDuration so the outgoing one can fade first; coming
                // from state 0 there is nothing to wait for. Example: 1 to 2 fades the helper out
                // at delay 0, while the error fades in and slides after outDuration. 0 to 2 fades
                // the error in at once, with no slide.
                if (newState == captionState && oldState != 0) {
                    startDelay = this.outDuration;
                } else {
                    startDelay = 0;
                }

                alphaAnimator.setStartDelay((long)startDelay);
                animators.add(alphaAnimator);
                if (newState == captionState && oldState != 0) {
                    // Slides the view from translationY pixels above down to its resting place
                    // over translationDuration.
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.translationY, 0.0F});
                    translationAnimator.setDuration((long)this.translationDuration);
                    translationAnimator.setInterpolator(this.translationInterpolator);
                    translationAnimator.setStartDelay((long)this.outDuration);
                    animators.add(translationAnimator);
                }

            }
        }
    }

    /**
     * Start and end padding match the edit text's unless the font scale is at least 1.3, in which
     * case fixed dimensions take over; the top padding switches between two dimensions by the same
     * test. Bottom padding is 0. The method does nothing unless both the row and the edit text
     * exist.
     */
    public final void updateEditTextPadding() {
        if (indicatorArea != null && inputLayout.onMessageChannelReady != null) {
            EditText editText = inputLayout.onMessageChannelReady;
            boolean largeFont = context.getResources().getConfiguration().fontScale >= 1.3F;
            int padding = TextFieldUtils.getPaddingStart(editText);
            int start;
            if (largeFont) {
                start = context.getResources()
                        .getDimensionPixelSize(it.prima.R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
                start = padding;
            }

            // padding is reused as a scratch variable: here it holds the default top value, and
            // below the end value.
            padding = context.getResources()
                    .getDimensionPixelSize(it.prima.R.dimen.material_helper_text_default_padding_top);
            int top;
            if (largeFont) {
                top = context.getResources()
                        .getDimensionPixelSize(it.prima.R.dimen.material_helper_text_font_1_3_padding_top);
            } else {
                top = padding;
            }

            int editTextEnd = TextFieldUtils.getPaddingEnd(editText);
            if (largeFont) {
                padding = context.getResources()
                        .getDimensionPixelSize(it.prima.R.dimen.material_helper_text_font_1_3_padding_horizontal);
            } else {
                padding = editTextEnd;
            }

            TextFieldUtils.setPaddingRelative(indicatorArea, start, top, padding, 0);
        }
    }

    /**
     * Adds a caption or indicator view, creating the row and the frame on the first call.
     */
    public final void addIndicator(TextView view, int index) {
        if (indicatorArea == null && captionFrame == null) {
            // Orientation 0 is horizontal; the row spans the layout's width (-1, match parent) and
            // wraps its height (-2).
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(0);
            inputLayout.addView(indicatorArea, -1, -2);
            captionFrame = new FrameLayout(context);
            // Width 0 with weight 1 makes the frame take the row's leftover width, so other
            // indicators keep their own size after it.
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            indicatorArea.addView(captionFrame, frameParams);
            // Padding can only be matched once the edit text exists.
            if (inputLayout.onMessageChannelReady != null) {
                this.updateEditTextPadding();
            }
        }

        // Indexes 0 and 1 go into the caption frame, all others directly into the indicator row.
        if (index != 0 && index != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            indicatorArea.addView(view, params);
        } else {
            // Views at indexes 0 and 1 share the frame and stack on each other, so only their
            // visibility decides which one shows.
            captionFrame.setVisibility(0);
            captionFrame.addView(view);
        }

        indicatorArea.setVisibility(0);
        // Views are counted whichever container they go to, so removeIndicator can hide the row
        // when the last one leaves.
        ++indicatorCount;
    }

    /**
     * Mirrors the index routing of addIndicator, and does nothing before the row exists.
     */
    public final void removeIndicator(TextView view, int index) {
        LinearLayout area = indicatorArea;
        if (area != null) {
            if (index != 0 && index != 1) {
                area.removeView(view);
            } else {
                FrameLayout frame = captionFrame;
                if (frame != null) {
                    frame.removeView(view);
                } else {
                    // Falls back to the row if no frame was made.
                    area.removeView(view);
                }
            }

            --indicatorCount;
            area = indicatorArea;
            // 8 is View.GONE, so an empty row takes no space.
            if (indicatorCount == 0) {
                area.setVisibility(8);
            }

        }
    }

    /**
     * True only while the helper state is the target, its view exists and helperText is non-empty;
     * after updateCaption it is false because helperText was cleared.
     */
    public final boolean shouldShowHelperText() {
        boolean result;
        if (currentState == 1 && helperTextView != null && !TextUtils.isEmpty(helperText)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
