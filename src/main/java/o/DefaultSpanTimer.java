/*
 * SpanTimer implementation that declares no members of its own.
 */
package o;

public class DefaultSpanTimer implements SpanTimer {
}
