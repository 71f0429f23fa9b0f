/*
 * Holds one package-visible, nullable Integer field and no behavior.
 */
package o;

public final class setParentLayoutDirection {
  Integer extraCallback;
}
