/*
 * Asynchronous contract that fetches configuration for a ThreadReport and delivers a Result
 * through a continuation.
 */
package o;

public interface ConfigFetcher {
    Object fetchConfig(ThreadReport threadReport, Continuation<? super Result<? extends Exception, ? extends ErrorInfo>> continuation);
}
