/*
 * Abstract destination that accepts byte-array ranges and may fail with
 * OutputEncoder.WriteException.
 */
package app;

public abstract class ByteSink
{
    public abstract void write(final byte[] p0, final int p1, final int p2) throws OutputEncoder.WriteException;
}
