/*
 * Represents a function declaration rebuilt from a serialized function proto, keeping the proto
 * together with the name table, type table, version requirements and container source used to read
 * it. The public constructor builds a declaration with no original and no source. createCopy
 * builds a new instance that shares the same proto and tables, so a copy resolves names and types
 * exactly as this one does.
 */
package o;

public final class BlobRequestBuffer extends SimpleFunctionBase implements DeserializedMember {
    /**
     * The serialized function message behind this declaration; getProto returns it as the general
     * ProtoMessage type.
     */
    private final ProtoDefinitions.FunctionProto result;
    private final NameTable matrix;
    private final TypeLookupTable receiver;
    private final VersionRequirements bounds;
    /**
     * May be null, since it is the only table argument the constructor does not check.
     */
    private final ContainerSourceInfo capacity;

    public final ProtoMessage getProto() {
        return this.result;
    }

    public BlobRequestBuffer(DeclarationOwner owner, AnnotationSet annotations, DeclarationName name, CallableMember.Kind kind, ProtoDefinitions.FunctionProto proto, NameTable nameTable, TypeLookupTable typeTable, VersionRequirements versionRequirements, ContainerSourceInfo containerSource) {
        // Passes null for both the original declaration and the source; the private constructor
        // turns the null source into SourceOrigin.NONE.
        this(owner, null, annotations, name, kind, proto, nameTable, typeTable, versionRequirements, containerSource, null);
    }

    private BlobRequestBuffer(DeclarationOwner owner, FunctionDeclaration original, AnnotationSet annotations, DeclarationName name, CallableMember.Kind kind, ProtoDefinitions.FunctionProto proto, NameTable nameTable, TypeLookupTable typeTable, VersionRequirements versionRequirements, ContainerSourceInfo containerSource, SourceOrigin source) {
        RuntimeChecks.checkParameter(owner, "");
        RuntimeChecks.checkParameter(annotations, "");
        RuntimeChecks.checkParameter(name, "");
        RuntimeChecks.checkParameter(kind, "");
        RuntimeChecks.checkParameter(proto, "");
        RuntimeChecks.checkParameter(nameTable, "");
        RuntimeChecks.checkParameter(typeTable, "");
        RuntimeChecks.checkParameter(versionRequirements, "");
        // The checks run first, so a null argument fails before any field is set; a null source is
        // replaced here so the superclass never receives null.
        if (source == null) {
            source = SourceOrigin.NONE;
        }
        super(owner, original, annotations, name, kind, source);
        this.result = proto;
        this.matrix = nameTable;
        this.receiver = typeTable;
        this.bounds = versionRequirements;
        this.capacity = containerSource;
    }

    public final NameTable getNameTable() {
        return this.matrix;
    }

    public final TypeLookupTable getTypeTable() {
        return this.receiver;
    }

    public final ContainerSourceInfo getContainerSource() {
        return this.capacity;
    }

    // Creates a copy for the given owner; a missing name falls back to this declaration's name.
    public final FunctionDefinition createCopy(DeclarationOwner owner, BaseFunction original, CallableMember.Kind kind, DeclarationName name, AnnotationSet annotations, SourceOrigin source) {
        RuntimeChecks.checkParameter(owner, "");
        RuntimeChecks.checkParameter(kind, "");
        RuntimeChecks.checkParameter(annotations, "");
        RuntimeChecks.checkParameter(source, "");
        DeclarationName copyName;
        if (name == null) {
            copyName = getDeclarationName();
            RuntimeChecks.checkValueNotNull(copyName, "");
        } else {
            copyName = name;
        }
        // The new instance shares this one's proto and tables; original is cast to
        // FunctionDeclaration, which throws ClassCastException for any other non-null BaseFunction
        // subtype.
        FunctionDefinition copy = new BlobRequestBuffer(owner, (FunctionDeclaration) original, annotations, copyName, kind, this.result, this.matrix, this.receiver, this.bounds, this.capacity, source);
        // The shared flag is not a constructor argument, so it is carried over with a separate
        // call after construction.
        copy.setSharedFlag(getSharedFlag());
        return copy;
    }
}
