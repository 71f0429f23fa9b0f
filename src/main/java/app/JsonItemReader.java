/*
 * Reads one item record from an Android JsonReader by handing the reader to
 * JsonModelParser.dispatch and casting the result to the item type.
 */
package app;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonItemReader implements JsonModelParser.ObjectReader {
    // Parsing is routed through the shared dispatcher.
    @Override // app.JsonModelParser.ObjectReader
    public final Object read(JsonReader jsonReader) throws IOException {
        // If dispatch returns any other type, the cast throws ClassCastException.
        return (JsonModel.Section.Part.Group.Record.Entry.Item) JsonModelParser.dispatch(new Object[]{jsonReader}, 229375998, -229375995, (int) System.currentTimeMillis());
    }
}
