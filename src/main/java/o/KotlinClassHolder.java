/*
 * Wraps a Java Class with a module name and exposes the class through loadXmlMetaData. Equality
 * and hash code use only the class, so holders for the same class with different module names are
 * equal.
 */
package o;

public final class KotlinClassHolder implements loadXmlMetaData {
    private final Class<?> jClass;
    private final String moduleName;

    public KotlinClassHolder(Class<?> cls, String str) {
        getGroupOfPlatformPermission.extraCallback(cls, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        this.jClass = cls;
        this.moduleName = str;
    }

    @Override // o.loadXmlMetaData
    public final Class<?> ICustomTabsCallback() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KotlinClassHolder) && getGroupOfPlatformPermission.onActivityResized(this.jClass, ((KotlinClassHolder) obj).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        // Labels the class as lacking Kotlin reflection.
        return String.valueOf(this.jClass.toString()) + " (Kotlin reflection is not available)";
    }
}
