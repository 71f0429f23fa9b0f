/*
 * Adapts MemberLookup.access$1100 to a one-argument function, casting each argument to MemberName.
 */
package o;

class postScale implements SingleArgFunction {
    private final MemberLookup skew;

    @Override
    public Object invoke(Object obj) {
        return MemberLookup.access$1100(this.skew, (MemberName) obj);
    }

    public postScale(MemberLookup skew) {
        this.skew = skew;
    }
}
