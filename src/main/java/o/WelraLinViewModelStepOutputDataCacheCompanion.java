/*
 * Reads a Boolean setting bound through an entry point: resolveFlag fetches the FlagProvider for
 * the context and reduces its set of bindings to one value.
 */
package o;

import android.content.Context;

import java.util.Set;

public final class WelraLinViewModelStepOutputDataCacheCompanion {

    public interface FlagProvider {
        Set<Boolean> flags();
    }

    // At most one flag may be bound; without one the result is true.
    public static boolean resolveFlag(Context context) {
        Set<Boolean> flags = WelraLinStepOutputDataSelectOwnerAddOwner.getEntryPoint(context, FlagProvider.class).flags();
        if (!(flags.size() <= 1)) {
            throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", new Object[0]));
        }
        if (flags.isEmpty()) {
            return true;
        }
        // Exactly one binding: its value is returned, which may be false.
        return flags.iterator().next().booleanValue();
    }
}
