/*
 * Holds an Android LocusId alongside a string id. Equality and hashing depend on the id alone, and
 * toString prints the id's length rather than its text.
 */
package o;

import android.content.LocusId;

public final class LocusIdWrapper {
    private LocusId locusId;
    private String id;
    
    @Override
    public final int hashCode() {
        final String id = this.id;
        int n2;
        if (id == null) {
            n2 = 0;
        } else {
            n2 = id.hashCode();
        }
        // A null id hashes to 31, and any other id hashes to its string hash plus 31; this matches
        // equals, which compares only the id.
        return n2 + 31;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final LocusIdWrapper other = (LocusIdWrapper)o;
        final String id = this.id;
        // Two wrappers whose ids are both null count as equal.
        if (id == null) {
            boolean b2 = b;
            if (other.id != null) {
                b2 = false;
            }
            return b2;
        }
        return id.equals(other.id);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LocusIdCompat[");
        // For example, an id of "abc" prints as LocusIdCompat[3_chars].
        sb.append(this.describeLength());
        sb.append("]");
        return sb.toString();
    }
    
    public final LocusId getLocusId() {
        return this.locusId;
    }
    
    private String describeLength() {
        // A null id throws NullPointerException here, and toString passes that exception on.
        final int length = this.id.length();
        final StringBuilder sb = new StringBuilder();
        sb.append(length);
        sb.append("_chars");
        return sb.toString();
    }
}
