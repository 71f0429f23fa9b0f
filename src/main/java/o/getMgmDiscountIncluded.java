/*
 * Click listener bound to one ContactsFragment; each click passes that fragment to the static
 * ContactsFragment.ICustomTabsCallback and ignores the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.contacts.ContactsFragment;

public final class getMgmDiscountIncluded implements View.OnClickListener {
    private ContactsFragment fragment;

    public getMgmDiscountIncluded(ContactsFragment contactsFragment) {
        fragment = contactsFragment;
    }

    public final void onClick(View view) {
        ContactsFragment.ICustomTabsCallback(fragment);
    }
}
