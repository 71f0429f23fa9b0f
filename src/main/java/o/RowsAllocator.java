/*
 * Contract for resolving a RowsRequest into a RowsResult through one method.
 */
package o;

public interface RowsAllocator {
    RowsResult resolve(RowsRequest request);
}
