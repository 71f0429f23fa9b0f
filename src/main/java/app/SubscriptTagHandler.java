/*
 * Maps the sub tag to a new SubscriptStyleSpan, ignoring configuration, properties and tag
 * attributes.
 */
package app;

import java.util.Collection;
import java.util.Collections;

public class SubscriptTagHandler extends SpanTagHandler {
    @Override
    public final Object getSpan(RenderConfiguration configuration, RenderProperties properties, ParsedTag tag) {
        return new SubscriptStyleSpan();
    }

    @Override
    public final Collection<String> tagNames() {
        return Collections.singleton("sub");
    }
}
