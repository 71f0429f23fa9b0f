/*
 * Contract exposing an ErrorAnalysisOkHttpClientKt through getClient plus a boolean isReady check.
 */
package o;

public interface ClientProvider {
    ErrorAnalysisOkHttpClientKt getClient();

    boolean isReady();
}
