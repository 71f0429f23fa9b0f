/*
 * Holds two final long values; Values is a mutable holder whose two fields both start at zero.
 */
package common;

public final class LongPair
{
  public final long first;
  public final long second;
  
  static
  {
    Values values = new Values();
    new LongPair(values.first, values.second);
  }
  
  public LongPair(long first, long second)
  {
    this.first = first;
    this.second = second;
  }
  
  public static final class Values
  {
    public long first = 0L;
    public long second = 0L;
  }
}
