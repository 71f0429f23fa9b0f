/*
 * Finds a header value in a two-level table, keyed first by URI string and then by name with an
 * optional prefix, returning null when the table, URI string or row is missing.
 */
package o;

import android.net.Uri;

public final class TableHeaderLookup implements HeaderLookup {
    private final LookupTable<String, LookupTable<String, String>> table;

    TableHeaderLookup(LookupTable<String, LookupTable<String, String>> table) {
        this.table = table;
    }

    @Override
    public final String lookupHeader(Uri uri, String uriString, String prefix, String name) {
        LookupTable<String, String> row;
        if (uri != null) {
            uriString = uri.toString();
        }
        if (uriString == null) {
            row = null;
        } else {
            LookupTable<String, LookupTable<String, String>> table2 = this.table;
            row = table2 != null ? table2.get(uriString) : null;
        }
        if (row == null) {
            return null;
        }
        // Plain concatenation: prefix "x-" and name "id" look up "x-id", while a null prefix looks
        // up the name alone.
        return row.get(prefix != null ? prefix + name : name);
    }
}
