/*
 * Describes a loader that looks up package entries and name sets for a qualified name and loads
 * class entries from a Request. A Request carries a required class key, plus optional previously
 * found bytes and an optional outer class entry. Its hashCode, equals and toString are built from
 * those three fields.
 */
package o;

import java.util.Arrays;
import java.util.Set;

public interface ClassFileLoader {

    public static final class Request {
        public final ClassKey classId;
        private final byte[] previouslyFound;
        private final ClassEntry outerClass;

        /**
         * The class key is rejected when null, but the content and the outer class may both be
         * null.
         */
        private Request(ClassKey classKey, byte[] content, ClassEntry outer) {
            Checks.checkNotNullParameter(
                    classKey, "");
            classId = classKey;
            previouslyFound = content;
            outerClass = outer;
        }

        // bits 2 and 4 of the mask drop the content and the outer class
        public Request(ClassKey classKey, byte[] content, ClassEntry outer, int i) {
            // For example, a mask of 6 keeps only the class key, a mask of 2 keeps the outer
            // class, and a mask of 0 keeps everything passed in.
            this(classKey, (i & 2) != 0 ? null : content, (i & 4) != 0 ? null : outer);
        }

        @Override
        public final String toString() {
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.previouslyFound) + ", outerClass=" + this.outerClass + ')';
        }

        @Override
        public final int hashCode() {
            final int n = this.classId.hashCode();
            final byte[] content = this.previouslyFound;
            final int n1 = content == null ? 0 : Arrays.hashCode(content);
            final ClassEntry outer = this.outerClass;
            // The result is classId hash times 961, plus the content hash times 31, plus the outer
            // hash. A null content or null outer contributes 0.
            return (n * 31 + n1) * 31 + ((outer != null) ? outer.hashCode() : 0);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this != o) {
                if (!(o instanceof Request)) {
                    return false;
                }
                final Request request = (Request) o;
                if (!Checks.areEqual(this.classId, request.classId)) {
                    return false;
                }
                if (!Checks.areEqual(this.previouslyFound, request.previouslyFound)) {
                    return false;
                }
                if (!Checks.areEqual(this.outerClass, request.outerClass)) {
                    return false;
                }
            }
            return true;
        }
    }

    PackageEntry resolve(QualifiedName name);

    Set<String> names(QualifiedName name);

    ClassEntry load(Request request);
}
