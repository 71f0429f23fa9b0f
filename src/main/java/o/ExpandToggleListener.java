/*
 * Click handler for an ExpandableSection: a visible access$2100 view is hidden and access$1100
 * gets the plus icon, otherwise the view is shown with the minus icon. Two static counters, shared
 * by all instances, change on every click and choose the branch taken when collapsing.
 */
package o;

import android.view.View;

import it.prima.R;

final class ExpandToggleListener implements com.solretix.a.setZ.ICustomTabsCallback {
    private static int toggleSeed = 1;
    private static int toggleState;
    private ExpandableSection relativeTime;

    ExpandToggleListener(ExpandableSection relativeTime) {
        this.relativeTime = relativeTime;
    }

    // Shows or hides the section and swaps the plus/minus icon; the counters only drive the parity checks.
    @Override
    public final void onClick(View view) {
        int i = toggleState;
        int i1 = i & 79;
        int i2 = ((i ^ 79) | i1) << 1;
        int i3 = -((i | 79) & ~i1);
        // Sets toggleSeed to (toggleState + 79) % 128, so from the initial toggleState 0 it
        // becomes 79.
        toggleSeed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        if (ExpandableSection.access$2100(this.relativeTime).getVisibility() == 0) {
            int i4 = toggleSeed;
            // i5 is toggleSeed + 17, so a seed of 79 gives 96, which is even and takes the hiding
            // branch.
            int i5 = -2 - ~((i4 ^ 18) + ((i4 & 18) << 1));
            toggleState = i5 % 128;
            if (i5 % 2 == 0) {
                ExpandableSection.access$2100(this.relativeTime).setVisibility(8);
                ExpandableSection.access$1100(this.relativeTime).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
            } else {
                ExpandableSection.access$2100(this.relativeTime).setVisibility(27);
                ExpandableSection.access$1100(this.relativeTime).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
            }
        } else {
            // 0 is View.VISIBLE; toggleState then becomes (toggleSeed + 113) % 128.
            ExpandableSection.access$2100(this.relativeTime).setVisibility(0);
            ExpandableSection.access$1100(this.relativeTime).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
            int i6 = toggleSeed;
            toggleState = ((i6 ^ 113) + ((i6 & 113) << 1)) % 128;
        }
    }
}
