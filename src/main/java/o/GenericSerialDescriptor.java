/*
 * A descriptor subclass built from a string and a listener, with a final flag fixed to true and
 * its own equality and hashing on top of the superclass. equals shares the superclass hash base,
 * checks the class and flag, then compares the descriptor's values and each element pairwise.
 */
package o;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GenericSerialDescriptor extends hasBearingSupport {
    private final boolean flag;

    public GenericSerialDescriptor(String str, removeGpsStatusListener<?> listener) {
        // The constant 1 goes to the superclass constructor together with both arguments.
        super(str, listener, 1);
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(listener, "");
        // flag is final and assigned only here, so extraCallbackWithResult always returns true.
        this.flag = true;
    }

    @Override
    public final boolean extraCallbackWithResult() {
        return this.flag;
    }

    @Override
    public final int hashCode() {
        // Scales the superclass hash by 31; for example, a superclass hash of 7 gives 217, and int
        // overflow simply wraps.
        return super.hashCode() * 31;
    }

    // Equal only to another flagged descriptor with the same name, type parameters, element count and element names and kinds.
    @Override
    public final boolean equals(Object obj) {
        // The cast lets the comparison below call SerialDescriptor methods on this object and on
        // obj alike.
        SerialDescriptor serialDescriptor = (SerialDescriptor) this;
        if (serialDescriptor != obj) {
            // Only another GenericSerialDescriptor can match, and only if the two
            // onActivityResized() values are equal under
            // getGroupOfPlatformPermission.onActivityResized.
            if ((obj instanceof GenericSerialDescriptor) && getGroupOfPlatformPermission.onActivityResized(serialDescriptor.onActivityResized(), ((SerialDescriptor) obj).onActivityResized())) {
                GenericSerialDescriptor genericSerialDescriptor = (GenericSerialDescriptor) obj;
                // The other side must also carry the flag, and the onMinimized() arrays must match
                // element by element through Arrays.equals.
                if (genericSerialDescriptor.flag && Arrays.equals(onMinimized(), genericSerialDescriptor.onMinimized())) {
                    // Differing onActivityLayout() counts fail early, which keeps the index loop
                    // below within bounds for both descriptors.
                    if (serialDescriptor.onActivityLayout() != ((SerialDescriptor) obj).onActivityLayout()) {
                        return false;
                    }
                    int onActivityLayout = serialDescriptor.onActivityLayout();
                    for (int i = 0; i < onActivityLayout; i++) {
                        // For each index, both extraCallback(i).onActivityResized() and
                        // extraCallback(i).extraCallback() must match, and the first mismatch
                        // returns false.
                        if (!getGroupOfPlatformPermission.onActivityResized((Object) serialDescriptor.extraCallback(i).onActivityResized(), (Object) ((SerialDescriptor) obj).extraCallback(i).onActivityResized()) || !getGroupOfPlatformPermission.onActivityResized(serialDescriptor.extraCallback(i).extraCallback(), ((SerialDescriptor) obj).extraCallback(i).extraCallback())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
