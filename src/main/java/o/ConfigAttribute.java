package o;

/**
 * A named attribute holding an int, float, color, string or boolean value.
 */
public class ConfigAttribute {
    public String name;
    public int type;
    /**
     * These defaults mark a value that the chosen constructor did not set.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean booleanValue;

    /**
     * Constructor for a float attribute
     *
     * @param name  of the attribute
     * @param value of the attribute
     */
    public ConfigAttribute(String name, int ignored, float value) {
        this.name = name;
        // toString uses this code to choose which field to print and how to format it.
        type = 901;
        this.floatValue = value;
    }

    /**
     * Make a deep copy of the constraint attribute
     *
     * @param source the constraint attribute to copy from
     */
    public ConfigAttribute(ConfigAttribute source) {
        // Copies every field, whatever the type code.
        this.name = source.name;
        this.type = source.type;
        this.intValue = source.intValue;
        this.floatValue = source.floatValue;
        this.stringValue = source.stringValue;
        this.booleanValue = source.booleanValue;
    }

    /**
     * constructor for a color attribute
     *
     * @param name  of the attribute
     * @param value of the attribute
     */
    public ConfigAttribute(String name, int ignored, int value) {
        this.name = name;
        type = 902;
        this.intValue = value;
    }

    /**
     * convenience method to turn a color Ox 8 digit hex into color
     *
     * @param color as an int ARGB color
     * @return a CSS type string
     */
    public static String toHexColor(int color) {
        // Padding before keeping the last 8 characters gives exactly eight hex digits, so 0xFF
        // becomes "#000000ff" and -1 becomes "#ffffffff".
        String s = "00000000" + Integer.toHexString(color);
        return "#" + s.substring(s.length() - 8);
    }

    /**
     * print the constraint attribute
     *
     * @return attribute as a string
     */
    @Override
    public String toString() {
        String val = this.name + ':';
        switch (type) {
            case 900:
                return val + intValue;
            case 901:
                return val + floatValue;
            case 902:
                return val + toHexColor(intValue);
            case 903:
                return val + stringValue;
            case 904:
                return val + booleanValue;
            case 905:
                return val + floatValue;
        }
        // A type code outside 900 to 905 still prints the name, followed by "????".
        return val + "????";
    }
}
