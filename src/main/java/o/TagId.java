/*
 * A string-backed tag whose equality compares toString text and holds only against other TagId
 * instances, while of maps null to null.
 */
package o;

public class TagId extends StringValue {
    public TagId(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof TagId) && toString().equals(obj.toString());
    }

    public static TagId of(String str) {
        if (str == null) {
            return null;
        }
        return new TagId(str);
    }
}
