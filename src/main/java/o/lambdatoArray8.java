/*
 * Callback pair: extraCallback receives a failure Throwable and onActivityLayout receives a
 * plusAssignThreads result.
 */
package o;

public interface lambdatoArray8 {
    void extraCallback(Throwable throwable);

    void onActivityLayout(plusAssignThreads result);
}
