/*
 * Declares a FlagSet subtype that adds no members of its own.
 */
package app;

public class TransportControlFlags extends FlagSet {

}
