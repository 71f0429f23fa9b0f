/*
 * Function object that passes its stored family name and a FunctionScope argument to
 * SignatureInfoTable's access$1800, returning the result.
 */
package o;

class TypefaceLookupSize implements UnaryFunction {
    private final String familyName;

    @Override
    public Object invoke(Object results) {
        return SignatureInfoTable.access$1800(this.familyName, (SignatureScope.ClassScope.FunctionScope) results);
    }

    public TypefaceLookupSize(String familyName) {
        this.familyName = familyName;
    }
}
