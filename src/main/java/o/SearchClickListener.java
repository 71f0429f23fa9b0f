/*
 * Handles a search click as a suspending call that resumes with a Boolean.
 */
package o;

public interface SearchClickListener extends Mask {
    Object onSearchClick(SuspendCallback<? super Boolean> continuation);
}
