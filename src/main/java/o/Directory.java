/*
 * A provider that also exposes a DirectorySource through source().
 */
package o;

public interface Directory extends BaseProvider {
    DirectorySource source();
}
