/*
 * A no-argument function that returns MemberLookup.access$600 applied to the held lookup.
 */
package o;

class preTranslate implements NoArgFunction {
    private final MemberLookup skew;

    @Override
    public Object invoke() {
        return MemberLookup.access$600(this.skew);
    }

    public preTranslate(MemberLookup skew) {
        this.skew = skew;
    }
}
