/*
 * Passes the JsonReader to SaveContract.dispatch with two fixed ints and the current time
 * truncated to int, then casts the result to Labels.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonReaderParser implements SaveContract.JsonParser
{

    @Override
    public final Object parse(JsonReader r) throws IOException
    {
        return (DocumentTypeMotorInsuranceCompanion.Model.Section.Group.Entry.Labels) SaveContract.dispatch (new Object[] {
            r
        }, -1891576892, 1891576894, (int)System.currentTimeMillis ());
    }
}
