/*
 * Represents a fast swipe gesture copied from its builder. Its logEvent writes the direction and
 * the trailing part of the target description to the shared BaseEvent logger.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.features.logging.Logger;

import o.Guard;
import o.StringSearch;

public final class FastSwipeEvent extends BaseEvent {
    public final String target;
    public final int direction;
    public final int velocity;
    public final int threshold;

    public FastSwipeEvent(FastSwipeEventBuilder builder) {
        super(builder);
        this.target = builder.target;
        this.direction = builder.direction;
        this.velocity = builder.velocity;
        this.threshold = builder.threshold;
    }

    @Override
    public final void logEvent() {
        Logger logger = BaseEvent.logger;
        int i = this.direction;
        String target = this.target;
        Guard.checkParam(target, "");
        // Keeps only the text that starts one character past the position StringSearch.indexOf
        // gives for ">" in the target.
        String lastViewInfo = target.substring(StringSearch.indexOf(target, ">", 0, 6) + 1);
        Guard.checkNotNullValue(lastViewInfo, "");
        // Direction codes map 1 to Up, 2 to Down, 3 to Left and 4 to Right; any other value,
        // including the builder default 0, logs as Complex.
        logger.i("Swipe %s Fast - Target: {Last view info: %s}", (i != 1 ? i != 2 ? i != 3 ? i != 4 ? "Complex" : "Right" : "Left" : "Down" : "Up"), lastViewInfo);
    }

    public static final class FastSwipeEventBuilder extends BaseEvent.Builder {
        public String target = "";
        public int direction;
        public int velocity;
        public int threshold;

        public FastSwipeEventBuilder() {
            super(10);
        }

        @Override
        public final BaseEvent build() {
            return new FastSwipeEvent(this);
        }
    }

}
