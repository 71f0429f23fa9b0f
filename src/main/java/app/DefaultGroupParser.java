/*
 * Builds a group primitive from every element the reader yields, rereading on each call.
 * toPrimitive wraps an IOException in a ParsingException that keeps its message and cause, while
 * loadObject lets the exception propagate.
 */
package app;

import java.io.IOException;

public class DefaultGroupParser implements GroupParser {
    private ElementReader source;

    DefaultGroupParser(ElementReader source) {
        this.source = source;
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        try {
            return PrimitiveFactory.createGroup(this.source.readElements());
        } catch (IOException e) {
            throw new ParsingException(e.getMessage(), e);
        }
    }

    @Override
    public final PrimitiveObject loadObject() throws IOException {
        return PrimitiveFactory.createGroup(this.source.readElements());
    }
}
