/*
 * Mutable record of the values used while building an event set; the array and map are kept by
 * reference, not copied.
 */
package app;

import java.util.TreeMap;

class EventsBuilder {
  int count;
  
  int[] data;
  
  final String domain;
  
  long runningValue;
  
  final TreeMap<Integer, Integer> index;
  
  final long baseValue;
  
  final int max;
  
  final int min;
  
  final String url;
  
  EventsBuilder(String url, String domain, long baseValue, int count, int min, int max, int[] data, TreeMap<Integer, Integer> index) {
    this.url = url;
    this.domain = domain;
    this.baseValue = baseValue;
    // The running value always starts at 0, whatever baseValue is.
    this.runningValue = 0L;
    this.count = count;
    this.min = min;
    this.max = max;
    this.data = data;
    this.index = index;
  }
}
