/*
 * Slow-swipe user action filled from its Builder's fields; logSwipe writes one info line naming
 * the direction and target.
 */
package com.solraren.android.sdk;

import runtime.StringSearch;

public final class SwipeSlowAction extends UserAction {

    public final String lastViewInfo;
    public final int direction;
    public final int threshold;
    public final int distance;

    public SwipeSlowAction(Builder builder) {
        super(builder);
        this.lastViewInfo = builder.lastViewInfo;
        this.direction = builder.direction;
        this.threshold = builder.threshold;
        this.distance = builder.distance;
    }

    @Override
    public final void logSwipe() {
        // Direction codes 1 to 4 log as Up, Down, Left and Right, and any other value logs as
        // Complex. The target is the part of lastViewInfo after the index StringSearch.find
        // returns for '>'.
        logger.i("Swipe %s Slow - Target: {Last view info: %s}",
                direction == 1 ? "Up"
        : direction == 2 ? "Down"
        : direction == 3 ? "Left"
        : direction == 4 ? "Right"
        : "Complex",
                lastViewInfo.substring(StringSearch.find(lastViewInfo, ">", 0, 6) + 1));
    }

    public static final class Builder extends UserAction.SessionEvent {
        /**
         * Defaults to empty, so logSwipe never calls substring on null when no view info was set.
         */
        public String lastViewInfo = "";
        public int threshold;
        public int distance;

        public int direction;

        public Builder() {
            super(9);
        }

        @Override
        public final UserAction build() {
            return new SwipeSlowAction(this);
        }
    }
}
