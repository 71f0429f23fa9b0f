/*
 * Abstract mutable list whose size and index-based removal delegate to count and removeAt, which
 * subclasses supply.
 */
package app;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class BackedList<E> extends java.util.AbstractList<E> implements java.util.List<E>, KMutableList {
  
  public abstract int count();
  
  public abstract E removeAt(int index);
  
  @Override 
  public final E remove(int i) {
    return removeAt(i);
  }
  
  @Override 
  public final int size() {
    return count();
  }
}
