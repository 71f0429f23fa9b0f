/*
 * Empty package-private base class that Futures extends; it declares no members.
 */
package o;

abstract class FuturesBase {
}
