/*
 * Deprecated empty subclass of InputRemover, created as InputTracker's remover.
 */
package o;

@Deprecated
public class DefaultInputRemover extends InputRemover {
}
