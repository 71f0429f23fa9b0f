/*
 * Enumerates four field cardinalities: scalar, vector, packed vector and map.
 */
package o;

enum FieldCardinality {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private FieldCardinality(boolean isList) {
    }
}
