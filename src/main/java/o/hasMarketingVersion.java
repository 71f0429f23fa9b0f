/*
 * Typed subclass of clearCodeType that narrows equality to its own type.
 */
package o;

public final class hasMarketingVersion<TranscodeType> extends clearCodeType<hasMarketingVersion<TranscodeType>, TranscodeType>
{
    @Override
    public final boolean equals(final Object o) {
        // An equal-looking object of another clearCodeType subclass is never equal to this one.
        // hashCode stays with super, so equal objects still hash alike.
        return o instanceof hasMarketingVersion && super.equals(o);
    }
    
    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
