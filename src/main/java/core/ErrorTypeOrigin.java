/*
 * Describes a type that stands for an error. It is never concrete, has no related types or
 * parameters, and uses the shared error classifier and default type library. It prints as a debug
 * text built once in the constructor.
 */
package core;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeOrigin implements TypeOrigin {
    final ErrorTypeKind kind;
    public final String[] formatArguments;
    private final String debugText;

    public final TypeLibrary typeLibrary() {
        DefaultTypeLibrary.Accessor accessor = DefaultTypeLibrary.ACCESSOR;
        return (DefaultTypeLibrary) DefaultTypeLibrary.instance().library();
    }

    public final boolean isConcrete() {
        return false;
    }

    public final Collection<TypeRef> relatedTypes() {
        // Both lists are the shared empty-list singleton, cast to the element types needed.
        return (Collection) (List) EmptyListSingleton.INSTANCE;
    }

    public final List<TypeParameter> parameters() {
        return (List) EmptyListSingleton.INSTANCE;
    }

    public final Classifier classifier() {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        return (Classifier) ErrorTypes.errorClassifier();
    }

    public final String toString() {
        return this.debugText;
    }

    public ErrorTypeOrigin(ErrorTypeKind kind, String... arguments) {
        Checks.checkParameterNotNull(kind, "");
        Checks.checkParameterNotNull((Object) arguments, "");
        this.kind = kind;
        this.formatArguments = arguments;
        // Two-step formatting: the kind's message is first formatted with the arguments, and that
        // text is then the only argument passed to the outer ERROR_TYPE format. For example, with
        // a message containing one %s and the argument "Foo", the inner text has Foo substituted,
        // and that whole text fills the outer format.
        String outerFormat = ErrorEntity.ERROR_TYPE.format;
        String innerText = this.kind.message;
        Object[] argumentsCopy = Arrays.copyOf(this.formatArguments, this.formatArguments.length);
        innerText = String.format(innerText, Arrays.copyOf(argumentsCopy, argumentsCopy.length));
        Checks.checkValueNotNull(innerText, "");
        outerFormat = String.format(outerFormat, Arrays.copyOf(new Object[]{innerText}, 1));
        Checks.checkValueNotNull(outerFormat, "");
        this.debugText = outerFormat;
    }
}
