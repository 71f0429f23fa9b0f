/*
 * Stores entries as String, ByteString or byte[] and converts them on read. get caches the decoded
 * String back into the slot only when the bytes are valid UTF-8, so later reads skip decoding.
 * getByteString caches any ByteString it had to build. add, remove, clear and the addAll methods
 * increment modCount for AbstractList iterators. set and the caching writes do not. EMPTY wraps an
 * empty instance in UnmodifiableLazyStringList.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractList<String> implements LazyStringList, RandomAccess {
    public static final LazyStringList EMPTY = new UnmodifiableLazyStringList(new LazyStringArrayList());
    private final List<Object> list;

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    public LazyStringArrayList(LazyStringList lazyStringList) {
        this.list = new ArrayList(lazyStringList.size());
        // Going through addAll copies the source's raw entries instead of decoding each one to a
        // String.
        addAll(lazyStringList);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, String str) {
        this.list.add(i, str);
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public boolean addAll(Collection<? extends String> collection) {
        // Appends by delegating to the indexed addAll at position size().
        return addAll(size(), collection);
    }

    @Override
    public final void addByteString(ByteString byteString) {
        this.list.add(byteString);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override // o.LazyStringList
    public final ByteString getByteString(int i) {
        Object obj = this.list.get(i);
        // A String is encoded with ByteString.fromString. Any entry that is neither String nor
        // ByteString is treated as byte[], and any other type fails the cast.
        ByteString byteStringFromBytes = obj instanceof ByteString ? (ByteString) obj : obj instanceof String ? ByteString.fromString((String) obj) : ByteString.fromBytes((byte[]) obj);
        // A stored ByteString comes back unchanged. A converted one replaces the slot, so the next
        // call returns the same object.
        if (byteStringFromBytes != obj) {
            this.list.set(i, byteStringFromBytes);
        }
        return byteStringFromBytes;
    }

    @Override // o.LazyStringList
    public final List<?> asUnmodifiableList() {
        return j$.util.DesugarCollections.unmodifiableList(this.list);
    }

    @Override // o.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Invalid UTF-8 is not cached: the original bytes stay in the slot and are decoded
            // again on every get.
            if (byteString.isValidUtf8()) {
                this.list.set(i, stringUtf8);
            }
            return stringUtf8;
        }
        // Any remaining entry must be a byte[].
        byte[] bArr = (byte[]) obj;
        String strDecode = Utf8.decode(bArr);
        if (Utf8.isValidUtf8(bArr)) {
            this.list.set(i, strDecode);
        }
        return strDecode;
    }

    @Override // java.util.AbstractList, java.util.List
    public String remove(int i) {
        Object removed = this.list.remove(i);
        this.modCount++;
        // The removed entry is converted to a String for the caller without caching, since it is
        // no longer in the list.
        return asString(removed);
    }

    @Override // java.util.AbstractList, java.util.List
    public String set(int i, String str) {
        // Returns the previous entry as a String. modCount stays unchanged because the size does
        // not change.
        return asString(this.list.set(i, str));
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.Collection, java.util.List
    public int size() {
        return this.list.size();
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int i, Collection<? extends String> collection) {
        // Another LazyStringList is copied through its raw unmodifiable view, so its ByteString
        // and byte[] entries come across without decoding.
        Collection<?> source = collection instanceof LazyStringList ? ((LazyStringList) collection).asUnmodifiableList() : collection;
        boolean added = this.list.addAll(i, source);
        // modCount is incremented even when nothing was added.
        this.modCount++;
        return added;
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof ByteString ? ((ByteString) obj).toStringUtf8() : Utf8.decode((byte[]) obj);
    }
}
