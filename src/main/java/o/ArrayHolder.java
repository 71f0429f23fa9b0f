/*
 * Hands out one shared zero-length Object array and builds single-element Registry instances, each
 * created with capacity 1 before its only add.
 */
package o;

public final class ArrayHolder {
    private static final Object[] EMPTY = new Object[0];

    public static final Object[] getEmptyArray() {
        return EMPTY;
    }

    public static final <E> Registry<E> singleton(E value) {
        Registry<E> list = new Registry<>(1);
        list.add(value);
        return list;
    }

    static {
        Decor decor = (Decor) new Registry<>(0);
    }
}
