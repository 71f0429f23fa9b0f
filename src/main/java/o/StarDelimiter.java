/*
 * Emphasis delimiter for '*'; it only passes that character to its base class.
 */
package o;

public class StarDelimiter extends EmphasisDelimiterBase {
    public StarDelimiter() {
        super('*');
    }
}
