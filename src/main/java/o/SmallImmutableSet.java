/*
 * Implements an immutable hash set. Its elements are kept in an array used for iteration and
 * copying, and a separate open-addressed table is used for contains. The hash code is stored
 * rather than computed, and iteration goes through a list view over the first size entries of the
 * element array.
 */
package o;

final class SmallImmutableSet<E> extends ImmutableSetBase<E> {
    static final SmallImmutableSet<Object> EMPTY;
    private transient Object[] elements;
    private final transient int hash;
    private transient Object[] table;
    private final transient int mask;
    private final transient int size;

   static{
    Object[] as1 = new Object[0];
    // The shared empty set uses one zero-length array as both its element array and its table, so
    // contains returns false without hashing.
    EMPTY = ( new SmallImmutableSet<Object>(as1, 0, as1, 0, 0));}

    SmallImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size){
        this.elements=elements;
        this.hash=hash;
        this.table=table;
        this.mask=mask;
        this.size=size;
}

    @Override
    public final boolean contains(Object o){
    Object[] as1 =this.table;
     if(o != null && as1.length != 0){
     // The element's hashCode is scrambled by a multiply, a rotate and a second multiply before
     // probing, which spreads its bits so that masking picks a slot.
     int i = (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * -862048943L), 15) * 461845907L);
     // linear probing, wrapping around through the mask
     while(true){
     int j = mask & i;
     Object obj1 = as1[j];
     // An empty slot ends the search as a miss, so a table with no empty slot would keep probing
     // forever for an absent element.
     if(obj1 == null){
     return false;
     }
     if(obj1.equals(o)){
     return true;
     }
     i = j + 1;
            }
         }else{
             return false;
         }
     }

    @Override
    public final int size(){
    return size;
    }

    @Override
    public final UnmodIterator<E> unmodIterator(){
    return asList().unmodIterator();
}

    @Override
    final Object[] internalArray(){
    return elements;
    }

    @Override
    final int internalLength(){
    return size;
}

    @Override
    final int copyIntoArray(Object[] o, int i){
       // Copies the first size elements into o starting at i and returns the index just past them;
       // for example, size 3 copied at i 5 returns 8.
       System.arraycopy(elements, 0, o, i, size);
       int j = i  + size;
        return j;
}

    @Override
    final ImmutableListBase<E> asImmutableList(){
    return ImmutableListBase.ofArray(elements, size);
}

    @Override
    public final int hashCode(){
    return hash;
}

    @Override
    public final java.util.Iterator iterator(){
    return asList().unmodIterator();
}

    @Override
    final boolean isPartial(){
return false;
}

    @Override
    final int internalOffset(){
    return 0;
}

    @Override
    final boolean isHashCodeFast(){
    return true;
}
}
