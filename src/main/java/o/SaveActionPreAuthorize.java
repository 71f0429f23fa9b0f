/*
 * Declares a single hook that binds to a given ContactsFragment.
 */
package o;

import it.prima.feature.contacts.ContactsFragment;

public interface SaveActionPreAuthorize
{
    void bind(ContactsFragment fragment);
}
