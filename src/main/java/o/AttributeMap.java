/*
 * Exposes the node's attribute storage, inherited from AttributedNode, through plain string names.
 * Reads go through get or getOrDefault. Each put passes both the replaced value and the new value
 * to onAttributeChanged. The RESERVED key is hidden from keys(), and therefore from toString.
 */
package o;

import java.util.ArrayList;

public class AttributeMap extends AttributedNode {
    public AttributeMap() {
    }

    public AttributeMap(AttributeSource source) {
        super(source);
    }

    /**
     * Walks the stored entries in iteration order and collects each key's name, skipping RESERVED;
     * if only that key is stored, the result is empty.
     */
    public java.util.List<String> keys() {
        ArrayList arrayList = new ArrayList();
        for (java.util.Map.Entry<AttributeKey, AttributeValue> entry : attributes().entries()) {
            AttributeKey key = entry.getKey();
            if (!AttributeKey.RESERVED.equals(key)) {
                arrayList.add(key.name);
            }
        }
        return arrayList;
    }

    public AttributeValue get(String str) {
        return attributes().get(str);
    }

    /**
     * Falls back to defaultValue whenever the lookup returns null.
     */
    protected AttributeValue getOrDefault(String str, AttributeValue defaultValue) {
        AttributeValue value = attributes().get(str);
        return value == null ? defaultValue : value;
    }

    public void put(String str, AttributeValue value) {
        // The old value is read before the write so that onAttributeChanged can see both values.
        AttributeValue previous = get(str);
        attributes().put(AttributeKey.of(str), value);
        onAttributeChanged(previous, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", attributes={");
        // Uses keys(), so the reserved entry never appears; for keys a and b this gives
        // "attributes={a=1, b=2}", with a separator only between entries.
        java.util.Iterator<String> it = keys().iterator();
        while (it.hasNext()) {
            String next = it.next();
            sb.append(next);
            sb.append('=');
            sb.append(get(next));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
