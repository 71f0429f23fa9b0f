/*
 * Declares operations to read, set, reset and release a tracked timestamp.
 */
package app;

public interface TimestampTracker {

   long getTimestamp();

   void reset();

   void setTimestamp(long start, long end, float value);

   void release();
}
