/*
 * Tracks, per RecyclerView view holder, the info captured before and after a layout pass along
 * with a set of flag bits: 1 for a marker tested by isFlagSet, 4 when pre-layout info is stored,
 * and 8 when post-layout info is stored. Records live in infoMap and come from a small static
 * pool, so repeated passes reuse objects, and both removal paths return records to the pool.
 * keyList is a second index of holders that removeViewHolder also clears.
 */
package o;

public class ViewInfoStore {
    /**
     * Filled lazily, since setBounds, setPostInfo and setFlag each create the record on first use,
     * so a holder has at most one record.
     */
    public final getDrawerToggleDelegate<androidx.recyclerview.widget.RecyclerView.writeTypedObject, InfoRecord> infoMap = new getDrawerToggleDelegate<>();
    public final removeOnUserLeaveHintListener<androidx.recyclerview.widget.RecyclerView.writeTypedObject> keyList = new removeOnUserLeaveHintListener<>();

    /**
     * Receives the outcome for each holder after a layout. The appear, disappear and persistent
     * calls get both the pre-layout and post-layout info, while processUnused gets only the
     * holder.
     */
    public interface ProcessCallback {
        void processAppear(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout preInfo, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout postInfo);

        void processUnused(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder);

        void processDisappear(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout preInfo, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout postInfo);

        void processPersistent(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout preInfo, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout postInfo);
    }

    public final void setBounds(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout info) {
        InfoRecord infoRecord = this.infoMap.get(viewHolder);
        if (infoRecord == null) {
            infoRecord = InfoRecord.obtain();
            this.infoMap.put(viewHolder, infoRecord);
        }
        infoRecord.preInfo = info;
        // 4 marks pre-layout info as present
        infoRecord.flags |= 4;
    }

    public final boolean isFlagSet(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder) {
        InfoRecord infoRecord = this.infoMap.get(viewHolder);
        return (infoRecord == null || (infoRecord.flags & 1) == 0) ? false : true;
    }

    public final void removeViewHolder(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder) {
        // Scans from the last slot down and compares by reference, marking only the highest-index
        // match; any further matches at lower indexes stay in place.
        int size = this.keyList.onActivityResized() - 1;
        while (true) {
            if (size < 0) {
                break;
            } else if (viewHolder == this.keyList.ICustomTabsCallback(size)) {
                // Mark the slot as deleted; the array is compacted later
                if (this.keyList.extraCallbackWithResult[size] != removeOnPictureInPictureModeChangedListener.onActivityResized()) {
                    this.keyList.extraCallbackWithResult[size] = removeOnPictureInPictureModeChangedListener.onActivityResized();
                    this.keyList.ICustomTabsCallback = true;
                }
                break;
            } else {
                size--;
            }
        }
        InfoRecord remove = this.infoMap.remove(viewHolder);
        // A holder with no record is allowed here, and only an existing record is recycled.
        if (remove != null) {
            InfoRecord.recycle(remove);
        }
    }

    // flag is 4 for the pre-layout info or 8 for the post-layout info
    public final androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout popFromLayoutStep(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, int flag) {
        InfoRecord record;
        androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout info;
        int index;
        if (viewHolder == null) {
            index = this.infoMap.ICustomTabsCallback();
        } else {
            index = this.infoMap.onActivityResized(viewHolder, viewHolder.hashCode());
        }
        // A missing record or an unset bit returns null before the flag is validated, so an
        // unsupported flag throws only when that bit happens to be set.
        if (index < 0 || (record = this.infoMap.extraCallback(index)) == null || (record.flags & flag) == 0) {
            return null;
        }
        record.flags &= ~flag;
        if (flag == 4) {
            info = record.preInfo;
        } else if (flag == 8) {
            info = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // 12 is 4|8, so the record is dropped and recycled once neither pre-layout nor post-layout
        // info remains, even if bit 1 is still set. Example: flags of 13 become 9 after popping 4,
        // so the record is kept. Popping 8 then leaves 1, and 1&12 is 0, so the entry is removed.
        if ((record.flags & 12) == 0) {
            this.infoMap.onActivityLayout(index);
            InfoRecord.recycle(record);
        }
        return info;
    }

    public final void setPostInfo(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder, androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout info) {
        InfoRecord infoRecord = this.infoMap.get(viewHolder);
        if (infoRecord == null) {
            infoRecord = InfoRecord.obtain();
            this.infoMap.put(viewHolder, infoRecord);
        }
        infoRecord.postInfo = info;
        // 8 marks post-layout info as present
        infoRecord.flags |= 8;
    }

    public final void setFlag(androidx.recyclerview.widget.RecyclerView.writeTypedObject viewHolder) {
        InfoRecord infoRecord = this.infoMap.get(viewHolder);
        if (infoRecord == null) {
            infoRecord = InfoRecord.obtain();
            this.infoMap.put(viewHolder, infoRecord);
        }
        infoRecord.flags |= 1;
    }

    public static class InfoRecord {
        /**
         * The pool is created with a capacity of 20, and obtain falls back to new when the pool
         * yields nothing.
         */
        private static WebViewNetworkEventProcessor.ICustomTabsCallback<InfoRecord> POOL = new WebViewNetworkEventProcessor.extraCallback(20);
        public int flags;
        public androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout postInfo;
        public androidx.recyclerview.widget.RecyclerView.onRelationshipValidationResult.onActivityLayout preInfo;

        private InfoRecord() {
        }

        public static InfoRecord obtain() {
            InfoRecord record = POOL.extraCallback();
            if (record == null) {
                return new InfoRecord();
            }
            return record;
        }

        public static void recycle(InfoRecord infoRecord) {
            // Cleared before pooling so a reused record never carries old flags or info into its
            // next holder.
            infoRecord.flags = 0;
            infoRecord.preInfo = null;
            infoRecord.postInfo = null;
            POOL.onActivityResized(infoRecord);
        }

        /**
         * Pulls records out until the pool yields null, discarding each one.
         */
        static void drainPool() {
            do {
            } while (POOL.extraCallback() != null);
        }
    }

    public static void clearPool() {
        InfoRecord.drainPool();
    }
}
