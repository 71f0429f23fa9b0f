/*
 * Filter that delegates every step to a Client. performFiltering, which Filter runs on a worker
 * thread, asks the client for a Cursor matching the text. publishResults, run on the UI thread,
 * installs that cursor.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

class BodyAttributeCollectorKtcollectBodyAttributesV2plainResponseBodyAttrs1 extends Filter {
    private Client callbacks;

    BodyAttributeCollectorKtcollectBodyAttributesV2plainResponseBodyAttrs1(Client client) {
        this.callbacks = client;
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        // Results are expected to be Cursors; any other object throws ClassCastException.
        return this.callbacks.convertToString((Cursor) obj);
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQueryOnBackgroundThread = this.callbacks.runQueryOnBackgroundThread(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null cursor yields count 0 and null values, which publishResults then ignores.
        if (runQueryOnBackgroundThread != null) {
            filterResults.count = runQueryOnBackgroundThread.getCount();
            filterResults.values = runQueryOnBackgroundThread;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor cursor = this.callbacks.getCursor();
        // Only a new, non-null cursor reaches changeCursor; a failed query or the same cursor
        // again leaves the current one in place.
        if (filterResults.values == null || filterResults.values == cursor) {
            return;
        }
        this.callbacks.changeCursor((Cursor) filterResults.values);
    }

    interface Client {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQueryOnBackgroundThread(CharSequence charSequence);
    }
}
