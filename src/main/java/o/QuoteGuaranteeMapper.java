/*
 * Maps a quote response to a standalone home guarantee option, returning null when there is no
 * section, the section does not hold exactly one item, or that item has no details.
 */
package o;

import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuaranteeOption;

public final class QuoteGuaranteeMapper {
  static final StandaloneHomeQuoteGuaranteeOption map(QuoteResponse p0) {
    java.util.List items;
    FieldPair fieldPair;
    String key;
    QuoteResponse.Section section = p0.section;
    if (section == null)
      return null;
    items = section.items;
    Checks.validate(items, "");
    // Zero items or two items give null here, the same result as a missing item.
    QuoteResponse.Item item = (QuoteResponse.Item) (items.size() == 1 ? items.get(0) : null);
    if (item != null) {
      ItemDetails itemDetails = item.details;
      if (itemDetails != null) {
        // Key and value pass through a FieldPair and are read back unchanged; title and subtitle
        // come from the section itself.
        fieldPair = new FieldPair<>(itemDetails.key, itemDetails.value);
        key = (String) fieldPair.first;
        String title = section.title;
        String subtitle = section.subtitle;
        String value = (String) fieldPair.second;
        return new StandaloneHomeQuoteGuaranteeOption(key, title, subtitle, value);
      }
    }
    return null;
  }
}
