/*
 * Maps the b and strong tags to the span from the builder registered for BoldNode, and returns no
 * span when no such builder is registered.
 */
package app;

import java.util.Arrays;
import java.util.Collection;

public class BoldTagHandler extends SpanTagHandler {
    @Override
    public final Object getSpan(RenderConfiguration configuration, RenderProperties properties, ParsedTag tag) {
        SpanBuilder spanBuilder = configuration.spanBuilders.find(BoldNode.class);
        if (spanBuilder == null) {
            return null;
        }
        return spanBuilder.build(configuration, properties);
    }

    @Override
    public final Collection<String> tagNames() {
        return Arrays.asList("b", "strong");
    }
}
