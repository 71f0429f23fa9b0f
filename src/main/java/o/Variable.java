/*
 * Holds a numbered variable with a Kind, a computed value and flags, plus a growable array of the
 * accessgetLogPrintercp rows that refer to it. Rows are added once each and removed by shifting.
 * clear and setConstant notify every row and then drop them all. reset returns every tracked field
 * to its unset default, so the object can be reused. Ordering and toString both use id.
 */
package o;

import java.util.Arrays;
import java.util.HashSet;

public class Variable implements Comparable {
    static int nextId = 1;
    private String name;
    public float computedValue;
    public boolean isFinal;
    /**
     * -1 means no id is assigned; reset restores it, and toString then prints -1.
     */
    public int id = -1;
    int pivotIndex = -1;
    public int usageCount = 0;
    public boolean isUsed = false;
    float[] coefficients = new float[9];
    float[] values = new float[9];
    private accessgetLogPrintercp[] rows = new accessgetLogPrintercp[16];
    private int rowCount = 0;
    public int refCount = 0;
    boolean isDirty = false;
    private int lastIndex = -1;
    private float lastValue = 0.0f;
    private HashSet<accessgetLogPrintercp> rowSet = null;
    Kind type;

    public enum Kind {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    /**
     * Orders by ascending id: id 3 compared with id 5 gives -2.
     */
    @Override
    public int compareTo(Object o) {
        return this.id - ((Variable) o).id;
    }

    public Variable(Kind kind) {
        this.type = kind;
    }

    /**
     * Rows are compared by identity, so adding one already present does nothing; when all slots
     * are full the array doubles, so the seventeenth row grows 16 slots to 32.
     */
    public final void addRow(accessgetLogPrintercp logprinter) {
        int i = 0;
        while (true) {
            int i2 = this.rowCount;
            if (i < i2) {
                if (this.rows[i] != logprinter) {
                    i++;
                } else {
                    return;
                }
            } else {
                accessgetLogPrintercp[] rowArray = this.rows;
                if (i2 >= rowArray.length) {
                    this.rows = Arrays.copyOf(rowArray, rowArray.length << 1);
                }
                accessgetLogPrintercp[] grownRows = this.rows;
                int i3 = this.rowCount;
                grownRows[i3] = logprinter;
                this.rowCount = i3 + 1;
                return;
            }
        }
    }

    /**
     * Only the first identical row is removed, and later rows shift down one place in order; an
     * absent row leaves the count unchanged.
     */
    public final void removeRow(accessgetLogPrintercp logprinter) {
        int i = this.rowCount;
        int i2 = 0;
        while (i2 < i) {
            if (this.rows[i2] == logprinter) {
                while (i2 < i - 1) {
                    accessgetLogPrintercp[] rowArray = this.rows;
                    int i3 = i2 + 1;
                    rowArray[i2] = rowArray[i3];
                    i2 = i3;
                }
                this.rowCount--;
                return;
            }
            i2++;
        }
    }

    /**
     * Each current row is told through extraCallbackWithResult, with false, before the count drops
     * to zero; the loop bound is read once before the loop.
     */
    public final void clear(accesssetBuildConfigInstantiablecp accesssetbuildconfiginstantiablecp, accessgetLogPrintercp logprinter) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].extraCallbackWithResult(accesssetbuildconfiginstantiablecp, logprinter, false);
        }
        this.rowCount = 0;
    }

    /**
     * The value is stored and the cached index and pivot are cleared before rows are notified, so
     * each row's extraCallback sees this variable already marked used with its new value.
     */
    public final void setConstant(accesssetBuildConfigInstantiablecp accesssetbuildconfiginstantiablecp, float f) {
        this.computedValue = f;
        this.isUsed = true;
        this.isDirty = false;
        this.lastIndex = -1;
        this.lastValue = 0.0f;
        int i = this.rowCount;
        this.pivotIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].extraCallback(accesssetbuildconfiginstantiablecp, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * The used row slots are nulled but the array keeps its size, and values is zeroed while
     * coefficients is left as is.
     */
    public final void reset() {
        this.name = null;
        this.type = Kind.UNKNOWN;
        this.usageCount = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.computedValue = 0.0f;
        this.isUsed = false;
        this.isDirty = false;
        this.lastIndex = -1;
        this.lastValue = 0.0f;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.refCount = 0;
        this.isFinal = false;
        Arrays.fill(this.values, 0.0f);
    }

    @Override
    public String toString() {
        return "" + this.id;
    }
}
