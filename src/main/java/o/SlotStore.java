/*
 * Slot access by index and by key: look up keys, content types and indices, count the slots, and
 * bind one.
 */
package o;

public interface SlotStore {
    Object getKey(int index);

    void bindSlot(int index, Object key, SlotComposer composer, int flags);

    int getIndex(Object key);

    Object getContentType(int index);

    int getSlotCount();
}
