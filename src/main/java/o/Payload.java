/*
 * Pairs a data string with a header map, and text() returns an empty string whatever the data
 * holds.
 */
package o;

public class Payload implements TextProvider {
    public final String data;
    public final java.util.Map<String, String> headers;

    @Override
    public final String text() {
        return "";
    }

    public Payload(String str, java.util.Map<String, String> map) {
        this.data = str;
        this.headers = map;
    }
}
