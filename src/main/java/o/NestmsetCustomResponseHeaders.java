/*
 * Declares a lookup of one string value and a lookup of a typed map of columns through a
 * ContentResolver; either may throw NestmsetEncryptedSymmetricKey.
 */
package o;

import android.content.ContentResolver;

public interface NestmsetCustomResponseHeaders {

    public String queryValue(
            ContentResolver cr,
            String accessor) throws NestmsetEncryptedSymmetricKey;

    public <T extends java.util.Map<String, String>> T queryMap(
            ContentResolver cr,
            String[] columns,
            NestmgetMutableStandardRequestHeadersMap<T> typeParser) throws NestmsetEncryptedSymmetricKey;

}
