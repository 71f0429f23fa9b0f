/*
 * Implements an immutable sorted set backed by an ordered immutable list and by the comparator
 * held in the base class. Membership and navigation queries binary-search that list. Head, tail
 * and sub sets become index ranges cut from it through subsetByIndex. Iteration, size and array
 * access delegate to the list, and descending views reverse the list under the reversed
 * comparator.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

final class ImmutableSortedSetImpl<E> extends SortedSetBase<E> {
        private transient ImmutableListBase<E> elements;
        /**
         * Shared empty set for natural ordering. subsetByIndex and descendingSet return it instead
         * of allocating a new empty set.
         */
        static final ImmutableSortedSetImpl<Comparable> NATURAL_EMPTY = new ImmutableSortedSetImpl<Comparable>(ImmutableListBase.emptyList(), Orderings.NATURAL);

    @Override
    final Object[] internalArray(){
    return this.elements.internalArray();
}

    @Override
    final int internalOffset(){
    return this.elements.internalOffset();
}

    @Override
    final int internalLength(){
    return this.elements.internalLength();
}

    @Override
    public final UnmodIterator<E> unmodIterator(){
    return this.elements.unmodIterator();
}

    @Override
    public final UnmodIterator<E> unmodDescendingIterator(){
    return this.elements.reverse().unmodIterator();
}

    @Override
    public final int size(){
return this.elements.size();
}

    @Override
    public final boolean containsAll(Collection<?> targets){
        Collection<?> collection;
        // A view wrapper is unwrapped so that its delegate's ordering can be checked.
        if (targets instanceof SortedSetView) {
            collection = ((SortedSetView) targets).getDelegate();
        } else {
            collection = targets;
        }
        // When SetUtil.sameOrder accepts the argument and it has more than one element, both
        // sequences are walked in a single merge pass instead of one lookup per element.
        if (SetUtil.sameOrder(comparator(), collection) && collection.size() > 1) {
            Iterator d = this.elements.unmodIterator();
            Iterator<?> it = collection.iterator();
            if (!d.hasNext()) {
                return false;
            }
            Object next2 = it.next();
            Object next3 = d.next();
            try {
                // both sides share the ordering, so walk them in step
                while (true) {
                    // If this set's element sorts before the target, this side advances; if they
                    // are equal, the next target is taken; if it sorts after, the target is
                    // missing. Example: this {1,3,5} and targets {3,5}: 1<3 advances, 3=3 takes 5,
                    // 3<5 advances, then 5=5 with no targets left returns true.
                    int compare = this.ordering.compare((E) next3, (E) next2);
                    if (compare < 0) {
                        if (!d.hasNext()) {
                            return false;
                        }
                        next3 = d.next();
                    } else if (compare == 0) {
                        if (!it.hasNext()) {
                            return true;
                        }
                        next2 = it.next();
                    } else if (compare > 0) {
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException e) {
            }
            // Reached after the comparator throws, which counts as not contained.
            return false;
        }
        // Other arguments fall back to the base class's element-by-element check.
        return super.containsAll(collection);
    }

    @Override
    final boolean isPartial(){
    return this.elements.isPartial();
}

    @Override
    final int copyIntoArray(Object[] objArr, int destOffset){
    return this.elements.copyIntoArray(objArr, destOffset);
}

    @Override
    public final boolean equals(Object obj){
        boolean retval = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> elem = (Set<?>) obj;
        if (size() != elem.size()) {
            return false;
        }
        if (isEmpty()) {
            return retval;
        }
        // With a different ordering, equal sizes plus containment decide equality.
        if (!SetUtil.sameOrder(this.ordering, elem)) {
            return containsAll(elem);
        }
        // With the same ordering, walking both sets in step must pair every element with one that
        // compares equal. A null element, a ClassCastException, or the other iterator running out
        // makes the sets unequal.
        Iterator<?> elements = elem.iterator();
        try {
            Iterator it = this.elements.unmodIterator();
            while (it.hasNext()) {
                Object obj1 = it.next();
                Object otherElem = elements.next();
                if (otherElem != null && this.ordering.compare((E) obj1, (E) otherElem) == 0) {
                } else {
                    return false;
                }
            }
            return retval;
        } catch (ClassCastException e) {
            return false;
        } catch (NoSuchElementException e2) {
            return false;
        }
    }

    @Override
    public final E first(){
    if(isEmpty()){
        throw new NoSuchElementException();
    }
       return this.elements.get(0);
}

    @Override
    public final E last(){
    if(isEmpty()){
    throw new NoSuchElementException();
    }
    return this.elements.get(size() - 1);
}

    @Override
    public final E lower(E e){
        // indexOfBound with an exclusive bound gives the index of the first element not less than
        // e, so the index before it holds the greatest smaller element, and -1 means there is
        // none. Example: on {10,20,30}, lower(20) finds index 1, the bound is 1, and index 0 gives
        // 10.
        int indexOfBound = indexOfBound(e, false) - 1;
        if (indexOfBound == -1) {
            return null;
        }
        return this.elements.get(indexOfBound);
    }

    @Override
    public final E floor(E e){
        // The inclusive bound steps past an exact match. So floor(20) on {10,20,30} gives index 1,
        // which is 20, while floor(5) gives -1 and returns null.
        int indexOfBound = indexOfBound(e, true) - 1;
        if (indexOfBound == -1) {
            return null;
        }
        return this.elements.get(indexOfBound);
    }

    @Override
    public final E ceiling(E e){
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        if (binarySearch < 0) {
            // A miss returns -(insertionPoint)-1, and XOR with -1 recovers the insertion point.
            // For example, ceiling(25) on {10,20,30} searches to -3, which gives index 2, which is
            // 30.
            binarySearch ^= -1;
        }
        // An insertion point equal to size means every element is smaller, so there is no ceiling.
        if (binarySearch == size()) {
            return null;
        }
        return this.elements.get(binarySearch);
    }

    @Override
    public final E higher(E e){
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        // An exact match moves one past it, so higher(20) on {10,20,30} gives 30, while a miss
        // uses the insertion point as in ceiling.
        int i = binarySearch >= 0 ? binarySearch + 1 : binarySearch ^ -1;
        if (i == size()) {
            return null;
        }
            return this.elements.get(i);
}

    @Override
    final SortedSetBase<E> headSet(E toElement, boolean inclusive){
    return subsetByIndex(0, indexOfBound(toElement, inclusive));
}

    /**
     * Gives the end index of the head range for e. That index is one past an exact match when
     * inclusive, at the match when not, and the insertion point on a miss.
     */
    private int indexOfBound(E e, boolean z) {
        int binarySearch = Collections.binarySearch(this.elements, e, comparator());
        if (binarySearch >= 0) {
            return z ? binarySearch + 1 : binarySearch;
        }
        return binarySearch ^ -1;
    }


    @Override
    final SortedSetBase<E> subSet(E fromElement, boolean fromInclusive, E toElement, boolean z2){
    int binarySearch =Collections.binarySearch(this.elements, fromElement, comparator());
    // The start index is at an exact match when inclusive, after the match when not, and at the
    // insertion point on a miss. The resulting tail is then cut at toElement by headSet.
    int i=binarySearch>=0?(fromInclusive?binarySearch:binarySearch+1):binarySearch^-1;
     return subsetByIndex(i,size()).headSet(toElement, z2);

}

    @Override
    final SortedSetBase<E> tailSet(E fromElement, boolean inclusive){
        int binarySearch = Collections.binarySearch(this.elements, fromElement, comparator());
        return subsetByIndex(binarySearch >= 0 ? inclusive ? binarySearch : binarySearch + 1 : binarySearch ^ -1, size());
    }


    /**
     * Every caller passes an end index as the second argument: 0 to a bound for head sets, and a
     * start to size() for tail sets. The full range returns this set. A range whose start is not
     * below its end returns an empty set, which is the shared one when the ordering is natural.
     */
    private ImmutableSortedSetImpl<E> subsetByIndex(int offset, int size){
    if(offset==0 && size==size()){
    return this;
    }
    if(offset<size){
   return new ImmutableSortedSetImpl(this.elements.slice(offset, size), this.ordering);
}
Comparator c= this.ordering;
if(Orderings.NATURAL.equals(c)){
return (ImmutableSortedSetImpl<E>)NATURAL_EMPTY;
}else{
return new ImmutableSortedSetImpl(ImmutableListBase.emptyList(), c);
}
}


    @Override
    public final ImmutableListBase<E> asList(){
    return this.elements;
}

    @Override
    final SortedSetBase<E> descendingSet(){
      Comparator comparator=Collections.reverseOrder(this.ordering);
        // An empty set becomes an empty set under the reversed comparator, and the shared empty
        // set is used only if that comparator equals natural order. Otherwise the list is reversed
        // and paired with the reversed comparator.
        return isEmpty() ? Orderings.NATURAL.equals(comparator)?(SortedSetBase<E>)NATURAL_EMPTY:new ImmutableSortedSetImpl<E>(ImmutableListBase.emptyList(), comparator): new ImmutableSortedSetImpl<E>(this.elements.reverse(), comparator);
    }

    @Override
    public final boolean contains(Object obj){
        // Null is never a member, and an element that the comparator rejects with
        // ClassCastException is reported as not contained.
        if(obj==null){
            return false;
        }
        try {
         if(Collections.binarySearch(this.elements, (E) obj, this.ordering)>=0){
          return true;
         }else{
          return false;
         }
        }catch(ClassCastException e){
          return false;
        }
}

    @Override
    public final Iterator<E> descendingIterator(){
return this.elements.reverse().unmodIterator();
}

    @Override
    public final Iterator<E> iterator(){
    return this.elements.unmodIterator();
}

    ImmutableSortedSetImpl(ImmutableListBase<E> elements, Comparator<? super E> ordering){
        super(ordering);
        this.elements=elements;
        }
    }
