/*
 * Holds two final values; the public constructor takes an extra byte that it ignores, and Marker
 * follows the same pattern.
 */
package o;

public final class Pair {
    /**
     * Shared Marker instance built with a zero byte, which its constructor ignores.
     */
    public static final Marker DEFAULT = new Marker((byte) 0);
    public final getLayerInsetEnd first;
    public final decodeFile        second;

    private Pair(getLayerInsetEnd first, decodeFile second)
    {
        this.first  = first;
        this.second = second;
    }

    public static  final class Marker {
        private Marker(){}

        public Marker(byte marker) {
            this();
        }
    }

    public Pair(getLayerInsetEnd first, decodeFile second, byte marker) {
        this(first, second);
    }

}
