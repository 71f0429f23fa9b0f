/*
 * Maps i, em, cite and dfn tags to emphasis spans by delegating to the span factory registered for
 * EmphasisNode; with none registered it returns null, so these tags get no span.
 */
package o;

import java.util.Arrays;
import java.util.Collection;

public class HomeInsuranceGuaranteesViewModelModule extends HtmlTagHandler {
    @Override // o.HtmlTagHandler
    public final Collection<String> supportedTags() {
        return Arrays.asList("i", "em", "cite", "dfn");
    }

    @Override // o.HtmlTagHandler
    public final Object getSpans(DropdownViewStateCompanion configuration, RenderProperties renderProps, HtmlTagNode tag) {
        OwnerDataserializer spanFactory = configuration.spanFactories.get(EmphasisNode.class);
        if (spanFactory == null) {
            return null;
        }
        return spanFactory.getSpans(configuration, renderProps);
    }
}
