/*
 * Contract for injecting dependencies into the feedback dialog fragment.
 */
package o;

public interface FeedbackDialogFragmentInjector {
    void injectFragment(it.prima.feature.feedback.FeedbackDialogFragment feedbackDialogFragment);
}
