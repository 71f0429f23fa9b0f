/*
 * Slot table guarded by a one-writer, many-reader discipline: readLock counts readers and refuses
 * while a writer is pending, writeLock needs no readers and no pending writer, and endRead and
 * endWrite close them. A writer hands its new arrays, anchors and maps back through endWrite,
 * which swaps them in with setState, and iteration walks the groups from 0 to size.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ReaderWriterGuard implements CompositionDataSource, Iterable<TableGroup>, GroupContainer {
  int size;

  boolean writerPending;

  int writerCount;

  private int readerCount;

  int[] hashes = new int[0];

  Object[] values = new Object[0];

  ArrayList<SlotAnchor> keys = new ArrayList<>();

  public IndexedMap<IndexSet> dispatcher;

  public HashMap<SlotAnchor, SourceInformation> entries;

  int modCount;

  public final TableReader readLock() {
    // Reading is refused outright with IllegalStateException while a writer is open.
    if (this.writerPending)
      throw new IllegalStateException("Cannot read while a writer is pending".toString());
    this.readerCount++;
    return new TableReader(this);
  }

  public final TableWriter writeLock() {
    if (this.writerPending)
      RuntimeErrors.fail("Cannot start a writer when another writer is pending");
    if (this.readerCount > 0)
      RuntimeErrors.fail("Cannot start a writer when a reader is pending");
    // writerCount increases once per writer opened, and endWrite does not decrease it.
    this.writerPending = true;
    this.writerCount++;
    return new TableWriter(this);
  }

  public final boolean contains(SlotAnchor path) {
    // An anchor whose location is Integer.MIN_VALUE is reported as not contained; otherwise the
    // search over the first size keys must return an index whose anchor equals path.
    if (path.location != Integer.MIN_VALUE) {
      int i = AnchorSearch.search(this.keys, path.location, this.size);
      if (i >= 0 && Equality.areEqual(this.keys.get(i), path))
        return true;
    }
    return false;
  }

  public final void endRead(TableReader reader, HashMap<SlotAnchor, SourceInformation> path) {
    if (reader.getTable() != this || this.readerCount <= 0)
      RuntimeErrors.fail("Unexpected reader close()");
    this.readerCount--;
    // Source information gathered by the reader is merged into entries under the table's monitor,
    // and the reader's map is adopted directly when none exists yet.
    if (path != null)
      synchronized (this) {
        HashMap<SlotAnchor, SourceInformation> hashMap = this.entries;
        if (hashMap != null) {
          hashMap.putAll(path);
        } else {
          this.entries = path;
        } 
      }  
  }

  public final void endWrite(TableWriter writer, int[] hashes, int size, Object[] values, int modCount, ArrayList<SlotAnchor> keys, HashMap<SlotAnchor, SourceInformation> entries, IndexedMap<IndexSet> dispatcher) {
    if (writer.getTable() != this || !this.writerPending)
      throw new IllegalArgumentException("Unexpected writer close()"); 
    // writerPending is cleared before the swap; setState replaces references and does not copy the
    // arrays or maps.
    this.writerPending = false;
    setState(hashes, size, values, modCount, keys, entries, dispatcher);
  }

  public final void setState(int[] hashes, int size, Object[] values, int modCount, ArrayList<SlotAnchor> keys, HashMap<SlotAnchor, SourceInformation> entries, IndexedMap<IndexSet> dispatcher) {
    this.hashes = hashes;
    this.size = size;
    this.values = values;
    this.modCount = modCount;
    this.keys = keys;
    this.entries = entries;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Iterator<TableGroup> iterator() {
    return new GroupIterator(this, 0, this.size);
  }
}
