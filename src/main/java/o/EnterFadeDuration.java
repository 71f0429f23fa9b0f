/*
 * Abstract subclass of ExitFadeDuration that declares no members of its own.
 */
package o;

public abstract class EnterFadeDuration extends ExitFadeDuration {
}
