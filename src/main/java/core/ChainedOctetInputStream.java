/*
 * Presents the contents of successive octet strings read from a StreamParser as one continuous
 * byte stream. Both read methods fetch the first string lazily on first use, drain its stream,
 * then ask nextParser for the following object and switch to its stream, so data flows from the
 * parser's tag byte to the parsed object, its inner octet stream and the caller. The currentStream
 * and first fields track that progress: once the chain is exhausted, currentStream is null and
 * first is false, so every later read returns -1 without touching the parser.
 */
package core;

import java.io.IOException;
import java.io.InputStream;

class ChainedOctetInputStream extends InputStream {
    private final StreamParser parser;
    private InputStream currentStream = null;
    private boolean first = true;

    ChainedOctetInputStream(StreamParser parser) {
        this.parser = parser;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        InputStream inputStream = this.currentStream;
        // If the first lookup finds no object, first stays true, so the next call tries the parser
        // again.
        if (inputStream == null) {
            if (!this.first) {
                return -1;
            }
            OctetStringParser firstParser = nextParser();
            if (firstParser == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = firstParser.getOctetStream();
        }
        int total = 0;
        // Keeps reading across string boundaries until length bytes are filled. Example: with
        // length 10, strings of 4 and 3 bytes and then end of input, the call returns 7 and the
        // next call returns -1.
        while (true) {
            read = this.currentStream.read(buffer, offset + total, length - total);
            if (read >= 0) {
                total += read;
                if (total == length) {
                    return total;
                }
            } else {
                OctetStringParser nextParser = nextParser();
                if (nextParser != null) {
                    this.currentStream = nextParser.getOctetStream();
                } else {
                    this.currentStream = null;
                    // End of stream is reported only when nothing was copied in this call; a
                    // partial fill is returned as its count.
                    if (total <= 0) {
                        total = -1;
                    }
                    return total;
                }
            }
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        int read;
        if (this.currentStream == null) {
            if (!this.first) {
                return -1;
            }
            OctetStringParser firstParser = nextParser();
            if (firstParser == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = firstParser.getOctetStream();
        }
        while (true) {
            read = this.currentStream.read();
            if (read >= 0) {
                return read;
            }
            OctetStringParser nextParser = nextParser();
            if (nextParser != null) {
                this.currentStream = nextParser.getOctetStream();
            } else {
                this.currentStream = null;
                return -1;
            }
        }
    }

    // Reads the next tag and parses the object behind it; null at the end of the input.
    private OctetStringParser nextParser() throws IOException {
        StreamParser parser = this.parser;
        int tag = parser.in.read();
        Encodable next;
        if (tag < 0) {
            next = null;
        } else {
            next = parser.parseObject(tag);
        }
        if (next == null) {
            return null;
        }
        // Any object other than an octet string parser ends the read with an IOException naming
        // its class.
        if (next instanceof OctetStringParser) {
            return (OctetStringParser) next;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("unknown object encountered: ");
        sb.append(next.getClass());
        throw new IOException(sb.toString());
    }
}
