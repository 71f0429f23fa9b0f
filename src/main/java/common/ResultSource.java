/*
 * Marks a Source that can also return a SourceResult through getResult.
 */
package common;

public interface ResultSource extends Source {
  SourceResult getResult();
}
