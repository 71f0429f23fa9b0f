/*
 * Maps the sup tag to a new SuperscriptStyleSpan, ignoring configuration, properties and tag
 * attributes.
 */
package app;

import java.util.Collection;
import java.util.Collections;

public class SuperscriptTagHandler extends SpanTagHandler {
    @Override
    public final Object getSpan(RenderConfiguration configuration, RenderProperties properties, ParsedTag tag) {
        return new SuperscriptStyleSpan();
    }

    @Override
    public final Collection<String> tagNames() {
        return Collections.singleton("sup");
    }
}
