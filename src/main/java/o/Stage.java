/*
 * A Sequence that can also be reset to a new Stage and can report its progress.
 */
package o;

public interface Stage<S> extends Sequence<S> {

  Stage<S> reset();

  Progress progress();
}
