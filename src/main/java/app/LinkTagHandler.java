/*
 * Turns an a tag into a link span. It does so only when the tag has a non-empty href and a span
 * builder is registered for LinkNode; otherwise it returns no span.
 */
package app;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;

public class LinkTagHandler extends SpanTagHandler {
    @Override
    public final Object getSpan(RenderConfiguration configuration, RenderProperties properties, ParsedTag tag) {
        String str = (String) tag.attributes().get("href");
        // A missing or empty href gives no span, even when a link builder exists.
        if (!TextUtils.isEmpty(str)) {
            SpanBuilder spanBuilder = configuration.spanBuilders.find(LinkNode.class);
            if (spanBuilder != null) {
                // The destination goes into the shared properties before building so the link
                // builder can read it; it stays there afterwards.
                properties.put(NodeProperties.LINK_DESTINATION, str);
                return spanBuilder.build(configuration, properties);
            }
            return null;
        }
        return null;
    }

    @Override
    public final Collection<String> tagNames() {
        return Collections.singleton("a");
    }
}
