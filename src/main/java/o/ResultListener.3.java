/*
 * Callback contract that receives a task once it completes.
 */
package o;

interface ResultListener<TResult> {
    void onComplete(ResultTask task);
}
