/*
 * Declares a search component's operations: setting history, applying or reading a SearchState,
 * setting or clearing the query, availability and enabled checks, and measurement.
 */
package o;

public interface SearchController {
  void setHistory(SearchHistory history);
  boolean applyState(SearchState state);
  boolean isAvailable();
  boolean isEnabled();
  SearchState getState();
  void setQuery(CharSequence query);
  void clear();
  Measurement measure(MeasureRequest request);
}
