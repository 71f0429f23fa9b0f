/*
 * Marker interface that adds no members to those inherited from AdapterBase.
 */
package o;

public interface AdapterInternal extends AdapterBase {
}
