/*
 * Subclasses FragmentManager without adding or overriding any members.
 */
package o;

import androidx.fragment.app.FragmentManager;

class CachedFragmentManager extends FragmentManager {
}
