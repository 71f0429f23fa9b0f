/*
 * Task extended with fail, which takes a cause and returns a boolean.
 */
package o;

import core.Task;

public interface FailableTask extends Task {
    boolean fail(Throwable cause);
}
