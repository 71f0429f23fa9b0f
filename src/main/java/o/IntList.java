/*
 * Growable array of primitive ints: size counts the used slots, and data starts with ten slots and
 * doubles in length when full.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IntList {

    public int size;
    public int[]  data;

    public IntList() {
        this.data = new int[10];
    }

    public final void add(int value) {
        int s = this.size;
        int[] d = this.data;
        // For example, the eleventh add copies ten slots into twenty.
        if (s >= d.length) {
            int[] newData = Arrays.copyOf(d, d.length << 1);
            Intrinsics.checkNotNullExpressionValue(newData, "");
            this.data = newData;
        }

        this.data[this.size++] = value;
    }
}
