/*
 * Declares a single shared object that getDecimal uses as both end fields.
 */
package o

object EndOfChain
