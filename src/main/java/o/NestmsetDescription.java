/*
 * Declares one method that maps a string to another string.
 */
package o;

public interface NestmsetDescription {

    String describe(String obj);

}
