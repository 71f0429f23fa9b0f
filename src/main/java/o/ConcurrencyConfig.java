/*
 * Copies maxThreads, minThreads and queueSize from a ConcurrencyInfo and fixes pollInterval at 10,
 * bufferSize at 256 and batchSize at 32.
 */
package o;

class ConcurrencyConfig {

   private final int maxThreads;
   private final int bufferSize;
   private final int minThreads;
   private final int pollInterval;
   private final int queueSize;
   private final int batchSize;

   public ConcurrencyConfig(ConcurrencyInfo info) {
      this.maxThreads = info.maxThreads;
      this.minThreads = info.minThreads;
      this.queueSize = info.queueSize;
      this.pollInterval = 10;
      this.bufferSize = 256;
      this.batchSize = 32;
   }
}
