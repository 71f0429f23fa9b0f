/*
 * Value type for a member's signature string, compared and hashed by that string alone. The nested
 * factory builds it in three forms: name directly followed by descriptor, name and descriptor
 * joined by '#', or an existing signature followed by '@' and an index. Parts come as plain
 * strings, as indices resolved through a NameResolver, or from a setHasOverlappingRendering member
 * whose subtype picks the form.
 */
package o;

public final class MemberSignature {
    /**
     * Shared factory instance; its methods are static.
     */
    public static final ICustomTabsCallback onActivityLayout = new ICustomTabsCallback((byte) 0);
    final String signature;

    private MemberSignature(String str) {
        this.signature = str;
    }

    public final String toString() {
        return "MemberSignature(signature=" + this.signature + ")";
    }

    public final int hashCode() {
        return this.signature.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MemberSignature)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.signature, (Object) ((MemberSignature) obj).signature)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Constructor used by the factory; the byte is ignored and only selects this overload.
     */
    public MemberSignature(String str, byte b) {
        this(str);
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        public ICustomTabsCallback(byte b) {
            this();
        }

        /**
         * Resolves both of the member's string indices through the resolver and joins them with no
         * separator.
         */
        public static MemberSignature ICustomTabsCallback(NameResolver strings, setClipRect.onActivityLayout member) {
            getGroupOfPlatformPermission.extraCallback(strings, "");
            getGroupOfPlatformPermission.extraCallback(member, "");
            return extraCallbackWithResult(strings.extraCallback(member.extraCallback), strings.extraCallback(member.extraCallbackWithResult));
        }

        /**
         * E.g. "foo" and "(I)V" give the signature "foo(I)V".
         */
        public static MemberSignature extraCallbackWithResult(String str, String str2) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            getGroupOfPlatformPermission.extraCallback(str2, "");
            return new MemberSignature(new StringBuilder().append(str).append(str2).toString(), (byte) 0);
        }

        /**
         * E.g. "count" and "I" give "count#I".
         */
        public static MemberSignature onActivityLayout(String str, String str2) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            getGroupOfPlatformPermission.extraCallback(str2, "");
            return new MemberSignature(new StringBuilder().append(str).append('#').append(str2).toString(), (byte) 0);
        }

        /**
         * The onActivityResized subtype takes the plain join, the ICustomTabsCallback subtype the
         * '#' join, and any other subtype throws getKnownActivityEmbeddingCerts.
         */
        public static MemberSignature onActivityLayout(setHasOverlappingRendering member) {
            MemberSignature result;
            getGroupOfPlatformPermission.extraCallback(member, "");
            if (member instanceof setHasOverlappingRendering.onActivityResized) {
                setHasOverlappingRendering.onActivityResized byDescriptor = (setHasOverlappingRendering.onActivityResized) member;
                result = extraCallbackWithResult(byDescriptor.onActivityLayout, byDescriptor.onActivityResized);
            } else if (member instanceof setHasOverlappingRendering.ICustomTabsCallback) {
                setHasOverlappingRendering.ICustomTabsCallback byName = (setHasOverlappingRendering.ICustomTabsCallback) member;
                result = onActivityLayout(byName.onActivityLayout, byName.extraCallbackWithResult);
            } else {
                throw new getKnownActivityEmbeddingCerts();
            }
            return result;
        }

        /**
         * E.g. "foo(I)V" with index 2 gives "foo(I)V@2".
         */
        public static MemberSignature onActivityResized(MemberSignature memberSignature, int i) {
            getGroupOfPlatformPermission.extraCallback(memberSignature, "");
            return new MemberSignature(new StringBuilder().append(memberSignature.signature).append('@').append(i).toString(), (byte) 0);
        }
    }
}
