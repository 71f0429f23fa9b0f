/*
 * An ArrayList of arbitrary objects that renders itself as JSON, passing every output to
 * JsonWriters.LIST_WRITER with either a caller's JsonFormat or JsonDefaults.DEFAULT_FORMAT. The
 * string forms build into a StringBuilder, while writeJson streams into any Appendable.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonArrayList extends ArrayList<Object> implements JsonStringConvertible, JsonAppendable, List<Object> {

    private static String serialize(List<? extends Object> list, JsonFormat format) {

        StringBuilder builder = new StringBuilder();

        try {

            // The catch exists only because write declares IOException.
            JsonWriters.LIST_WRITER.write(list, builder, format);
        } catch (IOException e) {
            // appending to a StringBuilder does not fail
        }

        return builder.toString();
    }

    @Override
    public final String toJsonString() {

        return serialize(this, JsonDefaults.DEFAULT_FORMAT);
    }

    @Override
    public final String toJsonString(JsonFormat format) {

        return serialize(this, format);
    }

    @Override
    public final void writeJson(Appendable appendable) throws IOException {

        JsonFormat format = JsonDefaults.DEFAULT_FORMAT;
        // Unlike serialize, IOExceptions from the appendable reach the caller.
        JsonWriters.LIST_WRITER.write(this, appendable, format);
    }

    @Override
    public String toString() {

        // Gives the same text as toJsonString().
        return serialize(this, JsonDefaults.DEFAULT_FORMAT);
    }

    @Override
    public final void writeJson(Appendable appendable, JsonFormat format) throws IOException {

        JsonWriters.LIST_WRITER.write(this, appendable, format);
    }
}
