/*
 * Immutable value holder for one message string, with equality, hash code and text form all based
 * on that string.
 */
package o;

import androidx.compose.runtime.Immutable;
import kotlin.jvm.internal.Intrinsics;

@Immutable
public final class CustomerCareHolidayMessage {
    final String msg;

    CustomerCareHolidayMessage(final String msg) {
        this.msg = msg;
    }

    @Override public final boolean equals(final Object other) {
        final String msg = this.msg;
        if (!(other instanceof CustomerCareHolidayMessage)) {
            return false;
        }
        // Intrinsics.areEqual counts two null messages as equal and otherwise compares with
        // equals.
        if (!Intrinsics.areEqual(msg, ((CustomerCareHolidayMessage)other).msg)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        return this.msg.hashCode();
    }

    @Override public final String toString() {
        final String msg = this.msg;
        return new StringBuilder("CustomerCareHolidayMessage(msg=").append(msg).append(")").toString();
    }
}
