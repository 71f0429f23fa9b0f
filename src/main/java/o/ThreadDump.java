/*
 * Immutable value record describing one thread's name, state, stack text and crash flag, with
 * equality and hashing over all four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single thread information
 *
 * @property name thread name
 * @property state thread state
 * @property stack thread stack trace
 * @property crashed whether this thread crashed
 */
public final class ThreadDump {
    public final String name;
    public final String state;
    public final String stack;
    public final boolean crashed;

    public ThreadDump(String name, String state, String stack, boolean crashed) {
        this.name = name;
        this.state = state;
        this.stack = stack;
        this.crashed = crashed;
    }

    public String toString() {
        return "ThreadDump(name=" + name + ", state=" + state + ", stack=" + stack + ", crashed=" + crashed + ")";
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier, so dumps that are
     * equal by equals hash alike; name, state and stack must be non-null, since each one's
     * hashCode is called directly.
     */
    public int hashCode() {
        int result = name.hashCode();
        result = result * 31 + state.hashCode();
        result = result * 31 + stack.hashCode();
        result = result * 31 + (crashed ? 1 : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadDump)) return false;

        ThreadDump threadDump = (ThreadDump) other;

        // Intrinsics.areEqual compares by equals and treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) name, (Object) threadDump.name)) return false;
        if (!Intrinsics.areEqual((Object) state, (Object) threadDump.state)) return false;
        if (!Intrinsics.areEqual((Object) stack, (Object) threadDump.stack)) return false;
        if (crashed != threadDump.crashed) return false;

        return true;
    }
}
