/*
 * Converts StringPair values to and from JSON objects with two string fields. write emits field
 * names through nameWriter by index, 1 for first and 2 for second. read maps each incoming name to
 * an index through nameReader, fills first on index 4 and second on index 0, and skips any other
 * value. A JSON null in place of the object becomes a null StringPair, and a null StringPair is
 * written as JSON null.
 */
package core;

import java.io.IOException;

public class StringPairAdapter extends ValueAdapter implements GeneratedAdapter {
    private AdapterContext context;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public StringPairAdapter(AdapterContext keyId0, FieldNameReader algoId0, FieldNameWriter extraMap0) {
        this.context = keyId0;
        this.nameReader = algoId0;
        this.nameWriter = extraMap0;
    }

    @Override
    public final void write(JsonOutput out, Object extraInfo) throws IOException {
        if (extraInfo == null) {
            out.nullValue();
            return;
        }

        StringPair keyValue = (StringPair) extraInfo;
        out.beginObject();
        this.nameWriter.writeFieldName(out, 1);
        out.value(keyValue.first);

        this.nameWriter.writeFieldName(out, 2);
        out.value(keyValue.second);

        out.endObject();
    }

    @Override
    public final Object read(JsonInput inputStream) throws IOException {
        // The null token is consumed so the input stays positioned after this value.
        if (inputStream.peek() == JsonTokenKind.NULL) {
            inputStream.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever a new StringPair holds.
        StringPair keyValue = new StringPair();
        inputStream.beginObject();

        while (inputStream.hasNext()) {
            int keyType = this.nameReader.readFieldIndex(inputStream);
            // Checked before the switch so that a null field clears its target and consumes the
            // null token.
            boolean notEmpty = inputStream.peek() != JsonTokenKind.NULL;
            switch (keyType) {
                case 0: {
                    if (notEmpty) {
                        // Boolean tokens are stored as their text, so true becomes "true"; other
                        // tokens are read with nextString.
                        keyValue.second = (inputStream.peek() == JsonTokenKind.BOOLEAN) ? Boolean.toString(inputStream.nextBoolean()) : inputStream.nextString();
                    } else {
                        keyValue.second = null;
                        inputStream.nextNull();
                    }
                    break;
                }
                case 4: {
                    if (notEmpty) {
                        keyValue.first = (inputStream.peek() == JsonTokenKind.BOOLEAN) ? Boolean.toString(inputStream.nextBoolean()) : inputStream.nextString();
                    } else {
                        keyValue.first = null;
                        inputStream.nextNull();
                    }
                    break;
                }
                // Unknown fields are skipped so that later fields still parse.
                default: {
                    inputStream.skipValue();
                }
            }
        }

        inputStream.endObject();
        return keyValue;
    }
}
