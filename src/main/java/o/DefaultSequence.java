/*
 * Concrete SequenceBase subclass that adds no members; all of its behaviour is inherited.
 */
package o;

public class DefaultSequence extends SequenceBase {
}
