/*
 * A ValueProvider whose provide() result is narrowed to BlobData.
 */
package o;

public interface BlobProvider extends ValueProvider {
    @Override
    BlobData provide();
}
