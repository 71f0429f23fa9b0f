/*
 * Factory and buffer helpers. ICustomTabsCallback validates replay and extra sizes against the
 * overflow strategy before building a getBase, and the masked onActivityResized fills defaults
 * chosen by mask bits first. The other onActivityResized either returns the product as is or wraps
 * it in forLocale; onActivityLayout and extraCallbackWithResult read and write a buffer slot by
 * masking the index.
 */
package o;

public final class setRawOffset {
    public static final setBearingRequired extraCallbackWithResult = new setBearingRequired("NO_VALUE");

    public static final <T> getComplexity<T> ICustomTabsCallback(int replay, int extraBufferCapacity, computeGregorianFields bufferOverflow) {
        int bufferCapacity;
        if (!(replay >= 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append("replay cannot be negative, but was ");
            sb.append(replay);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if (extraBufferCapacity >= 0) {
            int positive = 1;
            if (replay <= 0 && extraBufferCapacity <= 0) {
                positive = 0;
            }
            // With both sizes zero, only SUSPEND passes; for example replay 0 and extra 0 with any
            // other strategy throws.
            if (!(positive != 0 || bufferOverflow == computeGregorianFields.SUSPEND)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                sb2.append(bufferOverflow);
                throw new IllegalArgumentException(sb2.toString().toString());
            }
            // Example: replay 3 and extra 5 give capacity 8; replay Integer.MAX_VALUE plus extra 1
            // wraps negative, so the capacity becomes Integer.MAX_VALUE.
            int sum = replay + extraBufferCapacity;
            // an overflowing sum means an unbounded buffer
            if (sum >= 0) {
                bufferCapacity = sum;
            } else {
                bufferCapacity = 2147483647;
            }
            return new getBase(replay, bufferCapacity, bufferOverflow);
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("extraBufferCapacity cannot be negative, but was ");
            sb3.append(extraBufferCapacity);
            throw new IllegalArgumentException(sb3.toString().toString());
        }
    }

    /**
     * Bit 0 resets replay to 0, bit 1 resets extraBufferCapacity to 0 and bit 2 resets the
     * strategy to SUSPEND; for example mask 5 keeps only the caller's extraBufferCapacity.
     */
    public static getComplexity onActivityResized(int replay, int extraBufferCapacity, computeGregorianFields bufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            bufferOverflow = computeGregorianFields.SUSPEND;
        }
        return ICustomTabsCallback(replay, extraBufferCapacity, bufferOverflow);
    }

    public static final <T> floorDivide<T> onActivityResized(product<? extends T> product, setStagingProgress progress, int capacity, computeGregorianFields bufferOverflow) {
        // Capacity 0 or -3 with SUSPEND returns the product itself; any other combination wraps it
        // with the given progress, capacity and strategy.
        if ((capacity == 0 || capacity == -3) && bufferOverflow == computeGregorianFields.SUSPEND) {
            return (floorDivide) product;
        }
        return (floorDivide) new forLocale<>((floorDivide) product, progress, capacity, bufferOverflow);
    }

    /**
     * The long index is cut to int and masked with length-1, which wraps correctly only for
     * power-of-two lengths; for example length 8 and index 10 read slot 2.
     */
    public static final Object onActivityLayout(Object[] buffer, long index) {
        return buffer[((int) index) & (buffer.length - 1)];
    }

    public static final void extraCallbackWithResult(Object[] buffer, long index, Object item) {
        buffer[((int) index) & (buffer.length - 1)] = item;
    }
}
