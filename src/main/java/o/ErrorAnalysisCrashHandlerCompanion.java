/*
 * Marker interface extending Schema.Element; it declares no members.
 */
package o;

public interface ErrorAnalysisCrashHandlerCompanion extends Schema.Element {
}
