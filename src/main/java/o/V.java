/*
 * Declares an executor getter, a Runnable method and two accessors.
 */
package o;

import java.util.concurrent.Executor;

public interface V {
    Executor extraCallback();

    void extraCallback(Runnable runnable);

    getPlusSign onActivityLayout();

    U7 onActivityResized();
}
