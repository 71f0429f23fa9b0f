/*
 * Wraps an ArrayList and keeps mgmList.items as a parallel list with one MgmSerializer per element
 * at the same index. A String element is stored as a DocumentView; any other element is cast to
 * DocumentsActivity and its getMgmSerializer result is stored. Reads go straight to the delegate,
 * while each mutating method updates both lists. An optional PendingSave is flushed on the first
 * insertion and then dropped, so later insertions do not flush it again.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List that keeps a mirrored list of serializers in step with its own elements.
 */
public class SyncedList<E> implements List<E>
{
    private final List<E> delegate;
    /**
     * Set only by the four-argument constructor. add, add(int, E) and a non-empty addAll flush it
     * and reset it to null, while set and clear flush it without resetting it.
     */
    private PendingSave pendingSave;
    private SaveDocuments saveDocuments;

    private boolean resized = false;
    public final MgmSerializerList mgmList = new MgmSerializerList();
    public SyncedList(){
        delegate = new ArrayList<>();
    }
    /**
     * Starts with one element paired with mgmSerializer at index 0. mgmList is already built by
     * its field initializer before this body runs.
     */
    public SyncedList(E activity, MgmSerializer mgmSerializer, PendingSave saveRestore, SaveDocuments saveDocuments) {
        this.mgmList.items.add(mgmSerializer);
        this.delegate = new ArrayList<>();
        this.delegate.add(activity);
        this.pendingSave = saveRestore;
        this.saveDocuments = saveDocuments;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    /**
     * Iterators, list iterators and subList views come from the delegate, so changes made through
     * them do not reach mgmList.items.
     */
    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return delegate.toArray(a);
    }


    @Override
    public boolean add(E e) {

        if (pendingSave != null) {
            pendingSave.flush(saveDocuments, mgmList);
            pendingSave = null;
        }
        // For example, with one activity stored, add("x") first flushes any pending save. It then
        // appends DocumentView("x") to the mirror and "x" to the delegate, leaving both lists at
        // size two.
        if(e instanceof String)
            mgmList.items.add(new DocumentView((String)e));
        else if(mgmList != null)
            mgmList.items.add(((DocumentsActivity)e).getMgmSerializer());

        boolean value = delegate.add(e);

        return value;
    }

    @Override
    public boolean remove(Object o) {
        // Only the first equal element is removed, and the mirror entry at the same index goes
        // with it.
        int index = delegate.indexOf(o);
        if(index >= 0){
            delegate.remove(index);
            mgmList.items.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if (pendingSave != null && c.size() > 0) {
            pendingSave.flush(saveDocuments, mgmList);
            pendingSave = null;
        }
        // toMgmSerializers keeps the iteration order of c, which matches the order in which
        // delegate.addAll appends, so indexes stay paired.
        mgmList.items.addAll(toMgmSerializers(c));

        return delegate.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        if (pendingSave != null && c.size() > 0) {
            pendingSave.flush(saveDocuments, mgmList);
            pendingSave = null;
        }
        mgmList.items.addAll(index, toMgmSerializers(c));

        return delegate.addAll(index, c);
    }


    /**
     * Converts each element the same way add does. An element that is neither a String nor a
     * DocumentsActivity throws ClassCastException.
     */
    private static List<MgmSerializer> toMgmSerializers(final Collection<?> collection) {
        final List<MgmSerializer> mgmSerializers = new ArrayList<>(collection.size());
        for (Object object : collection) {
            if (object instanceof String) {
                mgmSerializers.add(new DocumentView((String)object));
            } else {
                mgmSerializers.add(((DocumentsActivity) object).getMgmSerializer());
            }
        }
        return mgmSerializers;
    }



    @Override
    public boolean removeAll(Collection<?> c) {

        for(Object obj:c){
            // Every mirror entry equal to this element's serializer is removed, not just the
            // first. The loop runs backward so removals do not shift entries still to be checked.
            // Each element of c must be a DocumentsActivity.
            MgmSerializer mgmSer = ((DocumentsActivity)obj).getMgmSerializer();
            for(int i = mgmList.items.size() -1; i >= 0; i--){
                if(mgmSer.equals(mgmList.get(i))){
                    mgmList.items.remove(i);
                }
            }
        }

        return delegate.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {

        // Mirror entries whose serializer matches no element of c are dropped, walking backward
        // for the same index reason as removeAll.
        List<MgmSerializer> retained = new ArrayList<>(c.size());
        for(Object obj:c){
            retained.add(((DocumentsActivity)obj).getMgmSerializer());
        }
        for(int i = mgmList.items.size() -1; i >= 0; i--){
            if(!retained.contains(mgmList.get(i))){
                mgmList.items.remove(i);
            }
        }

        return delegate.retainAll(c);
    }

    @Override
    public void clear() {
        if (pendingSave != null) {
            // The pending save is flushed with a null serializer before both lists are emptied.
            pendingSave.flush(saveDocuments, (MgmSerializer) null);
        }

        delegate.clear();
        mgmList.items.clear();
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash code come from the delegate alone, so the mirror never affects them.
        return delegate.equals(o);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        if(element instanceof String){
            DocumentView value = new DocumentView((String) element);
            // Only a replacement at index 0 flushes the pending save, and the flush passes the new
            // element's serializer.
            if (pendingSave != null && index == 0)
                pendingSave.flush(saveDocuments, value);
            mgmList.items.set(index, value);

        }else{
            if (pendingSave != null && index == 0)
                pendingSave.flush(saveDocuments, ((DocumentsActivity) element).getMgmSerializer());
            mgmList.items.set(index, ((DocumentsActivity) element).getMgmSerializer());
        }

        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        if (pendingSave != null) {
            pendingSave.flush(saveDocuments, mgmList);
            pendingSave = null;
        }

        // The delegate is updated before the mirror, so an index the delegate rejects leaves
        // mgmList.items untouched.
        delegate.add(index, element);

        if(element instanceof String) mgmList.items.add(index, new DocumentView((String) element));
        else
            mgmList.items.add(index, ((DocumentsActivity) element).getMgmSerializer());

    }

    @Override
    public E remove(int index) {
        MgmSerializer mgm = mgmList.items.remove(index);
        E valueReturned = delegate.remove(index);
        return  valueReturned;
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public String toString() {
        // Prints the mirrored serializer list, not the stored elements.
        return "COSArrayList{" + this.mgmList.toString() + "}";
    }
}
