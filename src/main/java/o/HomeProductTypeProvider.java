/*
 * Supplies a HomeProductType on demand through a single get method.
 */
package o;

import it.prima.feature.quotation.home.save.HomeProductType;

public interface HomeProductTypeProvider {
    HomeProductType get();
}
