/*
 * Collects up to ten keyed points, each an integer time with three float values, and turns them
 * into a fitted curve. Callers add points with addPoint, then call sortPoints, which orders them
 * by time, drops repeated times and hands scaled times and values to buildTag.extraCallback,
 * storing the result in curve. getValue maps a phase to one of several periodic wave shapes chosen
 * by curveType, the largest type seen among the added points.
 */
package o;

import java.lang.reflect.Array;
import java.text.DecimalFormat;

public abstract class CurveSpline {
    public int curveType = 0;

    public String label;

    public long time;

    /**
     * Capacity is ten; addPoint does no bound check, so an eleventh point throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] times = new int[10];

    /**
     * Number of filled slots in times and values; also the next write index.
     */
    private int pointCount;

    public float[] tmp = new float[3];

    public buildTag curve;

    public boolean valid = false;

    public float initial = Float.NaN;

    private float[][] values = ((float[][]) Array.newInstance(float.class, new int[]{10, 3}));

    @Override
    public String toString() {
        String result = this.label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(result);
            sb.append("[");
            sb.append(this.times[i]);
            sb.append(" , ");
            sb.append(decimalFormat.format(this.values[i]));
            sb.append("] ");
            result = sb.toString();
        }
        return result;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * One unit of f is a full period, as 6.2831855 is two pi. Examples: type 2 with f 0.5 gives
     * 0.5; type 3 with f 0.25 gives (1.5 % 2) - 1 = 0.5; type 6 with f 0.25 gives 1 - 0 squared =
     * 1.
     */
    protected final float getValue(float f) {
        switch (this.curveType) {
            case 1:
                // Only the sign of f survives, so any positive f gives 1 and zero gives 0.
                return Math.signum(6.2831855f * f);
            case 2:
                return 1.0f - Math.abs(f);
            case 3:
                // Java % keeps the sign of its left operand, so negative f yields values below -1
                // here.
                return (((f * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((f * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos((double) (f * 6.2831855f));
            case 6:
                float abs = 1.0f - Math.abs(((f * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - (abs * abs);
            // Type 0 and any type above 6 fall back to a sine wave.
            default:
                return (float) Math.sin((double) (f * 6.2831855f));
        }
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public void addPoint(int position, float value0, float value1, int type, float value2) {
        this.times[this.pointCount] = position;
        float[] point = this.values[this.pointCount];
        point[0] = value0;
        point[1] = value1;
        point[2] = value2;
        // Keeps the largest type passed so far, so a later point with a smaller type does not
        // lower it.
        this.curveType = Math.max(this.curveType, type);
        this.pointCount++;
    }

    /**
     * Sorts the points by time (iterative quicksort) and builds the curve from the distinct times.
     */
    public void sortPoints(int fitType) {
        int count = this.pointCount;
        // With no points it logs to standard error and returns, leaving curve as it was.
        if (count == 0) {
            System.err.println(new StringBuilder().append("Error no points added to ").append(this.label).toString());
            return;
        }
        int[] timePoints = this.times;
        float[][] valuePoints = this.values;
        // Explicit stack of 20 ints replaces recursion; each pending range takes two slots.
        int length = timePoints.length + 10;
        int[] stack = new int[length];
        // A range is stored as high in the lower slot and low in the upper slot; the first range
        // covers the filled points.
        stack[0] = count - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            // Ranges of zero or one element are already sorted and are simply popped.
            if (low < high) {
                // Lomuto partition around the last time; each values row is swapped with its time
                // so points stay whole. For times 30, 10, 20: pivot 20, 10 moves to the front,
                // then the pivot lands in slot 1, giving 10, 20, 30.
                int pivot = timePoints[high];
                int j = low;
                int store = j;
                while (j < high) {
                    if (timePoints[j] <= pivot) {
                        int swapTime = timePoints[store];
                        timePoints[store] = timePoints[j];
                        timePoints[j] = swapTime;
                        float[] swapValues = valuePoints[store];
                        valuePoints[store] = valuePoints[j];
                        valuePoints[j] = swapValues;
                        store++;
                    }
                    j++;
                }
                int pivotTime = timePoints[store];
                timePoints[store] = timePoints[high];
                timePoints[high] = pivotTime;
                float[] pivotValues = valuePoints[store];
                valuePoints[store] = valuePoints[high];
                valuePoints[high] = pivotValues;
                // The popped pair is reused for the left part low..store-1, and the right part
                // store+1..high is pushed on top.
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                int nextSlot = top + 1;
                stack[top] = high;
                top += 2;
                stack[nextSlot] = store + 1;
            } else {
                top -= 2;
            }
        }
        int uniqueCount = 0;
        for (int k = 1; k < this.times.length; k++) {
            int[] allTimes = this.times;
            if (allTimes[k] != allTimes[k - 1]) {
                uniqueCount++;
            }
        }
        if (uniqueCount == 0) {
            uniqueCount = 1;
        }
        double[] positions = new double[uniqueCount];
        int[] dimensions = {uniqueCount, 3};
        double[][] points = (double[][]) Array.newInstance(double.class, dimensions);
        int next = 0;
        // Copies only the first point of each run of equal times, scaling time by 0.01, so time 50
        // becomes position 0.5.
        for (int k = 0; k < this.pointCount; k++) {
            if (k <= 0 || this.times[k] != this.times[k - 1]) {
                positions[next] = ((double) this.times[k]) * 0.01d;
                double[] point = points[next];
                float[] value = this.values[k];
                point[0] = (double) value[0];
                point[1] = (double) value[1];
                point[2] = (double) value[2];
                next++;
            }
        }
        // Replaces any previous curve; fitType is passed through unchanged.
        this.curve = buildTag.extraCallback(fitType, positions, points);
    }
}
