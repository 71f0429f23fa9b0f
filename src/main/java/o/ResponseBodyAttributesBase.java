/*
 * Abstract subtype requiring matchAttributes against another instance plus two ints.
 */
package o;

abstract class ResponseBodyAttributesBase extends getPlainCustomResponseHeadersCount {
    abstract boolean matchAttributes(getPlainCustomResponseHeadersCount other, int first, int second);
}
