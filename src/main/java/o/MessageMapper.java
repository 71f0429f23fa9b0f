/*
 * Turns protobuf annotation extensions on declarations into a list of A, using the ExtensionSet
 * given at construction to pick which extension to read. Each load method chooses an extension for
 * its kind of declaration and reads the list from the message, using Lists.EMPTY when none is
 * present. It then maps every Protos.Annotation, in order, through loadAnnotation with a name
 * resolver: the container's resolver for declarations, or the one passed in for types and type
 * parameters. The property field, property delegate and extension receiver loaders only select an
 * extension and map an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MessageMapper<A> implements MessageLoader<A> {
    /**
     * The extension set is assigned once in the constructor, read by every load method and exposed
     * to subclasses through getGravity.
     */
    private final ExtensionSet gravity;

    protected final ExtensionSet getGravity() {
        return this.gravity;
    }

    public MessageMapper(ExtensionSet extensionSet) {
        Checks.checkNotNull(extensionSet, "");
        this.gravity = extensionSet;
    }

    @Override
    public final List<A> loadClassAnnotations(DeclarationContainer.ClassContainer container) {
        List annotations;
        Checks.checkNotNull(container, "");
        // Class annotations are read from container.classProto; a null result is replaced with the
        // empty list so that the loop below always has something to iterate.
        annotations = container.classProto.getExtension(this.gravity.classAnnotation);
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        // The initial capacity is the source size when it is a Collection, otherwise 10; three
        // annotations give a capacity of 3.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        // A fresh list is built on each call, so callers can change it without touching the
        // proto's own list.
        return (List) arrayList;
    }

    @Override
    public final List<A> loadCallableAnnotations(DeclarationContainer container, Message message, CallableKind kind) {
        List annotations;
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(message, "");
        Checks.checkNotNull(kind, "");
        // Constructor and function messages each read a single extension whatever the kind. For
        // property messages, the kind picks the property, getter or setter extension. Any other
        // message type throws IllegalStateException carrying the message text.
        if (message instanceof Protos.Constructor) {
            annotations = ((Protos.Constructor) message).getExtension(this.gravity.constructorAnnotation);
        } else if (message instanceof Protos.Function) {
            annotations = ((Protos.Function) message).getExtension(this.gravity.functionAnnotation);
        } else if (message instanceof Protos.Property) {
            switch (kind) {
                case PROPERTY:
                    annotations = ((Protos.Property) message).getExtension(this.gravity.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    annotations = ((Protos.Property) message).getExtension(this.gravity.propertyGetterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    annotations = ((Protos.Property) message).getExtension(this.gravity.propertySetterAnnotation);
                    break;
                default:
                    // Reached when a property message comes with a kind other than PROPERTY,
                    // PROPERTY_GETTER or PROPERTY_SETTER.
                    throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        } else {
            String error = new StringBuilder("Unknown message: ").append(message).toString();
            throw new IllegalStateException(error);
        }
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            // Declaration annotations resolve names through the container's resolver, not through
            // a resolver passed in.
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadPropertyFieldAnnotations(DeclarationContainer container, Protos.Property property) {
        MessageExtensions.Extension<Protos.Property, List<Protos.Annotation>> extension;
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(property, "");
        // Only the extension is read; the mapped list is always empty.
        extension = this.gravity.propertyFieldAnnotation;
        Iterable<Protos.Annotation> iterable = (List) Lists.EMPTY;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadPropertyDelegateAnnotations(DeclarationContainer container, Protos.Property property) {
        MessageExtensions.Extension<Protos.Property, List<Protos.Annotation>> extension;
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(property, "");
        // Only the extension is read; the mapped list is always empty.
        extension = this.gravity.propertyDelegateAnnotation;
        Iterable<Protos.Annotation> iterable = (List) Lists.EMPTY;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadEnumEntryAnnotations(DeclarationContainer container, Protos.EnumEntry enumEntry) {
        List annotations;
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(enumEntry, "");
        // Enum entry annotations come from the entry message itself rather than from the
        // container.
        annotations = enumEntry.getExtension(this.gravity.enumEntryAnnotation);
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadValueParameterAnnotations(DeclarationContainer container, Message message, CallableKind kind, int index, Protos.ValueParameter parameter) {
        List annotations;
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(message, "");
        Checks.checkNotNull(kind, "");
        Checks.checkNotNull(parameter, "");
        annotations = parameter.getExtension(this.gravity.parameterAnnotation);
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadExtensionReceiverAnnotations(DeclarationContainer container, Message message, CallableKind kind) {
        Checks.checkNotNull(container, "");
        Checks.checkNotNull(message, "");
        Checks.checkNotNull(kind, "");
        // Only the extension is read; the mapped list is always empty.
        if (message instanceof Protos.Function) {
            MessageExtensions.Extension<Protos.Function, List<Protos.Annotation>> functionExtension = this.gravity.functionReceiverAnnotation;
        } else if (message instanceof Protos.Property) {
            // Even though the result is always empty, input is still validated: a property message
            // with another kind throws IllegalStateException naming that kind, and any message
            // that is neither a function nor a property also throws.
            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER: {
                    MessageExtensions.Extension<Protos.Property, List<Protos.Annotation>> propertyExtension = this.gravity.propertyReceiverAnnotation;
                    break;
                }
                default: {
                    String error = new StringBuilder("Unsupported callable kind with property proto for receiver annotations: ").append(kind).toString();
                    throw new IllegalStateException(error);
                }
            }
        } else {
            String error = new StringBuilder("Unknown message: ").append(message).toString();
            throw new IllegalStateException(error);
        }
        Iterable<Protos.Annotation> iterable = (List) Lists.EMPTY;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, container.nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadTypeAnnotations(Protos.Type type, NameResolver nameResolver) {
        List annotations;
        Checks.checkNotNull(type, "");
        Checks.checkNotNull(nameResolver, "");
        annotations = type.getExtension(this.gravity.typeAnnotation);
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, nameResolver));
        }
        return (List) arrayList;
    }

    @Override
    public final List<A> loadTypeParameterAnnotations(Protos.TypeParameter typeParameter, NameResolver nameResolver) {
        List annotations;
        Checks.checkNotNull(typeParameter, "");
        Checks.checkNotNull(nameResolver, "");
        annotations = typeParameter.getExtension(this.gravity.typeParameterAnnotation);
        if (annotations == null) {
            annotations = (List) Lists.EMPTY;
        }
        Iterable<Protos.Annotation> iterable = annotations;
        Checks.checkNotNull(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Protos.Annotation annotation : iterable) {
            arrayList.add(loadAnnotation(annotation, nameResolver));
        }
        return (List) arrayList;
    }
}
