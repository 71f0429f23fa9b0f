/*
 * Holds the working state of a character-driven definition parser: the current state, the current
 * character, a buffer, and the pending label, value and description of the entry being read.
 * finishEntry turns these pending parts into one stored entry and then clears them for the next
 * entry.
 */
package o;

import java.util.ArrayList;

public class DefinitionParser {
    StringBuilder pendingBuilder;
    String pendingLabel;
    String pendingValue;
    StringBuilder pendingDescription;

    char currentChar;
    ParserState state = ParserState.START_DEFINITION;
    final StringBuilder buffer = new StringBuilder();
    final java.util.List<putByte> entries = new ArrayList<>();
    boolean ready = false;

    /**
     * Does nothing until ready is set. The value, and the description if one was collected, go
     * through the same transform; otherwise the description stays null. pendingBuilder is cleared
     * as well, so no half-built part carries over into the next entry.
     */
    final void finishEntry() {
        if (!this.ready) {
            return;
        }
        final String value = flushPendingCommands.extraCallback(this.pendingValue);
        String description = null;
        if (this.pendingDescription != null) {
            description = flushPendingCommands.extraCallback(this.pendingDescription.toString());
        }
        this.entries.add(new putByte(this.pendingLabel, value, description));
        this.pendingBuilder = null;
        this.ready = false;
        this.pendingLabel = null;
        this.pendingValue = null;
        this.pendingDescription = null;
    }

    enum ParserState {
        START_DEFINITION,
        LABEL,
        DESTINATION,
        START_TITLE,
        TITLE,
        PARAGRAPH;
    }
}
