/*
 * Two strategies implement the abstract list operations. One handles a resizable list type that
 * can be frozen and copied with a new capacity; the other handles general lists of several kinds.
 * Callers get the shared instances from the two static getters and pass an object plus a field
 * offset. Each operation reads the list through FieldAccess and writes any replacement list back
 * into the same field.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Reads, grows, merges and freezes list fields addressed by an object and a field offset.
abstract class ContactCounterPart {
    private static final ContactCounterPart genericStrategy = new GenericStrategy((byte) 0);
    private static final ContactCounterPart messageStrategy = new MessageStrategy((byte) 0);

    abstract <L> void mergeListAt(Object target, Object source, long fieldOffset);

    abstract void makeListImmutableAt(Object message, long fieldOffset);

    abstract <L> List<L> mutableListAt(Object message, long fieldOffset);

    ContactCounterPart(byte b) {
        this();
    }

    private ContactCounterPart() {
    }

    static ContactCounterPart getGenericStrategy() {
        return genericStrategy;
    }

    static ContactCounterPart getMessageStrategy() {
        return messageStrategy;
    }

    static final class MessageStrategy extends ContactCounterPart {
        private MessageStrategy() {
            super((byte) 0);
        }

        MessageStrategy(byte b) {
            this();
        }

        @Override // o.ContactCounterPart
        final <L> List<L> mutableListAt(Object message, long fieldOffset) {
            ClaimTypeItem.ResizableList list = (ClaimTypeItem.ResizableList) FieldAccess.getObject(message, fieldOffset);
            // A frozen list cannot change in place, so it is replaced by a modifiable copy and the
            // field is updated. A modifiable list is returned as it is.
            if (!list.isModifiable()) {
                // Doubles the capacity, starting at 10 for an empty list.
                int size = list.size();
                list = list.withCapacity(size == 0 ? 10 : size << 1);
                FieldAccess.putObject(message, fieldOffset, list);
            }
            return list;
        }

        @Override // o.ContactCounterPart
        final void makeListImmutableAt(Object message, long fieldOffset) {
            ((ClaimTypeItem.ResizableList) FieldAccess.getObject(message, fieldOffset)).makeImmutable();
        }

        @Override // o.ContactCounterPart
        final <E> void mergeListAt(Object target, Object source, long fieldOffset) {
            ClaimTypeItem.ResizableList targetList = (ClaimTypeItem.ResizableList) FieldAccess.getObject(target, fieldOffset);
            ClaimTypeItem.ResizableList sourceList = (ClaimTypeItem.ResizableList) FieldAccess.getObject(source, fieldOffset);
            int size = targetList.size();
            int size2 = sourceList.size();
            // The lists are joined only when both hold items. A frozen target is first copied with
            // room for both: 3 plus 2 items gives capacity 5.
            if (size > 0 && size2 > 0) {
                if (!targetList.isModifiable()) {
                    targetList = targetList.withCapacity(size2 + size);
                }
                targetList.addAll(sourceList);
            }
            // With an empty target, the field takes the source list object itself, so target and
            // source then share one list. With an empty source, the target is written back
            // unchanged.
            if (size > 0) {
                sourceList = targetList;
            }
            FieldAccess.putObject(target, fieldOffset, sourceList);
        }
    }

    static final class GenericStrategy extends ContactCounterPart {
        /**
         * Class of the wrapper that unmodifiableList returns, used to recognise lists that are
         * already wrapped.
         */
        private static final Class<?> unmodifiableListClass = j$.util.DesugarCollections.unmodifiableList(Collections.emptyList()).getClass();

        GenericStrategy(byte b) {
            this();
        }

        private GenericStrategy() {
            super((byte) 0);
        }

        @Override // o.ContactCounterPart
        final <L> List<L> mutableListAt(Object message, long fieldOffset) {
            return growList(message, fieldOffset, 10);
        }

        @Override // o.ContactCounterPart
        final void makeListImmutableAt(Object message, long fieldOffset) {
            List immutable;
            List list = (List) FieldAccess.getObject(message, fieldOffset);
            // There are three outcomes. A list of the first special type is swapped for its
            // unmodifiable view. An already wrapped list is left untouched, and a resizable one is
            // frozen in place and left in the field. Any other list is wrapped.
            if (list instanceof CymeLioClaimViewModelModule) {
                immutable = ((CymeLioClaimViewModelModule) list).unmodifiableView();
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            } else {
                if ((list instanceof NaturalEventsClaimDocumentsUploadViewModelViewModelStateCompanion) && (list instanceof ClaimTypeItem.ResizableList)) {
                    ClaimTypeItem.ResizableList resizable = (ClaimTypeItem.ResizableList) list;
                    if (resizable.isModifiable()) {
                        resizable.makeImmutable();
                    }
                    return;
                } else {
                    immutable = j$.util.DesugarCollections.unmodifiableList(list);
                }
            }
            FieldAccess.putObject(message, fieldOffset, immutable);
        }

        /**
         * Returns the field's list, replacing it with a new or copied list when it is empty,
         * already wrapped, of the buffered kind or frozen; other lists come back unchanged.
         */
        private static <L> List<L> growList(Object target, long fieldOffset, int minimumCapacity) {
            java.util.AbstractList grown;
            List list = (List) FieldAccess.getObject(target, fieldOffset);
            // An empty list is replaced rather than copied, by a new list of the matching kind
            // with capacity minimumCapacity.
            if (list.isEmpty()) {
                if (list instanceof CymeLioClaimViewModelModule) {
                    list = new BufferedList(minimumCapacity);
                } else if ((list instanceof NaturalEventsClaimDocumentsUploadViewModelViewModelStateCompanion) && (list instanceof ClaimTypeItem.ResizableList)) {
                    list = ((ClaimTypeItem.ResizableList) list).withCapacity(minimumCapacity);
                } else {
                    list = new ArrayList(minimumCapacity);
                }
                FieldAccess.putObject(target, fieldOffset, list);
                return list;
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // Copies get room for the existing items plus minimumCapacity: 5 items and 10 give
                // capacity 15.
                grown = new ArrayList(list.size() + minimumCapacity);
                grown.addAll(list);
                FieldAccess.putObject(target, fieldOffset, grown);
                return grown;
            } else if (list instanceof CymeLioRoadAccidentDocumentsUploadViewModelModule) {
                grown = new BufferedList(list.size() + minimumCapacity);
                grown.addAll((CymeLioRoadAccidentDocumentsUploadViewModelModule) list);
                FieldAccess.putObject(target, fieldOffset, grown);
                return grown;
            } else if (!(list instanceof NaturalEventsClaimDocumentsUploadViewModelViewModelStateCompanion) || !(list instanceof ClaimTypeItem.ResizableList)) {
                return list;
            } else {
                ClaimTypeItem.ResizableList resizable = (ClaimTypeItem.ResizableList) list;
                if (resizable.isModifiable()) {
                    return list;
                }
                List resized = resizable.withCapacity(list.size() + minimumCapacity);
                FieldAccess.putObject(target, fieldOffset, resized);
                return resized;
            }
        }

        @Override // o.ContactCounterPart
        final <E> void mergeListAt(Object target, Object source, long fieldOffset) {
            List list = (List) FieldAccess.getObject(source, fieldOffset);
            // The target is grown by the source size first, so a frozen or wrapped target can take
            // addAll.
            List growlist = growList(target, fieldOffset, list.size());
            int size = growlist.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                growlist.addAll(list);
            }
            // The sharing rule of the message strategy applies here too: an empty target field
            // ends up pointing at the source list, even though growList may just have written a
            // fresh empty list there.
            if (size > 0) {
                list = growlist;
            }
            FieldAccess.putObject(target, fieldOffset, list);
        }
    }
}
