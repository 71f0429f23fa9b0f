/*
 * Captures the generic type List<SearchEvent> in a concrete subclass for adapter lookup.
 */
package o;

import java.util.List;

public class ListTypeToken extends TypeToken<List<SearchEvent>> {}
