/*
 * Decodes Kotlin unsigned numbers from string tokens. Each read takes the next string from the
 * InputLexer, parses it in base 10 as an unsigned value and returns its raw signed bits. Short and
 * byte reads parse as UInt and then reject values above their unsigned maximum. A null parse is
 * reported through ParseFailures and ends in ParseFailureException. An IllegalArgumentException
 * from parsing is reported through the lexer with the type name and input, then also becomes
 * ParseFailureException. Element-index reading always throws, so it decodes single values only.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsignedTypeParser extends BaseDecoder {

    private final InputLexer transformer;

    private final DecoderModule module;

    public UnsignedTypeParser(InputLexer transformer, DecoderContext source) {
        Checks.checkNotNullParam(transformer, "");
        Checks.checkNotNullParam(source, "");
        this.transformer = transformer;
        // Only the module is kept from the context; the lexer is read again on every decode call.
        this.module = source.module;
    }

    @Override
    public final DecoderModule getModule() {
        return this.module;
    }

    @Override
    public final int readElementIndex(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParam(serialDescriptor, "");
        // Any structured decode that asks this decoder for element indices fails here with
        // IllegalStateException.
        throw new IllegalStateException("unsupported".toString());
    }

    @Override
    public final short readShort() {
        UShortValue shortValue;
        InputLexer lexer = this.transformer;
        // The token is read before the try block so that the catch can quote it in its message.
        String input = lexer.consumeString();
        UIntValue parsed = null;
        try {
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            // A null result is treated below as an invalid number.
            parsed = UnsignedParsing.parseUIntOrNull(input, 10);
            // Values above 65535 do not fit an unsigned short.
            if (parsed == null || Integer.compare(parsed.data ^ Integer.MIN_VALUE, UIntValue.create(65535) ^ Integer.MIN_VALUE) > 0) {
                shortValue = null;
            } else {
                // Narrowing keeps the low 16 bits, so 65535 comes back as the short -1 for callers
                // to read as unsigned.
                shortValue = UShortValue.box(UShortValue.create((short) parsed.data));
            }
            if (shortValue == null) {
                ParseFailures.reportInvalidNumber(input);
                throw new ParseFailureException();
            }
            return shortValue.data;
        } catch (IllegalArgumentException unused) {
            // Reports with the UShort type name and the raw input, then throws so no value is
            // returned.
            InputLexer.reportError(lexer, "Failed to parse type 'UShort' for input '" + input + '\'', 0, null, 6);
            throw new ParseFailureException();
        }
    }

    @Override
    public final byte readByte() {
        UByteValue byteValue;
        InputLexer lexer = this.transformer;
        String input = lexer.consumeString();
        UIntValue parsed = null;
        try {
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            parsed = UnsignedParsing.parseUIntOrNull(input, 10);
            // Values above 255 do not fit an unsigned byte.
            if (parsed != null && Integer.compare(parsed.data ^ Integer.MIN_VALUE, UIntValue.create(255) ^ Integer.MIN_VALUE) <= 0) {
                // The cast keeps the low 8 bits, so 255 returns as -1 and 128 as -128.
                byteValue = UByteValue.box(UByteValue.create((byte) parsed.data));
            } else {
                byteValue = null;
            }
            if (byteValue == null) {
                ParseFailures.reportInvalidNumber(input);
                throw new ParseFailureException();
            }
            return byteValue.data;
        } catch (IllegalArgumentException unused) {
            // Same report as the other reads, naming UByte.
            InputLexer.reportError(lexer, new StringBuilder("Failed to parse type 'UByte' for input '").append(input).append('\'').toString(), 0, null, 6);
            throw new ParseFailureException();
        }
    }

    @Override
    public final long readLong() {
        InputLexer lexer = this.transformer;
        String input = lexer.consumeString();
        try {
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            // No range check follows because all 64 bits are returned; e.g. 18446744073709551615
            // yields -1L.
            ULongValue parsed = UnsignedParsing.parseULongOrNull(input);
            if (parsed != null) {
                return parsed.data;
            }
            ParseFailures.reportInvalidNumber(input);
            throw new ParseFailureException();
        } catch (IllegalArgumentException unused) {
            InputLexer.reportError(lexer, "Failed to parse type 'ULong' for input '" + input + '\'', 0, null, 6);
            throw new ParseFailureException();
        }
    }

    @Override
    public final int readInt() {
        InputLexer lexer = this.transformer;
        String input = lexer.consumeString();
        try {
            Checks.checkNotNullParam(input, "");
            Checks.checkNotNullParam(input, "");
            // Values up to 4294967295 are returned as raw int bits, so 3000000000 comes back as
            // -1294967296.
            UIntValue parsed = UnsignedParsing.parseUIntOrNull(input, 10);
            if (parsed != null) {
                return parsed.data;
            }
            ParseFailures.reportInvalidNumber(input);
            throw new ParseFailureException();
        } catch (IllegalArgumentException unused) {
            InputLexer.reportError(lexer, "Failed to parse type 'UInt' for input '" + input + '\'', 0, null, 6);
            throw new ParseFailureException();
        }
    }
}
