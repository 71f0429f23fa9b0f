/*
 * Turns h1 to h6 HTML tags into heading spans: the level is parsed from the tag name and stored in
 * the render properties, then the heading span factory builds the span.
 */
package o;

import java.util.Arrays;
import java.util.Collection;

public class HomeInsuranceGuaranteesActivity extends HtmlTagHandler {
    @Override // o.HtmlTagHandler
    public final Collection<String> supportedTags() {
        return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
    }

    @Override // o.HtmlTagHandler
    public final Object getSpans(DropdownViewStateCompanion configuration, RenderProperties renderProps, HtmlTagNode tag) {
        OwnerDataserializer spanFactory = configuration.spanFactories.get(HeadingNode.class);
        // With no span factory for HeadingNode, the tag gets no span.
        if (spanFactory == null) {
            return null;
        }
        int level = 0;
        try {
            // For "h3", substring(1) is "3" and level becomes 3; a name whose tail is not a number
            // leaves level at 0.
            level = Integer.parseInt(tag.name().substring(1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Level 0 from a failed parse, or any value outside 1 to 6, produces no span.
        if (level <= 0 || level > 6) {
            return null;
        }
        renderProps.set(HeadingProps.LEVEL, level);
        return spanFactory.getSpans(configuration, renderProps);
    }
}
