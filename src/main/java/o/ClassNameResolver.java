/*
 * Finds classes for a metadata lookup by turning a class reference or a Java class model into a
 * binary name and loading it through the given class loader. Any class that loads is wrapped as a
 * reflected binary class. Both lookup methods go through findByBinaryName and return null when
 * nothing loads. Built-ins data is served as a resource stream, but only for packages under the
 * built-ins package.
 */
package o;

import java.io.InputStream;

public final class ClassNameResolver implements ClassFinder {
    private final ClassLoader classLoader;
    private final ResourceLoader resourceLoader;

    public ClassNameResolver(ClassLoader classLoader) {
        NullChecks.checkParameter((Object) classLoader, "");
        this.classLoader = classLoader;
        this.resourceLoader = new ResourceLoader();
    }

    /**
     * Returns null when the loader cannot load the name or the factory yields no reflected class;
     * otherwise it returns a Found result wrapping that class.
     */
    private ClassFinder.Result findByBinaryName(String str) {
        Class loaded = ClassLoading.tryLoad(this.classLoader, str);
        ClassFinder.Result.Found found = null;
        if (loaded != null) {
            ReflectedClass.Factory factory = ReflectedClass.FACTORY;
            ReflectedClass reflected = ReflectedClass.Factory.create(loaded);
            if (reflected != null) {
                found = new ClassFinder.Result.Found((BinaryClass) reflected);
            }
        }
        return (ClassFinder.Result) found;
    }

    @Override
    public final ClassFinder.Result findByClassId(ClassReference reference, MetadataVersion version) {
        NullChecks.checkParameter((Object) reference, "");
        NullChecks.checkParameter((Object) version, "");
        String name = reference.relativeName.unsafe.text;
        if (name == null) {
            UncheckedName.reportNullValue(4);
        }
        if (name == null) {
            QualifiedName.reportNullValue(4);
        }
        NullChecks.checkExpression((Object) name, "");
        // Nested classes are separated by '$' in binary names, so a relative name Outer.Inner
        // becomes Outer$Inner before the package is prefixed. With package a.b the result is
        // a.b.Outer$Inner.
        String binaryName = StringReplacer.replace(name, '.', '$');
        // A class in the root package gets no prefix and no leading dot.
        if (!reference.packageName.unsafe.text.isEmpty()) {
            Object packageName = reference.packageName;
            StringBuilder sb = new StringBuilder();
            sb.append(packageName);
            sb.append('.');
            sb.append(binaryName);
            binaryName = sb.toString();
        }
        return findByBinaryName(binaryName);
    }

    @Override
    public final ClassFinder.Result findByJavaClass(JavaClassModel javaClass, MetadataVersion version) {
        NullChecks.checkParameter((Object) javaClass, "");
        NullChecks.checkParameter((Object) version, "");
        QualifiedName qualifiedName = javaClass.getQualifiedName();
        // A model with no qualified name yields null without touching the class loader.
        if (qualifiedName != null) {
            String name = qualifiedName.unsafe.text;
            if (name == null) {
                UncheckedName.reportNullValue(4);
            }
            if (name == null) {
                QualifiedName.reportNullValue(4);
            }
            if (name != null) {
                // The qualified name is passed as it is, with no '.'-to-'$' rewrite, unlike in
                // findByClassId.
                return findByBinaryName(name);
            }
        }
        return null;
    }

    @Override
    public final InputStream findBuiltInsData(QualifiedName packageName) {
        NullChecks.checkParameter((Object) packageName, "");
        NameSegment builtInsPackage = BuiltInNames.BUILT_INS_PACKAGE;
        if (builtInsPackage == null) {
            QualifiedName.reportNullValue(12);
        }
        // Any package outside the built-ins package gets null instead of a stream.
        if (!packageName.unsafe.startsWith(builtInsPackage)) {
            return null;
        }
        return this.resourceLoader.loadResource(BuiltInsPaths.INSTANCE.filePathFor(packageName));
    }
}
