/*
 * Emphasis delimiter for '_'; it only passes that character to its base class.
 */
package o;

public class UnderscoreDelimiter extends EmphasisDelimiterBase {
    public UnderscoreDelimiter() {
        super('_');
    }
}
