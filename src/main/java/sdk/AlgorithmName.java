/*
 * Wraps a non-null algorithm name with an optional requirement level, giving it value behaviour
 * and a quoted JSON form. Equality and hashing use only the name string, so two instances with the
 * same name but different levels are equal.
 */
package sdk;

import java.io.Serializable;

public class AlgorithmName implements JsonWritable, Serializable {
        public static final AlgorithmName NONE = new AlgorithmName("none", RequirementLevel.REQUIRED);
        private final RequirementLevel values;
        public final String name;

    public AlgorithmName(String name, RequirementLevel requirement) {
        if (name != null) {
            this.name = name;
            this.values = requirement;
            return;
        }
        throw new IllegalArgumentException("The algorithm name must not be null");
    }

    /**
     * Used by fromName, which leaves the requirement level null.
     */
    private AlgorithmName(String name) {
        this(name, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares toString results, which return the name, so equality agrees with hashCode's use
        // of the name.
        return obj != null && (obj instanceof AlgorithmName) && toString().equals(obj.toString());
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }

    @Override // sdk.JsonWritable
    public final String toJsonString() {
        return '\"' + JsonText.escape(this.name) + '\"';
    }

    public static AlgorithmName fromName(String name) {
        // Null input returns null instead of the exception the public constructor would throw.
        if (name == null) {
            return null;
        }
        return new AlgorithmName(name);
    }
}
