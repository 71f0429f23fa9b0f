/*
 * Turns a list of values into a typed array, with static converters for int, byte, char, long,
 * float, double and boolean arrays in both primitive and wrapper form, each an anonymous subclass
 * overriding convert. The caller passes a List as a plain Object; a converter casts it, allocates
 * an array of the list's size and fills it in iteration order. The container that createContainer
 * builds is an ArrayList that addElement appends to, which is the List shape these convert
 * overrides cast their input to. The base convert only casts the object to the requested type.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts list values into arrays of the requested element type.
 */
public class ArrayConverter<T> extends ValueConverter<T> {
    /**
     * Narrows each element through Number.intValue, so a Double 2.9 becomes 2 and a Long beyond
     * the int range wraps; a null element throws NullPointerException and a non-Number element
     * throws ClassCastException.
     */
    public static ValueConverter<int[]> intArrayConverter =
            new ArrayConverter<int[]>(null) {
                @Override
                public final int[] convert(final Object object) {
                    // The cast is unchecked: a non-List argument fails here with
                    // ClassCastException, and a null argument fails on size() on the next line.
                    final List<Object> numberList = (List<Object>) object;
                    // Sized from the list so every element has a slot; an empty list yields a
                    // zero-length array.
                    final int[] intArray = new int[numberList.size()];
                    int i = 0;
                    for (Object number : numberList) {
                        intArray[i++] = ((Number) number).intValue();
                    }
                    return intArray;
                }
            };

    /**
     * Wrapper variant: null elements are skipped without advancing i, so the kept values are
     * packed to the front and trailing slots stay null, e.g. [1, null, 3L] gives {1, 3, null}.
     */
    public static ValueConverter<Integer[]> integerArrayConverter =
            new ArrayConverter<Integer[]>(null) {
                @Override
                public final Integer[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Integer[] intArray = new Integer[list.size()];
                    int i = 0;
                    for (Object number : list) {
                        if (number == null) {
                            continue;
                        }
                        // Integer instances are stored as they are; any other Number is narrowed
                        // through intValue, e.g. 7.5f becomes 7.
                        if (number instanceof Integer) {
                            intArray[i++] = (Integer) number;
                        } else {
                            intArray[i++] = ((Number) number).intValue();
                        }

                    }
                    return intArray;
                }
            };

    static {
        new ArrayConverter<short[]>(null) {
            @Override
            public final short[] convert(final Object object) {
                final List<Object> numberList = (List<Object>) object;
                final short[] shortArray = new short[numberList.size()];
                int i = 0;
                for (Object number : numberList) {
                    shortArray[i++] = ((Number) number).shortValue();
                }
                return shortArray;
            }
        };

        new ArrayConverter<Short[]>(null) {
            @Override
            public final Short[] convert(final Object object) {
                final List<Object> list = (List<Object>) object;
                final Short[] shortArray =
                        new Short[list.size()];
                int i = 0;
                for (Object number : list) {
                    if (number == null) {
                        continue;
                    }
                    if (number instanceof Short) {
                        shortArray[i++] = (Short) number;
                    } else {
                        shortArray[i++] = ((Number) number).shortValue();
                    }
                }
                return shortArray;
            }
        };
    }

    /**
     * byteValue keeps only the low eight bits, so 200 becomes -56 and 256 becomes 0.
     */
    public static ValueConverter<byte[]> byteArrayConverter =
            new ArrayConverter<byte[]>(null) {
                @Override
                public final byte[] convert(final Object object) {
                    final List<Object> numberList = (List<Object>) object;
                    final byte[] byteArray = new byte[numberList.size()];
                    int i = 0;
                    for (Object number : numberList) {
                        byteArray[i++] = ((Number) number).byteValue();
                    }
                    return byteArray;
                }
            };

    /**
     * Byte elements are kept as they are and other Numbers go through byteValue; nulls are packed
     * out as in the Integer variant, leaving trailing null slots.
     */
    public static ValueConverter<Byte[]> byteObjectArrayConverter =
            new ArrayConverter<Byte[]>(null) {
                @Override
                public final Byte[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Byte[] byteArray = new Byte[list.size()];
                    int i = 0;
                    for (Object number : list) {
                        if (number == null) {
                            continue;
                        }
                        if (number instanceof Byte) {
                            byteArray[i++] = (Byte) number;
                        } else {
                            byteArray[i++] = ((Number) number).byteValue();
                        }
                    }
                    return byteArray;
                }
            };

    /**
     * Takes the first character of each element's string form, so "abc" gives 'a' and the Integer
     * 42 gives '4'; an empty string throws StringIndexOutOfBoundsException and a null element
     * throws NullPointerException.
     */
    public static ValueConverter<char[]> charArrayConverter =
            new ArrayConverter<char[]>(null) {
                @Override
                public final char[] convert(final Object object) {
                    final List<Object> string_list = (List<Object>) object;
                    final char[] charArray = new char[string_list.size()];
                    int i = 0;
                    for (Object string : string_list) {
                        charArray[i++] = string.toString().charAt(0);
                    }
                    return charArray;
                }
            };

    /**
     * Null elements are skipped as in the other wrapper converters, but an empty string still
     * throws from charAt(0).
     */
    public static ValueConverter<Character[]> characterArrayConverter =
            new ArrayConverter<Character[]>(null) {
                @Override
                public final Character[] convert(final Object object) {
                    final List<Object> string_list = (List<Object>) object;
                    final Character[] charArray = new Character[string_list.size()];
                    int i = 0;
                    for (Object string : string_list) {
                        if (string == null) {
                            continue;
                        }
                        charArray[i++] = string.toString().charAt(0);
                    }
                    return charArray;
                }
            };

    /**
     * longValue keeps integral values exactly and truncates fractions toward zero, so a Double
     * 3.99 becomes 3 and -3.99 becomes -3.
     */
    public static ValueConverter<long[]> longArrayConverter =
            new ArrayConverter<long[]>(null) {
                @Override
                public final long[] convert(final Object object) {
                    final List<Object> numberList = (List<Object>) object;
                    final long[] longArray = new long[numberList.size()];
                    int i = 0;
                    for (Object number : numberList) {
                        longArray[i++] = ((Number) number).longValue();
                    }
                    return longArray;
                }
            };

    /**
     * Long elements are kept as they are, other Numbers go through longValue, and nulls are packed
     * out, leaving trailing null slots.
     */
    public static ValueConverter<Long[]> longObjectArrayConverter =
            new ArrayConverter<Long[]>(null) {
                @Override
                public final Long[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Long[] longArray = new Long[list.size()];
                    int i = 0;
                    for (Object number : list) {
                        if (number == null) {
                            continue;
                        }
                        if (number instanceof Long) {
                            longArray[i++] = (Long) number;
                        } else {
                            longArray[i++] = ((Number) number).longValue();
                        }
                    }
                    return longArray;
                }
            };

    /**
     * floatValue can round large integers: a Long 16777217 becomes 16777216.0f, because a float
     * carries 24 bits of precision.
     */
    public static ValueConverter<float[]> floatArrayConverter =
            new ArrayConverter<float[]>(null) {
                @Override
                public final float[] convert(final Object object) {
                    final List<Object> numberList = (List<Object>) object;
                    final float[] floatArray = new float[numberList.size()];
                    int i = 0;
                    for (Object number : numberList) {
                        floatArray[i++] = ((Number) number).floatValue();
                    }
                    return floatArray;
                }
            };

    /**
     * Float elements are kept, other Numbers go through floatValue, and null entries leave
     * trailing null slots.
     */
    public static ValueConverter<Float[]> floatObjectArrayConverter =
            new ArrayConverter<Float[]>(null) {
                @Override
                public final Float[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Float[] floatArray = new Float[list.size()];
                    int i = 0;
                    for (Object number : list) {
                        if (number == null) {
                            continue;
                        }
                        if (number instanceof Float) {
                            floatArray[i++] = (Float) number;
                        } else {
                            floatArray[i++] = ((Number) number).floatValue();
                        }
                    }
                    return floatArray;
                }
            };

    /**
     * doubleValue is exact for int and float inputs, while Long values above 2^53 may round to the
     * nearest representable double.
     */
    public static ValueConverter<double[]> doubleArrayConverter =
            new ArrayConverter<double[]>(null) {
                @Override
                public final double[] convert(final Object object) {
                    final List<Object> numberList = (List<Object>) object;
                    final double[] doubleArray = new double[numberList.size()];
                    int i = 0;
                    for (Object number : numberList) {
                        doubleArray[i++] = ((Number) number).doubleValue();
                    }
                    return doubleArray;
                }
            };

    /**
     * Double elements are kept, other Numbers go through doubleValue, and nulls leave trailing
     * null slots at the end of the array.
     */
    public static ValueConverter<Double[]> doubleObjectArrayConverter =
            new ArrayConverter<Double[]>(null) {
                @Override
                public final Double[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Double[] doubleArray = new Double[list.size()];
                    int i = 0;
                    for (Object number : list) {
                        if (number == null) {
                            continue;
                        }
                        if (number instanceof Double) {
                            doubleArray[i++] = (Double) number;
                        } else {
                            doubleArray[i++] = ((Number) number).doubleValue();
                        }
                    }
                    return doubleArray;
                }
            };

    /**
     * Every element must already be a Boolean: a Number such as 1 fails the cast with
     * ClassCastException and a null fails on unboxing, unlike the wrapper variant below.
     */
    public static ValueConverter<boolean[]> booleanArrayConverter =
            new ArrayConverter<boolean[]>(null) {
                @Override
                public final boolean[] convert(final Object object) {
                    final List<Object> booleanList = (List<Object>) object;
                    final boolean[] booleanArray = new boolean[booleanList.size()];
                    int i = 0;
                    for (Object bool : booleanList) {
                        booleanArray[i++] = (Boolean) bool;
                    }
                    return booleanArray;
                }
            };

    /**
     * Accepts Booleans and also Numbers; null elements are skipped, leaving trailing null slots as
     * in the numeric wrapper converters.
     */
    public static ValueConverter<Boolean[]> booleanObjectArrayConverter =
            new ArrayConverter<Boolean[]>(null) {
                @Override
                public final Boolean[] convert(final Object object) {
                    final List<Object> list = (List<Object>) object;
                    final Boolean[] booleanArray = new Boolean[list.size()];
                    int i = 0;
                    for (Object bool : list) {
                        if (bool == null) {
                            continue;
                        }
                        if (bool instanceof Boolean) {
                            booleanArray[i++] = (Boolean) bool;
                        } else if (bool instanceof Number) {
                            // Any non-zero intValue maps to true, so 2 gives true, while 0.5 gives
                            // false because intValue truncates it to 0.
                            booleanArray[i++] = ((Number) bool).intValue() != 0;
                        } else {
                            // Any other element type, such as the String "true", aborts the whole
                            // conversion, and no partial array is returned.
                            throw new RuntimeException(
                                    "can not convert " + bool + " toBoolean");
                        }
                    }
                    return booleanArray;
                }
            };

    public ArrayConverter(ConverterConfig config) {
        super(null);
    }

    /**
     * Gives a fresh ArrayList on each call, so collected elements are never shared between
     * containers.
     */
    @Override
    public final Object createContainer() {
        return new ArrayList();
    }

    @Override
    public final void addElement(final Object containerObject, final Object element) {
        // The container must be the List from createContainer, or the cast fails; elements are
        // appended unchanged, including nulls and duplicates.
        final List list = (List) containerObject;
        list.add(element);
    }

    /**
     * Used when an ArrayConverter is created directly: an unchecked cast with no copying, so a
     * wrong T only shows up as ClassCastException where the caller uses the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T convert(final Object object) {
        return (T) object;
    }

}
