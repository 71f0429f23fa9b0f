/*
 * Declares three independent boolean queries that each implementing class must answer.
 */
package o;

public interface FlagSource {
    boolean isFirstFlag();

    boolean isSecondFlag();

    boolean isThirdFlag();
}
