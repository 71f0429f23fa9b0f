/*
 * Closeable sink for lists of spans, whose close throws no checked exception.
 */
package o;

import java.io.Closeable;
import java.util.List;

public interface SpanExporter extends Closeable {
    @Override
    void close();

    void export(List<Span> list);
}
