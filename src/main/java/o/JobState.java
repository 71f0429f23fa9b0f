/*
 * Lets a caller check whether a job is still active and get the exception describing its
 * cancellation.
 */
package o;

import kotlinx.coroutines.JobCancellationException;

public interface JobState {
   boolean isActive();

   JobCancellationException getCancellationException();
}
