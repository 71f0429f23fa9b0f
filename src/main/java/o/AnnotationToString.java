/*
 * Builds an annotation-style string for a stored type and attribute map: '@', the type's canonical
 * name, then the map entries rendered by EntryFormatter, joined with ", " inside parentheses.
 */
package o;

import java.util.Map;

class AnnotationToString implements Producer {
    private final Class type;

    private final Map attributes;

    @Override // o.Producer
    public Object invoke() {
        Class type = this.type;
        Map attributes = this.attributes;
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(type.getCanonicalName());
        CollectionUtils.joinTo(attributes.entrySet(), sb, ", ", "(", ")", 0, null, EntryFormatter.INSTANCE, 48);
        String resultSB = sb.toString();
        Checks.checkNotNullExpressionValue(resultSB, "");
        return resultSB;
    }

    public AnnotationToString(Class cls, Map map) {
        this.type = cls;
        this.attributes = map;
    }
}
