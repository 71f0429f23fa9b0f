/*
 * Defines one shared key, INSTANCE, whose nine fields are all false or null, built once through
 * the package-private constructor. Any two ChannelKey objects compare equal, and the hash comes
 * from a fixed array of constants, so every instance has the same hash and equal objects share a
 * hash as Java requires.
 */
package o;

import java.util.Arrays;

public final class ChannelKey implements Keyed {
    public static final ChannelKey INSTANCE;
    private final boolean flagA;
    private final boolean flagB;
    private final String nameA;
    private final boolean flagC;
    private final boolean flagD;
    private final String nameB;
    private final String nameC;
    private final Long longA;
    private final Long longB;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof ChannelKey)) {
            return false;
        } else {
            // The fields are read into locals after the cast but never compared, so any ChannelKey
            // reaches true whatever its field values.
            ChannelKey channelData = (ChannelKey)obj;
            boolean flagA = channelData.flagA;
            boolean flagB = channelData.flagB;
            String nameA = channelData.nameA;
            boolean flagC = channelData.flagC;
            boolean flagD = channelData.flagD;
            String nameB = channelData.nameB;
            String nameC = channelData.nameC;
            Long longA = channelData.longA;
            Long longB = channelData.longB;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        boolean flagA = false;
        boolean flagB = false;
        boolean flagC = false;
        boolean flagD = false;
        String nameA = (String)null;
        String nameB = (String)null;
        String nameC = (String)null;
        Long longA = (Long)null;
        // The array follows the field order but holds only constants, and the last null slot
        // stands where longB would be, so Arrays.hashCode returns the same value on every call.
        Object[] values = new Object[]{flagA, flagB, nameA, flagC, flagD, nameB, nameC, longA, null};
        return Arrays.hashCode(values);
    }

    ChannelKey() {
        flagA = false;
        flagB = false;
        nameA = null;
        flagC = false;
        flagD = false;
        nameB = null;
        nameC = null;
        longA = null;
        longB = null;
    }

    static {
        // Runs once when the class loads, and other code reaches the key through INSTANCE.
        ChannelKey instance = new ChannelKey();
        INSTANCE = instance;
    }
}
