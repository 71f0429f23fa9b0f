/*
 * Contract for one set of values: three longs, a double, a string and a boolean.
 */
package o;

public interface FlagValues {
    long getFirstLong();
    long getSecondLong();
    double getDoubleValue();
    long getThirdLong();
    String getStringValue();
    boolean getBooleanValue();
}
