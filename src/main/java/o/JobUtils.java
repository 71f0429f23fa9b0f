/*
 * Helpers acting on the Job held in a coroutine context, or on a given Job. They cancel its
 * children, throw when it is no longer active, and register completion handlers. A context without
 * a Job makes the first two do nothing.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class JobUtils {
   /**
    * Only the children are cancelled; the job found in the context itself is left running.
    */
   public static final void cancel(CoroutineContext context, CancellationException cause) {
      Job job = (Job)context.get((CoroutineContext.Key)Job.Key);
      if (job != null) {
         Sequence<Job> children = job.getChildren();
         if (children != null) {
            Iterator<Job> iterator = children.iterator();

            // Children are cancelled with the supplied cause
            while (iterator.hasNext()) {
               iterator.next().cancel(cause);
            }
         }
      }
   }

   /**
    * Returns normally when there is no job or the job is active. Otherwise it throws the job's own
    * cancellation exception.
    */
   public static final void ensureActive(CoroutineContext context) {
      Job job = (Job)context.get((CoroutineContext.Key)Job.Key);
      if (job != null) {
         if (!job.isActive()) {
            throw job.getCancellationException();
         }
      }
   }

   /**
    * JobSupport takes its internal registration path. Any other Job gets the handler wrapped in
    * InternalCompletionHandler, with handler.isOnCancelling() passed first and onCancelling
    * second.
    */
   public static final DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, HandlerSpec handler) {
      if (job instanceof JobSupport) {
         return ((JobSupport)job).invokeOnCompletionInternal(onCancelling, handler);
      } else {
         return job.invokeOnCompletion(handler.isOnCancelling(), onCancelling, (Function1)new InternalCompletionHandler(handler));
      }
   }
}
