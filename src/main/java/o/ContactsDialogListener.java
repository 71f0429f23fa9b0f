/*
 * Single-method callback that hands a LegacyContactsDialogFragment to its implementer.
 */
package o;

import it.prima.feature.contacts.LegacyContactsDialogFragment;

public interface ContactsDialogListener {
    void onContactsDialogRequested(LegacyContactsDialogFragment dialog);
}
