/*
 * Holds package-wide constants built in static initializers: numeric code ranges as BitSets,
 * ordered sets of enum values, and string fields fixed to null.
 */
package o;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ValidationConstants {
    static final BitSet serverErrorCodes =
            new BitSet();

    static {
        // BitSet.set(from, to) excludes the upper bound, so this marks 500 through 599, and the
        // next block marks 400 through 499.
        serverErrorCodes.set(500, 600);
    }

    static final BitSet clientErrorCodes =
            new BitSet();

    static {
        clientErrorCodes.set(400, 500);
    }

    static final BitSet codes2to16 =
            new BitSet();

    static {
        // Marks 2 through 16, since 17 is exclusive; the set below starts at 1 instead.
        codes2to16.set(2, 17);
    }

    static final BitSet codes1to16 =
            new BitSet();

    static {
        codes1to16.set(1, 17);
    }

    static {
        new BitSet().set(0, 1);
    }

    static final String emptyValue = null;

    static final Set<PropagationStyle> codes;

    static {
        final PropagationStyle[] codeArray = {PropagationStyle.DATADOG, PropagationStyle.TRACECONTEXT};
        // A LinkedHashSet keeps the array order, so iteration yields DATADOG before TRACECONTEXT.
        codes = new LinkedHashSet<>(Arrays.asList(codeArray));
    }

    static final Set<MachExceptionType> machExceptionTypes;

    static {
        final MachExceptionType[] machExceptionArray = {MachExceptionType.DATADOG};
        machExceptionTypes = new LinkedHashSet<>(Arrays.asList(machExceptionArray));
    }

    static {
        final String[] codeArray = {"SHA1", "SHA-1", "MD2", "MD5", "RIPEMD128", "MD4"};
        new HashSet<>(Arrays.asList(codeArray));
    }

    static final String fallbackA = null;

    static final String fallbackB = null;
}
