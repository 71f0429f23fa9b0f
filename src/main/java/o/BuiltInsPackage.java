/*
 * Singleton package fragment for built-ins metadata, and the mapper from a ClassId to the path of
 * its .kotlin_builtins file. The constructor builds a ModuleContext and registers the built-ins
 * extensions into it. It then hands the context to the superclass with twelve extension
 * descriptors, one for each metadata element kind, such as package name, the annotation lists and
 * compile-time values. getBuiltInsName joins the package path with the file name that getClassPath
 * derives from the package name.
 */
package o;

import java.util.List;

public final class BuiltInsPackage extends AbstractPackageFragment {
    /**
     * Created eagerly at class initialization, so the constructor's registration runs once per
     * class loader.
     */
    public static final BuiltInsPackage INSTANCE = new BuiltInsPackage();

    private BuiltInsPackage() {
        ModuleContext context = ModuleContext.create();
        // Registration happens on the context before it is passed to super, so the superclass
        // receives it after registerAll has run.
        BuiltInsExtensions.registerAll(context);
        NullChecks.checkValue(context, "");
        // Each extension is read from BuiltInsExtensions into a local and passed to checkValue
        // before the super call, which takes them in the same order as these locals.
        ProtoMessage.Extension<MetadataProto.Package, Integer> packageFqName = BuiltInsExtensions.packageFqName;
        NullChecks.checkValue(packageFqName, "");
        ProtoMessage.Extension<MetadataProto.Constructor, List<MetadataProto.Annotation>> constructorAnnotation = BuiltInsExtensions.constructorAnnotation;
        NullChecks.checkValue(constructorAnnotation, "");
        ProtoMessage.Extension<MetadataProto.ClassDecl, List<MetadataProto.Annotation>> classAnnotation = BuiltInsExtensions.classAnnotation;
        NullChecks.checkValue(classAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Function, List<MetadataProto.Annotation>> functionAnnotation = BuiltInsExtensions.functionAnnotation;
        NullChecks.checkValue(functionAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Property, List<MetadataProto.Annotation>> propertyAnnotation = BuiltInsExtensions.propertyAnnotation;
        NullChecks.checkValue(propertyAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Property, List<MetadataProto.Annotation>> propertyGetterAnnotation = BuiltInsExtensions.propertyGetterAnnotation;
        NullChecks.checkValue(propertyGetterAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Property, List<MetadataProto.Annotation>> propertySetterAnnotation = BuiltInsExtensions.propertySetterAnnotation;
        NullChecks.checkValue(propertySetterAnnotation, "");
        ProtoMessage.Extension<MetadataProto.EnumEntry, List<MetadataProto.Annotation>> enumEntryAnnotation = BuiltInsExtensions.enumEntryAnnotation;
        NullChecks.checkValue(enumEntryAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Property, MetadataProto.Annotation.Argument.Value> compileTimeValue = BuiltInsExtensions.compileTimeValue;
        NullChecks.checkValue(compileTimeValue, "");
        ProtoMessage.Extension<MetadataProto.ValueParameter, List<MetadataProto.Annotation>> parameterAnnotation = BuiltInsExtensions.parameterAnnotation;
        NullChecks.checkValue(parameterAnnotation, "");
        ProtoMessage.Extension<MetadataProto.Type, List<MetadataProto.Annotation>> typeAnnotation = BuiltInsExtensions.typeAnnotation;
        NullChecks.checkValue(typeAnnotation, "");
        ProtoMessage.Extension<MetadataProto.TypeParameter, List<MetadataProto.Annotation>> typeParameterAnnotation = BuiltInsExtensions.typeParameterAnnotation;
        NullChecks.checkValue(typeParameterAnnotation, "");
        super(context, packageFqName, constructorAnnotation, classAnnotation, functionAnnotation, propertyAnnotation,
                propertyGetterAnnotation, propertySetterAnnotation, enumEntryAnnotation, compileTimeValue,
                parameterAnnotation, typeAnnotation, typeParameterAnnotation);
    }

    public final String getBuiltInsName(ClassId classId) {
        NullChecks.checkParameter(classId, "");
        // Result is the package name after replaceChars('.', '/'), then '/', then getClassPath's
        // file name; for package kotlin.collections the last part is collections.kotlin_builtins.
        StringBuilder sb = new StringBuilder();
        String str = classId.packageFqName.name;
        if (str == null) {
            NameChecks.reportNull(4);
        }
        if (str == null) {
            ClassId.reportNull(4);
        }
        NullChecks.checkValue(str, "");
        return sb.append(StringUtil.replaceChars(str, '.', '/')).append('/').append(getClassPath(classId)).toString();
    }

    private static String getClassPath(ClassId classId) {
        NullChecks.checkParameter(classId, "");
        StringBuilder sb = new StringBuilder();
        String str;
        // A class in the root package has an empty package name, which maps to the file
        // default-package.kotlin_builtins.
        if (classId.packageFqName.name.isEmpty()) {
            str = "default-package";
        } else {
            // Otherwise the file is named after the package's own short name; its parent must be
            // non-null.
            FqName it = classId.packageFqName.parent();
            if (it == null) {
                ClassId.reportNull(9);
            }
            // lastIndexOf gives -1 when there is no dot, so substring(0) keeps the whole name:
            // kotlin stays kotlin, while kotlin.collections (last dot at 6) gives collections from
            // index 7.
            str = classId.packageFqName.name.substring(classId.packageFqName.name.lastIndexOf('.') + 1);
            if (str == null) {
                FqName.reportNull(1);
            }
            NullChecks.checkValue(str, "");
        }
        return sb.append(str).append(".kotlin_builtins").toString();
    }
}
