/*
 * Declares a contract whose entries are extraCallbackWithResult records, each pairing a start
 * index and a positive size with a value. One method returns such a record for an int, and another
 * passes records to an action.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DrawBehindElement<T> {
    int ICustomTabsCallback();

    void extraCallback(int i, int i2, Function1<? super extraCallbackWithResult<? extends T>, Unit> action);

    extraCallbackWithResult<T> extraCallbackWithResult(int i);

    public static final class extraCallbackWithResult<T> {
        private final int startIndex;
        private final int size;
        private final T value;

        public extraCallbackWithResult(int i, int i2, T t) {
            this.startIndex = i;
            this.size = i2;
            this.value = t;
            // Validation runs after the fields are assigned and checks startIndex first. (0, 1, v)
            // passes, (-1, 0, v) fails on startIndex, and (2, 0, v) fails on size.
            if (this.startIndex < 0) {
                throw new IllegalArgumentException(("startIndex should be >= 0, but was " + this.startIndex).toString());
            } else if (this.size <= 0) {
                throw new IllegalArgumentException(("size should be >0, but was " + this.size).toString());
            }
        }

        public final int onActivityLayout() {
            return this.startIndex;
        }

        public final int extraCallbackWithResult() {
            return this.size;
        }

        public final T onActivityResized() {
            return this.value;
        }
    }
}
