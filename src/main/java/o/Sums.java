/*
 * Adds up the BigDecimal each list item maps to, starting from zero, so an empty list yields
 * BigDecimal.ZERO.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

public final class Sums {
    public static <T> BigDecimal sumOf(List<? extends T> list, Transformer<? super T, ? extends BigDecimal> transformer) {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (Object item : (Iterable) list) {
            bigDecimal = bigDecimal.add(transformer.transform((T) item));
        }
        return bigDecimal;
    }
}
