/*
 * Subtype of LogMessageserializer that adds no members.
 */
package o;

public interface setTransitionStyle extends LogMessageserializer {

}
