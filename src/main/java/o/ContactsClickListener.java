/*
 * Click listener that passes each click to the contacts fragment's static click handler.
 */
package o;

import android.view.View;

import it.prima.feature.contacts.ContactsFragment;

public final class ContactsClickListener implements View.OnClickListener {
    private ContactsFragment contactsFragment;

    public ContactsClickListener(ContactsFragment contactsFragment) {
        this.contactsFragment = contactsFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment.onContactsClick(this.contactsFragment);
    }
}
