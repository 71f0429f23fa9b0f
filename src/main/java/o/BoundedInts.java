/*
 * Abstract holder of two ints, stored from the min and max arguments into the private fields first
 * and second without any check that min is at most max. Plain adds nothing; each WithQueue
 * instance also creates its own ArrayQueue with a new DefaultLock.
 */
package o;

abstract class BoundedInts {
    public BoundedInts(int min, int max) {
        this.first = min;
        this.second = max;
    }

    private int first;
    private int second;

    static class Plain extends BoundedInts {
        public Plain(int min, int max) {
            super(min, max);
        }
    }

    static class WithQueue extends BoundedInts {
        private ArrayQueue queue = new ArrayQueue(new DefaultLock());

        public WithQueue(int min, int max) {
            super(min, max);
        }
    }
}
