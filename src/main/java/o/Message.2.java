/*
 * Package-private abstract base type with no members, subclassable within package o.
 */
package o;

abstract class Message {

}
