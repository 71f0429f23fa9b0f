/*
 * Contract that reports whether more remain, yields the next fragment and exposes an error object.
 */
package o;

abstract interface StateInputSerializer
{
  public abstract boolean hasMore();
  
  public abstract ClaimDocumentsUploadFragment nextFragment();
  
  public abstract MandatoryDocumentErrors errors();
}
