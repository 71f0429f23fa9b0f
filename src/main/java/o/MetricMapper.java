/*
 * Package-private single-method contract converting one source value into another object.
 */
package o;

interface MetricMapper {
   Object map(Object sourceValue);
}
