/*
 * Applies a strikethrough span to s and del tags. It uses the span builder for the Strikethrough
 * node when that class loads, and otherwise a plain StrikethroughSpan.
 */
package app;

import android.text.style.StrikethroughSpan;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;

public class StrikethroughTagHandler extends ContentTagHandler {
    private static final boolean hasStrikethrough;

    // The node-based span is used only when the strikethrough extension is on the classpath
    static {
        // Catching Throwable means any load failure, not only a missing class, leaves the flag
        // false.
        boolean found = false;
        try {
            Class.forName("org.commonmark.ext.gfm.strikethrough.Strikethrough");
            found = true;
        } catch (Throwable e) {
        }
        hasStrikethrough = found;
    }

    @Override
    public final void handle(RenderVisitor visitor, TagRenderer renderer, ParsedTag tag) {
        Object obj;
        // A block tag's children are rendered first, so the span set afterwards covers their
        // output within the tag's start and end.
        if (tag.isBlock()) {
            visitChildren(visitor, renderer, tag.asBlock());
        }
        SpanTextBuilder builder = visitor.builder();
        if (hasStrikethrough) {
            RenderConfiguration configuration = visitor.configuration();
            SpanBuilder spanBuilder = configuration.spanBuilders.find(Strikethrough.class);
            // When the class is present but no builder is registered, obj is null and that null is
            // passed to setSpans.
            obj = spanBuilder == null ? null : spanBuilder.build(configuration, visitor.renderProperties());
        } else {
            obj = new StrikethroughSpan();
        }
        // The span range comes from the tag's recorded start and end, not from the builder's
        // current length.
        SpanTextBuilder.setSpans(builder, obj, tag.start(), tag.end());
    }

    @Override
    public final Collection<String> tagNames() {
        return Arrays.asList("s", "del");
    }
}
