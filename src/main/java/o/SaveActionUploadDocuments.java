/*
 * Click listener that passes every click to the static action handler of the dialog fragment it
 * was built with; the clicked view itself is not used.
 */
package o;

import android.view.View;

import it.prima.feature.contacts.LegacyContactsDialogFragment;

public final class SaveActionUploadDocuments implements View.OnClickListener {
    private LegacyContactsDialogFragment fragment;

    public SaveActionUploadDocuments(LegacyContactsDialogFragment legacyContactsDialogFragment) {
        this.fragment = legacyContactsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegacyContactsDialogFragment.onActionClicked(this.fragment);
    }
}
