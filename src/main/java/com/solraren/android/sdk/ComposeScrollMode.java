/*
 * Wraps a ComposeScroller in a scroll mode with value semantics. Two LongVerticalMode instances
 * compare equal and hash alike based on their scrollers.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.compose.ComposeScroller;

import o.getGroupOfPlatformPermission;

public abstract class ComposeScrollMode extends ScrollMode {
    public static final class LongVerticalMode extends ComposeScrollMode {
        public final ComposeScroller scroller;

        public LongVerticalMode(ComposeScroller composeScroller) {
            super();
            getGroupOfPlatformPermission.extraCallback(composeScroller, "");
            this.scroller = composeScroller;
        }

        @Override
        public final int hashCode() {
            // Delegates to the scroller's hash so that hashing stays consistent with equals, which
            // compares scrollers.
            return this.scroller.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another LongVerticalMode can compare equal. Its scroller is then compared with
            // this one through the helper call. Any other type yields false.
            if ((obj instanceof LongVerticalMode) && getGroupOfPlatformPermission.onActivityResized(this.scroller, ((LongVerticalMode) obj).scroller)) {
                return true;
            }
            return false;
        }

        @Override
        public final String toString() {
            return "LongVertical(scroller=" + this.scroller + ')';
        }
    }
}
