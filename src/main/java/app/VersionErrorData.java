/*
 * Immutable holder for one version mismatch: four versions of any type T, each of which may be
 * null, plus a file path and class ID that the constructor requires to be non-null. equals,
 * hashCode and toString all cover the same six fields, so two instances are equal exactly when
 * every field matches.
 */
package app;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class VersionErrorData<T> {
    private final T actualVersion;
    private final T compilerVersion;
    private final T languageVersion;
    private final T expectedVersion;
    private final String filePath;
    private final ClassId classId;

    /**
     * filePath and classId are checked before anything is stored. hashCode relies on this, calling
     * their hashCode without a null test.
     */
    public VersionErrorData(T actualVersion, T compilerVersion, T languageVersion, T expectedVersion, String filePath, ClassId classId) {
        Intrinsics.checkNotNullParameter(filePath, "");
        Intrinsics.checkNotNullParameter(classId, "");
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    /**
     * The label reads IncompatibleVersionErrorData rather than the class name, and a null version
     * prints as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Combines the fields in declaration order using the multiplier 31, with a null version
     * counting as 0. For example, with all four versions null the result reduces to
     * filePath.hashCode()*31 + classId.hashCode().
     */
    @Override
    public final int hashCode() {
        T actual = this.actualVersion;
        int hashCode = actual == null ? 0 : actual.hashCode();
        T compiler = this.compilerVersion;
        int hashCode2 = (hashCode * 31) + (compiler == null ? 0 : compiler.hashCode());
        T language = this.languageVersion;
        int hashCode3 = (hashCode2 * 31) + (language == null ? 0 : language.hashCode());
        T expected = this.expectedVersion;
        return (((((hashCode3 * 31) + (expected != null ? expected.hashCode() : 0)) * 31) + this.filePath.hashCode()) * 31) + this.classId.hashCode();
    }

    /**
     * Identity returns true at once. Otherwise fields are compared in declaration order with
     * null-safe equality, and the first mismatch returns false. The type argument T is not
     * checked, so instances with equal field values compare equal whatever their T.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VersionErrorData)) {
                return false;
            }
            VersionErrorData versionErrorData = (VersionErrorData) obj;
            if (!Intrinsics.areEqual(this.actualVersion, versionErrorData.actualVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.compilerVersion, versionErrorData.compilerVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.languageVersion, versionErrorData.languageVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expectedVersion, versionErrorData.expectedVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filePath, versionErrorData.filePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classId, versionErrorData.classId)) {
                return false;
            }
        }
        return true;
    }
}
