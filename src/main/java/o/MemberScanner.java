/*
 * Reflection-backed ClassSource for a loaded Class. The factory reads the class annotations into a
 * header and returns null when none can be built. scanMembers walks declared methods, then
 * constructors, then fields, pushing each member, its annotations and its parameter annotations
 * into the caller's sinks. Each member's sink is finished after all of its annotations have been
 * reported. Identity depends only on the wrapped class.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

public final class MemberScanner implements ClassSource {
    /**
     * Shared factory instance; creation itself goes through the static create method.
     */
    public static final MemberScanner.Factory FACTORY = new MemberScanner.Factory((byte) 0);
    public final Class<?> klass;
    /**
     * Built from the class's own annotations by Factory.create and never null when created there.
     */
    public final HeaderData header;

    @Override
    public final HeaderData getHeader() {
        return this.header;
    }

    @Override
    public final String getLocation() {
        // Turns the binary class name into a resource path. For example, a.b.C becomes
        // a/b/C.class, and a nested a.b.C$D becomes a/b/C$D.class.
        StringBuilder stringBuilder = new StringBuilder();
        String string = this.klass.getName();
        Checks.checkValue(string, "");
        return stringBuilder.append(Texts.replace(string, '.', '/')).append(".class").toString();
    }

    @Override
    public final ClassIdentity getIdentity() {
        return ClassIdentities.of(this.klass);
    }

    @Override
    public final void readAnnotations(ClassSource.AnnotationSink sink) {
        Checks.checkParameter(sink, "");
        AnnotationReader reader = AnnotationReader.INSTANCE;
        // Delegates reading of class-level annotations straight to the sink.
        AnnotationReader.readClassAnnotations(this.klass, sink);
    }

    @Override
    public final void scanMembers(ClassSource.MemberSink memberSink) {
        Checks.checkParameter(memberSink, "");
        AnnotationReader reader = AnnotationReader.INSTANCE;
        Class<?> scannedClass = this.klass;
        Checks.checkParameter(scannedClass, "");
        Checks.checkParameter(memberSink, "");
        // Methods come first. Each is visited with its name and a descriptor derived from its
        // signature, so overloads arrive as separate visits.
        Method[] declaredMethods = scannedClass.getDeclaredMethods();
        Checks.checkParameter(declaredMethods, "");
        Iterator methodIterator = (Iterator) new ElementIterator<>(declaredMethods);
        while (methodIterator.hasNext()) {
            Method method = (Method) methodIterator.next();
            String methodName = method.getName();
            // A null name is only reported here, and construction of the identifier continues
            // afterwards.
            if (methodName == null) {
                Identifier.reportNull(5);
            }

            Identifier identifier = new Identifier(methodName, false);
            Checks.checkValue(identifier, "");
            Descriptors descriptors = Descriptors.INSTANCE;
            Checks.checkNotNull(method);
            // visitMethod must return a non-null sink, since it is used below without a check.
            ClassSource.MethodSink methodSink = memberSink.visitMethod(identifier, Descriptors.ofMethod(method));
            Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
            Checks.checkParameter(declaredAnnotations, "");
            Iterator annotationIterator = (Iterator) new ElementIterator<>(declaredAnnotations);
            while (annotationIterator.hasNext()) {
                Annotation annotation = (Annotation) annotationIterator.next();
                // The method sink is cast to an annotation sink, so visitMethod must return an
                // object that implements both.
                ClassSource.AnnotationSink annotationSink = (ClassSource.AnnotationSink) methodSink;
                Checks.checkNotNull(annotation);
                AnnotationReader.readAnnotation(annotationSink, annotation);
            }

            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Checks.checkValue(parameterAnnotations, "");
            // Parameter indices are passed unchanged, since method parameter annotations are
            // indexed from the first declared parameter.
            for (int i = 0; i < parameterAnnotations.length; i++) {
                Annotation[] annotations = parameterAnnotations[i];
                Checks.checkParameter(annotations, "");
                Iterator parameterIterator = (Iterator) new ElementIterator<>(annotations);
                while (parameterIterator.hasNext()) {
                    Annotation annotation = (Annotation) parameterIterator.next();
                    ClassRef annotationType = AnnotationTypes.typeOf(annotation);
                    Checks.checkParameter(annotationType, "");
                    // The annotation's type reference must be a JvmClassRef, or the cast throws.
                    Class<?> annotationClass = ((JvmClassRef) annotationType).toJavaClass();
                    Checks.checkResult(annotationClass, "");
                    ClassIdentity classId = ClassIdentities.of(annotationClass);
                    Checks.checkNotNull(annotation);
                    ClassSource.ParameterSink parameterSink = methodSink.visitParameterAnnotation(i, classId, (ElementSource) new AnnotationElementSource(annotation));
                    // A null sink means the visitor skips this annotation's arguments, and the
                    // arguments are then not read.
                    if (parameterSink != null) {
                        AnnotationReader.INSTANCE.readArguments(parameterSink, annotation, annotationClass);
                    }
                }
            }

            // Closes the method only after its own and its parameters' annotations are delivered.
            methodSink.finish();
        }

        // Constructors are visited under the shared constructor identifier rather than a name, and
        // only their descriptors tell them apart.
        Constructor<?>[] declaredConstructors = scannedClass.getDeclaredConstructors();
        Checks.checkParameter(declaredConstructors, "");
        Iterator constructorIterator = (Iterator) new ElementIterator<>(declaredConstructors);
        while (constructorIterator.hasNext()) {
            Constructor<?> constructor = (Constructor<?>) constructorIterator.next();
            Identifier constructorName = SpecialIdentifiers.CONSTRUCTOR;
            Descriptors descriptors = Descriptors.INSTANCE;
            Checks.checkNotNull(constructor);
            ClassSource.MethodSink methodSink = memberSink.visitMethod(constructorName, Descriptors.ofConstructor(constructor));
            Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
            Checks.checkParameter(declaredAnnotations, "");
            Iterator annotationIterator = (Iterator) new ElementIterator<>(declaredAnnotations);
            while (annotationIterator.hasNext()) {
                Annotation annotation = (Annotation) annotationIterator.next();
                ClassSource.AnnotationSink annotationSink = (ClassSource.AnnotationSink) methodSink;
                Checks.checkNotNull(annotation);
                AnnotationReader.readAnnotation(annotationSink, annotation);
            }

            Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
            Checks.checkNotNull(parameterAnnotations);
            // Constructors with no parameter-annotation entries skip index adjustment entirely.
            if (parameterAnnotations.length != 0) {
                // Parameter annotations may cover fewer entries than the parameter list; shift indices to match.
                int parameterCount = constructor.getParameterTypes().length;
                int annotatedCount = parameterAnnotations.length;
                for (int i = 0; i < parameterAnnotations.length; i++) {
                    Annotation[] annotations = parameterAnnotations[i];
                    Checks.checkParameter(annotations, "");
                    Iterator parameterIterator = (Iterator) new ElementIterator<>(annotations);
                    while (parameterIterator.hasNext()) {
                        Annotation annotation = (Annotation) parameterIterator.next();
                        ClassRef annotationType = AnnotationTypes.typeOf(annotation);
                        Checks.checkParameter(annotationType, "");
                        Class<?> annotationClass = ((JvmClassRef) annotationType).toJavaClass();
                        Checks.checkResult(annotationClass, "");
                        ClassIdentity classId = ClassIdentities.of(annotationClass);
                        Checks.checkNotNull(annotation);
                        // The offset aligns the annotation rows to the last parameters. For
                        // example, with 3 parameter types and 2 annotation rows the offset is 1,
                        // so row 0 is reported for parameter 1.
                        ClassSource.ParameterSink parameterSink = methodSink.visitParameterAnnotation(i + (parameterCount - annotatedCount), classId, (ElementSource) new AnnotationElementSource(annotation));
                        if (parameterSink != null) {
                            AnnotationReader.INSTANCE.readArguments(parameterSink, annotation, annotationClass);
                        }
                    }
                }
            }

            methodSink.finish();
        }

        // Fields come last, and each is visited with its name and type descriptor.
        Field[] declaredFields = scannedClass.getDeclaredFields();
        Checks.checkParameter(declaredFields, "");
        Iterator fieldIterator = (Iterator) new ElementIterator<>(declaredFields);
        while (fieldIterator.hasNext()) {
            Field field = (Field) fieldIterator.next();
            String fieldName = field.getName();
            if (fieldName == null) {
                Identifier.reportNull(5);
            }

            Identifier identifier = new Identifier(fieldName, false);
            Checks.checkValue(identifier, "");
            Descriptors descriptors = Descriptors.INSTANCE;
            Checks.checkNotNull(field);
            // The returned sink is used without a null check, so visitField must return one.
            ClassSource.AnnotationSink annotationSink = memberSink.visitField(identifier, Descriptors.ofField(field));
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            Checks.checkParameter(declaredAnnotations, "");
            Iterator annotationIterator = (Iterator) new ElementIterator<>(declaredAnnotations);
            while (annotationIterator.hasNext()) {
                Annotation annotation = (Annotation) annotationIterator.next();
                Checks.checkNotNull(annotation);
                AnnotationReader.readAnnotation(annotationSink, annotation);
            }

            annotationSink.finish();
        }

    }

    @Override
    public final boolean equals(Object other) {
        // The header is ignored, so two scanners over the same class are equal, consistent with
        // hashCode.
        return other instanceof MemberScanner && Checks.areEqual(this.klass, ((MemberScanner) other).klass);
    }

    @Override
    public final int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + this.klass;
    }

    /**
     * The byte argument is ignored; it only selects this public overload.
     */
    public MemberScanner(Class<?> klass, HeaderData header, byte marker) {
        this(klass, header);
    }

    private MemberScanner(Class<?> klass, HeaderData header) {
        this.klass = klass;
        this.header = header;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns null when the recorded class annotations yield no header, so callers must handle
         * null before using the scanner.
         */
        public static MemberScanner create(Class<?> c) {
            Checks.checkParameter(c, "");
            HeaderCollector recording = new HeaderCollector();
            AnnotationReader reader = AnnotationReader.INSTANCE;
            AnnotationReader.readClassAnnotations(c, (ClassSource.AnnotationSink) recording);
            HeaderData header = recording.buildHeader(HeaderVersions.DEFAULT);
            if (header == null) {
                return null;
            } else {
                return new MemberScanner(c, header, (byte) 0);
            }
        }

        public Factory(byte marker) {
            this();
        }
    }
}
