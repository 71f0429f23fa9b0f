/*
 * Abstract fluent builder whose two setters and advance each return a builder, so calls can be
 * chained.
 */
package app;

public abstract class ChainBuilder {
    public abstract ChainBuilder setFirst(int value);

    public abstract ChainBuilder advance();

    public abstract ChainBuilder setSecond(int value);
}
