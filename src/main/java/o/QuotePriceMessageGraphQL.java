/*
 * Value type for a quote price message: a wipeDevice code, a Content with title and body, and a
 * list of name/value Metadatum entries. Code, content, list and Metadatum name pass through
 * extraCallback before being stored; Content fields and Metadatum value do not, and the hashCode
 * methods treat those as possibly null. Each class builds toString, hashCode and equals from its
 * fields one by one, so nested Content and Metadatum values take part in the outer message's
 * equality and hash.
 */
package o;

import java.util.List;

public final class QuotePriceMessageGraphQL {
    public final wipeDevice code;
    public final Content content;
    public final List<Metadatum> metadata;

    public QuotePriceMessageGraphQL(wipeDevice code, Content content2, List<Metadatum> list) {
        getGroupOfPlatformPermission.extraCallback(code, "");
        getGroupOfPlatformPermission.extraCallback(content2, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        this.code = code;
        this.content = content2;
        this.metadata = list;
    }

    /**
     * Name/value pair in which value is optional and name is dereferenced when hashing.
     */
    public static final class Metadatum {
        public final String name;
        public final String value;

        public Metadatum(String str, String str2) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            this.name = str;
            this.value = str2;
        }

        @Override
        public final String toString() {
            String str = this.name;
            String str2 = this.value;
            StringBuilder sb = new StringBuilder();
            sb.append("Metadatum(name=");
            sb.append(str);
            sb.append(", value=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // A null value contributes 0, while name is dereferenced with no null check.
            int hashCode = this.name.hashCode();
            String str = this.value;
            int i = 0;
            if (str != null) {
                i = str.hashCode();
            }
            // For example, a name hash of 3 and a value hash of 5 give 3 * 31 + 5 = 98.
            return (hashCode * 31) + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Metadatum)) {
                return false;
            }
            Metadatum metadatum = (Metadatum) obj;
            // Both fields go through the helper comparison instead of calling equals here, so a
            // null value is never dereferenced in this method.
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.name, (Object) metadatum.name)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.value, (Object) metadatum.value)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Title and body are both unchecked and may be null; the constructor takes the title first and
     * the body second.
     */
    public static final class Content {
        public final String body;
        public final String title;

        public Content(String str, String str2) {
            this.title = str;
            this.body = str2;
        }

        @Override
        public final String toString() {
            String str = this.title;
            String str2 = this.body;
            StringBuilder sb = new StringBuilder();
            sb.append("Content(title=");
            sb.append(str);
            sb.append(", body=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            String str = this.title;
            int i = 0;
            // A null title counts as 0 before the multiply. For example, a null title and a body
            // hash of 7 give 0 * 31 + 7 = 7.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.body;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.title, (Object) content.title)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.body, (Object) content.body)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final String toString() {
        wipeDevice code = this.code;
        Content content2 = this.content;
        List<Metadatum> list = this.metadata;
        StringBuilder sb = new StringBuilder();
        sb.append("QuotePriceMessageGraphQL(code=");
        sb.append(code);
        sb.append(", content=");
        sb.append(content2);
        sb.append(", metadata=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // With code, content and metadata hashes c, t and m, the result is (c * 31 + t) * 31 + m;
        // for example, 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. All three fields are dereferenced
        // with no null check.
        return (((this.code.hashCode() * 31) + this.content.hashCode()) * 31) + this.metadata.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotePriceMessageGraphQL)) {
            return false;
        }
        QuotePriceMessageGraphQL other = (QuotePriceMessageGraphQL) obj;
        // Code is compared by reference, not with equals, so two distinct code objects make the
        // messages unequal even if they would compare equal.
        if (this.code != other.code) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.content, other.content)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.metadata, other.metadata)) {
            return false;
        }
        return true;
    }
}
