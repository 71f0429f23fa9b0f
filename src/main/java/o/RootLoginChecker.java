/*
 * Declares one boolean query, isRootLogin, which RootLoginCheckerImpl answers.
 */
package o;

public interface RootLoginChecker {
    boolean isRootLogin();
}
