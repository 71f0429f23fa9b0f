/*
 * Defers a call to MemberLookup.access$900 that receives the lookup, owner and context entry
 * captured here. Each invoke repeats the call and returns its result.
 */
package o;

class postSkew implements NoArgFunction {
    private final MemberLookup skew;

    private final LookupOwner thickness;

    private final LookupContext.Entry config;

    @Override
    public Object invoke() {
        return MemberLookup.access$900(this.skew, this.thickness, this.config);
    }

    public postSkew(MemberLookup skew, LookupOwner thickness, LookupContext.Entry config) {
        this.skew = skew;
        this.thickness = thickness;
        this.config = config;
    }
}
