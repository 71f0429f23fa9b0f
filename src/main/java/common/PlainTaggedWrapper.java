/*
 * Tagged-object wrapper whose plain form is the wrapper itself, with no conversion.
 */
package common;

public class PlainTaggedWrapper extends TaggedWrapper {
    PlainTaggedWrapper(AsnTaggedObject taggedObject) {
        super(taggedObject);
    }

    @Override
    final AsnPrimitive toPlainForm() {
        return this;
    }
}
