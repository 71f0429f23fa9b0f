/*
 * Empty abstract type pairing a NaturalEventsClaimDocumentsUploadFragment-bounded containing type
 * with a value type.
 */
package o;

public abstract class PlaceHolder<ContainingType extends NaturalEventsClaimDocumentsUploadFragment, Type> {
}
