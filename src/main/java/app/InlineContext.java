/*
 * Gives inline parsing the registered delimiter processors and a lookup of link definitions by
 * label.
 */
package app;

import java.util.List;

public interface InlineContext {
    List<DelimiterProcessor> getDelimiterProcessors();

    LinkDefinition getLinkDefinition(String label);
}
