/*
 * Immutable pair of an Android Context and a Dependency, built by a constructor marked
 * @InjectConstructor that passes both to Checks.checkNotNull before storing them.
 */
package o;

import android.content.Context;

public class ContextHolder {
    public final Context context;
    public final Dependency dependency;

    @InjectConstructor
    public ContextHolder(Context context, Dependency dependency) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(dependency, "");
        this.context = context;
        this.dependency = dependency;
    }
}
