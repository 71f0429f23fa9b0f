/*
 * Handles u and ins tags. It renders a block tag's children first, then sets a new UnderlineSpan
 * over the tag's start-to-end range in the visitor's builder.
 */
package app;

import android.text.style.UnderlineSpan;

import java.util.Arrays;
import java.util.Collection;

public class UnderlineTagHandler extends ContentTagHandler {
    @Override
    public final void handle(RenderVisitor visitor, TagRenderer renderer, ParsedTag tag) {
        if (tag.isBlock()) {
            visitChildren(visitor, renderer, tag.asBlock());
        }
        SpanTextBuilder.setSpans(visitor.builder(), new UnderlineSpan(), tag.start(), tag.end());
    }

    @Override
    public final Collection<String> tagNames() {
        return Arrays.asList("u", "ins");
    }
}
