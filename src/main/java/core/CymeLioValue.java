/*
 * Wraps a raw config string and converts it on demand to double, long, boolean or string. When the
 * int given to the constructor is 0, every accessor returns a default (0.0, 0L, false or "")
 * without reading the string. Otherwise the numeric and boolean accessors read the string through
 * trimmedValue, which rejects null and strips surrounding whitespace. Parse failures become
 * IllegalArgumentException naming the value and the target type.
 */
package core;

public class CymeLioValue implements ConfigValue {
    private final String value;
    /**
     * Zero marks an absent value, and getSource returns this number unchanged; any other number
     * counts as present.
     */
    private final int hasValue;

    CymeLioValue(String value, int hasValue) {
        this.value = value;
        this.hasValue = hasValue;
    }

    @Override
    public final double asDouble() {
        double result;
        if (this.hasValue == 0) {
            result = (double)0.0F;
        } else {
            String valueAsString = this.trimmedValue();

            try {
                // For example, " 2.5 " trims to "2.5" and yields 2.5, while "abc" fails here and
                // is rethrown below with the NumberFormatException as its cause.
                result = Double.valueOf(valueAsString);
                return result;
            } catch (NumberFormatException e) {
                Object[] args = new Object[]{valueAsString, "double"};
                throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", args), e);
            }
        }

        return result;
    }

    @Override
    public final int getSource() {
        return this.hasValue;
    }

    @Override
    public final String asString() {
        String result;
        if (this.hasValue == 0) {
            result = "";
        } else {
            // Unlike the other accessors, the stored string is returned untrimmed, so " a " stays
            // " a ".
            String rawValue = this.value;
            if (rawValue == null) {
                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
            }

            result = rawValue;
        }

        return result;
    }

    @Override
    public final long asLong() {
        long result;
        if (this.hasValue == 0) {
            result = 0L;
        } else {
            String valueAsString = this.trimmedValue();

            try {
                result = Long.valueOf(valueAsString);
                return result;
            } catch (NumberFormatException e) {
                Object[] args = new Object[]{valueAsString, "long"};
                throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", args), e);
            }
        }

        return result;
    }

    @Override
    public final boolean asBoolean() {
        boolean result;
        if (this.hasValue == 0) {
            result = false;
        } else {
            String valueAsString = this.trimmedValue();
            // TRUE_PATTERN is checked first, so a string matching both patterns yields true, and
            // one matching neither throws.
            if (BooleanPatterns.TRUE_PATTERN.matcher(valueAsString).matches()) {
                result = true;
            } else {
                if (!BooleanPatterns.FALSE_PATTERN.matcher(valueAsString).matches()) {
                    Object[] args = new Object[]{valueAsString, "boolean"};
                    throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", args));
                }

                result = false;
            }
        }

        return result;
    }

    /**
     * Shared by the numeric and boolean accessors: a null string throws even when a value is
     * marked present, and an absent value gives "".
     */
    private String trimmedValue() {
        String result;
        if (this.hasValue == 0) {
            result = "";
        } else {
            String rawValue = this.value;
            if (rawValue == null) {
                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
            }

            result = rawValue;
        }

        return result.trim();
    }
}
