/*
 * Function object that forwards a FunctionScope argument, together with its stored family and
 * style names, to SignatureInfoTable's access$3300 and returns that result.
 */
package o;

class TypefaceLookupSkewX implements UnaryFunction {
    private final String familyName;
    private final String styleName;

    @Override
    public Object invoke(Object results) {
        return SignatureInfoTable.access$3300(this.familyName, this.styleName, (SignatureScope.ClassScope.FunctionScope) results);
    }

    public TypefaceLookupSkewX(String familyName, String styleName) {
        this.familyName = familyName;
        this.styleName = styleName;
    }
}
