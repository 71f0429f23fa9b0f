/*
 * A Vars.Listener that also exposes a LoggerAnnotations instance.
 */
package o;

public interface CustomVarValidatorSource extends Vars.Listener {
  LoggerAnnotations getAnnotations();
}
