/*
 * Checks a key byte array against the size that its security category requires, then stores both;
 * only categories 5 (14880 bytes) and 6 (38432 bytes) are accepted.
 */
package app;

public final class SecurityCategoryKey extends AsymmetricKeyBase {
    public int category;
    public byte[] key;

    public SecurityCategoryKey(int category, byte[] key) {
        super(false);
        // key.length is read before the category switch, so a null key fails with a
        // NullPointerException before the category is checked.
        int length = key.length;
        int requiredKeySize;

        switch (category) {
            case 5:
                requiredKeySize = 14880;
                break;
            case 6:
                requiredKeySize = 38432;
                break;
            default:
                throw new IllegalArgumentException("unknown security category: " + category);
        }

        if (length != requiredKeySize) {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.category = category;
        this.key = ArrayHelper.cloneBytes(key);
    }
}
