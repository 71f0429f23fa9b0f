/*
 * Declares a single supplier method that returns a LibraryInfo value.
 */
package o;

public interface LibrarySource
{
    LibraryInfo getLibrary();
}
