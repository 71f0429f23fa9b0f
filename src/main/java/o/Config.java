/*
 * Declares five configuration values, two longs and three ints, and a builder for them. The shared
 * instance is built once when the class loads, and each setter takes no argument.
 */
package o;

abstract class Config {
    // The concrete builder supplies the default values.
    static final Config instance = new ConfigImpl.Builder()
            .setLongOne()
            .setLongTwo()
            .setIntegerOne()
            .setIntegerTwo()
            .setIntegerThree()
            .build();

    abstract long getLongOne();

    abstract long getLongTwo();

    abstract int getIntegerOne();

    abstract int getIntegerTwo();

    abstract int getIntegerThree();

    abstract static class Builder {
        abstract Builder setLongOne();

        abstract Builder setLongTwo();

        abstract Builder setIntegerOne();

        abstract Builder setIntegerTwo();

        abstract Builder setIntegerThree();

        abstract Config build();
    }
}
