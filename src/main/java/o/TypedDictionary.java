package o;

/**
 * Dictionary wrapper that requires its type entry to have a fixed value.
 */
public class TypedDictionary extends DictionaryWrapper {

    /**
     * @param object backing object
     */
    public TypedDictionary(DictionaryObject object) {
        super(object);
        // Accepts only a dictionary whose type entry equals EXPECTED_TYPE; any other value throws
        // IllegalArgumentException.
        if (!object.getItem(DictionaryNames.TYPE).equals(DictionaryNames.EXPECTED_TYPE)) {
            throw new IllegalArgumentException("Provided dictionary is not of type '" + DictionaryNames.EXPECTED_TYPE + "'");
        }
    }

    @Override
    public String toString() {

        // Appends the dictionary's label to the wrapper's own text.
        return super.toString() + " (" + dictionary.getString(DictionaryNames.LABEL) + ")";
    }
}
