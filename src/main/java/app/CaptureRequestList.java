/*
 * An ArrayList of CaptureRequestItem whose Object-taking lookup and removal methods answer "not
 * found" for arguments of any other type, instead of passing them on to ArrayList.
 */
package app;

import java.util.ArrayList;

public final class CaptureRequestList extends ArrayList<CaptureRequestItem> implements CaptureItemCollection {
    /**
     * i is the initial capacity passed to ArrayList.
     */
    public CaptureRequestList(int i) {
        super(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // instanceof is false for null, so contains(null) returns false and indexOf(null) returns
        // -1 even when a null element was added.
        if (!(obj instanceof CaptureRequestItem)) {
            return false;
        }
        return super.contains((CaptureRequestItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CaptureRequestItem)) {
            return -1;
        }
        return super.indexOf((CaptureRequestItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CaptureRequestItem)) {
            return -1;
        }
        return super.lastIndexOf((CaptureRequestItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CaptureRequestItem)) {
            return false;
        }
        return super.remove((CaptureRequestItem) obj);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
