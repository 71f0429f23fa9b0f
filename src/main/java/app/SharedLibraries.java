/*
 * Interface that extends LibraryContract and declares no members of its own.
 */
package app;

public interface SharedLibraries extends LibraryContract {
}
