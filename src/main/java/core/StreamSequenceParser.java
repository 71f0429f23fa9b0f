/*
 * Sequence parser backed by a StreamParser: both methods wrap parser.readVector() in a
 * ParsedSequence, and toPrimitive turns any IOException into an unchecked EncodingParseException
 * that keeps the message and cause.
 */
package core;

import java.io.IOException;

public class StreamSequenceParser implements SequenceParser {
    private StreamParser parser;

    @Override // core.SequenceParser
    public final EncodedPrimitive toPrimitive() {
        try {
            return new ParsedSequence(parser.readVector());
        } catch (IOException e) {
            throw new EncodingParseException(e.getMessage(), e);
        }
    }

    @Override // core.SequenceParser
    public final EncodedPrimitive getLoadedObject() throws IOException {
        return new ParsedSequence(this.parser.readVector());
    }

    StreamSequenceParser(StreamParser parser) {
        this.parser = parser;
    }
}
