/*
 * A no-argument function that returns the held lookup's loadMembers result on every invoke.
 */
package o;

class preScale implements NoArgFunction {
    private final MemberLookup skew;

    @Override
    public Object invoke() {
        return this.skew.loadMembers();
    }

    public preScale(MemberLookup skew) {
        this.skew = skew;
    }
}
