/*
 * Registers session callbacks for an analyzer type, returning an untyped handle.
 */
package o;

public interface AnalyzerRegistry<Input, State, Output, AnalyzerType extends Analyzer<Input, State, Output>> {
    Object register(SessionCallback<? super AnalyzerType> callback);
}
