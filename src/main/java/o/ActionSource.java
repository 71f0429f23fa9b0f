/*
 * Supplies a list of Command values to whoever calls actions().
 */
package o;

public interface ActionSource {
    java.util.List<Command> actions();
}
