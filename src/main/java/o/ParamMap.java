/*
 * Joins a raw java.util.Map with Resolvable and adds no methods.
 */
package o;

public interface ParamMap extends java.util.Map, Resolvable {
}
