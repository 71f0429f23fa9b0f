/*
 * Base class whose writeAttribute stores any value in a span record as its String.valueOf text,
 * then returns false.
 */
package o;

public abstract class AttributeSource {
    public String description;
    private Object extra;
    private String prefix;
    private String tag;

    public boolean writeAttribute(SpanRecord spanRecord, String str, Object obj) {
        spanRecord.put(str, String.valueOf(obj));
        return false;
    }
}
