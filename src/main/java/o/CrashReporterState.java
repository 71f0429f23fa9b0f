/*
 * Declares a getter, a setter and a presence check for one companion value.
 */
package o;

public interface CrashReporterState {
  DynamicVarLongValidatorCompanion getCompanion();

  boolean isCompanionSet();

  void setCompanion(DynamicVarLongValidatorCompanion dynamicVarLongValidatorCompanion);
}
