/*
 * Immutable holder of two values with null-tolerant equality: two pairs are equal when both parts
 * match by NullSafe.equals, and the hash XORs the parts' hashes, using 0 for null.
 */
package core;

public class Pair<F, S> {

    public final F first;

    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Any Pair subclass can equal this one, since only the class Pair is checked.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return NullSafe.equals(pair.first, this.first) && NullSafe.equals(pair.second, this.second);
    }

    @Override // java.lang.Object
    public int hashCode() {
        F f = this.first;
        int i = 0;
        // Because of the XOR, a pair whose parts have equal hashes, such as ("a", "a"), hashes to
        // 0, as does (null, null).
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
