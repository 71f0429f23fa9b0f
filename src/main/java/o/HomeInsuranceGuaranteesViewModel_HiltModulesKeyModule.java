/*
 * Turns img tags into image spans. The src attribute goes through the configuration's destination
 * processor, and the injected SizeParser reads a size from the tag's attributes. Both values are
 * stored in the render properties before the ImageNode span factory builds the span.
 */
package o;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class HomeInsuranceGuaranteesViewModel_HiltModulesKeyModule extends HtmlTagHandler {
    private final SizeParser sizeParser;

    @Override // o.HtmlTagHandler
    public final Collection<String> supportedTags() {
        return Collections.singleton("img");
    }

    interface SizeParser {
        /**
         * Receives all the tag's attributes and returns the size stored under IMAGE_SIZE.
         */
        HomeInsurancesDatabaseModuleProvides parse(Map<String, String> attributes);
    }

    public HomeInsuranceGuaranteesViewModel_HiltModulesKeyModule(SizeParser sizeParser) {
        this.sizeParser = sizeParser;
    }

    @Override // o.HtmlTagHandler
    public final Object getSpans(DropdownViewStateCompanion configuration, RenderProperties renderProps, HtmlTagNode tag) {
        String src = (String) tag.attributes().get("src");
        // A missing or empty src yields no span, before any factory lookup or size parsing.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        OwnerDataserializer spanFactory = configuration.spanFactories.get(ImageNode.class);
        if (spanFactory == null) {
            return null;
        }
        String destination = configuration.destinationProcessor.process(src);
        HomeInsurancesDatabaseModuleProvides imageSize = this.sizeParser.parse(tag.attributes());
        renderProps.set(RoomHomeInsurancesDatabase.DESTINATION, destination);
        renderProps.set(RoomHomeInsurancesDatabase.IMAGE_SIZE, imageSize);
        // Always false for img tags.
        renderProps.set(RoomHomeInsurancesDatabase.REPLACEMENT_IS_LINK, (Object) false);
        return spanFactory.getSpans(configuration, renderProps);
    }
}
