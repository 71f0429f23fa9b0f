/*
 * Empty marker interface with no members to implement or call.
 */
package o;

public interface CaptureResultKeys {}
