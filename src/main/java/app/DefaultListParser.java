/*
 * Builds a list primitive from every element the reader yields, rereading on each call.
 * toPrimitive turns an IOException into an IllegalStateException that keeps only its message,
 * while loadObject lets the exception propagate.
 */
package app;

import java.io.IOException;

public class DefaultListParser implements ListParser {
    private ElementReader source;

    DefaultListParser(ElementReader source) {
        this.source = source;
    }

    @Override
    public final PrimitiveObject toPrimitive() {
        try {
            return PrimitiveFactory.createList(this.source.readElements());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public final PrimitiveObject loadObject() throws IOException {
        return PrimitiveFactory.createList(this.source.readElements());
    }
}
