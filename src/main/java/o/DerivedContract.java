/*
 * Interface that extends onBackStackChangeProgressed and declares no members of its own.
 */
package o;

public interface DerivedContract extends onBackStackChangeProgressed {
}
