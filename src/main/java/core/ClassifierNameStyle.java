/*
 * Defines strategies for turning a classifier into display text, each a stateless singleton
 * reached through INSTANCE and picked by whoever calls renderClassifier. A type parameter is
 * rendered by its bare name in every strategy; they differ for declarations. One hands the full
 * qualified name to the renderer, one joins only the chain of enclosing class names, and one
 * rebuilds the dotted source path by recursing up through enclosing classes to the package.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public interface ClassifierNameStyle {

    /**
     * Renders a declaration from its qualified name through the renderer.
     */
    public final class FullyQualified implements ClassifierNameStyle {
        public static final FullyQualified INSTANCE = new FullyQualified();

        private FullyQualified() {
        }

        @Override
        public final String renderClassifier(Classifier classifier, TypeRenderer renderer) {
            String rendered;
            RuntimeChecks.checkParameterNotNull(classifier, "");
            RuntimeChecks.checkParameterNotNull(renderer, "");
            if (classifier instanceof TypeParameter) {
                Identifier name = ((TypeParameter) classifier).getName();
                RuntimeChecks.checkValueNotNull(name, "");
                rendered = renderer.renderName(name, false);
            } else {
                // Any classifier that is not a TypeParameter is cast to Declaration, so another
                // kind throws ClassCastException here.
                QualifiedName qualifiedName = DeclarationNames.qualifiedNameOf((Declaration) classifier);
                RuntimeChecks.checkValueNotNull(qualifiedName, "");
                rendered = renderer.renderQualifiedName(qualifiedName);
            }
            return rendered;
        }
    }

    /**
     * Renders only the classifier and its enclosing classes, leaving out any package prefix.
     */
    public final class ShortName implements ClassifierNameStyle {
        public static final ShortName INSTANCE = new ShortName();

        private ShortName() {
        }

        @Override
        public final String renderClassifier(Classifier classifier, TypeRenderer renderer) {
            String rendered;
            RuntimeChecks.checkParameterNotNull(classifier, "");
            RuntimeChecks.checkParameterNotNull(renderer, "");
            if (classifier instanceof TypeParameter) {
                Identifier name = ((TypeParameter) classifier).getName();
                RuntimeChecks.checkValueNotNull(name, "");
                rendered = renderer.renderName(name, false);
            } else {
                List names = new ArrayList();
                Declaration declaration = (Declaration) classifier;
                // Collects the names of the classifier and its enclosing classes, innermost first
                do {
                    names.add(declaration.getName());
                    declaration = declaration.getContainingDeclaration();
                } while (declaration instanceof ClassDeclaration);
                RuntimeChecks.checkParameterNotNull(names, "");
                // The names were gathered innermost first, so the reversed view yields them
                // outermost first: for Inner nested in Outer the segments become Outer, Inner. The
                // loop stops at the first container that is not a ClassDeclaration, such as a
                // package.
                rendered = NameRendering.renderSegments((List) new ReversedListView(names));
            }
            return rendered;
        }
    }

    /**
     * Builds the name on its own; the renderer is checked for null but otherwise not used.
     */
    public final class SourceCodeQualified implements ClassifierNameStyle {
        public static final SourceCodeQualified INSTANCE = new SourceCodeQualified();

        private SourceCodeQualified() {
        }

        @Override
        public final String renderClassifier(Classifier classifier, TypeRenderer renderer) {
            RuntimeChecks.checkParameterNotNull(classifier, "");
            RuntimeChecks.checkParameterNotNull(renderer, "");
            return sourceName(classifier);
        }

        /**
         * Recursive: a nested class takes its enclosing class's full source name as prefix, and
         * the recursion ends at a package or any other container. For B nested in A in package
         * p.q, the result is the rendered segments of p.q, then a dot and A, then a dot and B.
         */
        private String sourceName(Classifier classifier) {
            Identifier name = classifier.getName();
            RuntimeChecks.checkValueNotNull(name, "");
            String renderedName = NameRendering.renderIdentifier(name);
            if (classifier instanceof TypeParameter) {
                return renderedName;
            }
            String prefix;
            Declaration container = classifier.getContainingDeclaration();
            RuntimeChecks.checkValueNotNull(container, "");
            if (container instanceof ClassDeclaration) {
                prefix = sourceName((Classifier) container);
            } else if (container instanceof PackageDeclaration) {
                QualifiedName qualifiedName = ((PackageDeclaration) container).getPackageName().path;
                if (qualifiedName == null) {
                    NullReporter.report(5);
                }
                RuntimeChecks.checkValueNotNull(qualifiedName, "");
                RuntimeChecks.checkParameterNotNull(qualifiedName, "");
                List segments = qualifiedName.segments();
                RuntimeChecks.checkValueNotNull(segments, "");
                prefix = NameRendering.renderSegments(segments);
            } else {
                // Containers that are neither classes nor packages add no prefix.
                prefix = null;
            }
            if (prefix == null) {
                return renderedName;
            }
            // An empty prefix is treated like a missing one, so no leading dot is produced.
            if (RuntimeChecks.areEqual(prefix, "")) {
                return renderedName;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(prefix);
            stringBuilder.append('.');
            stringBuilder.append(renderedName);
            return stringBuilder.toString();
        }
    }

    /**
     * Returns the text for the classifier; each implementation rejects a null classifier or
     * renderer through RuntimeChecks.
     */
    String renderClassifier(Classifier classifier, TypeRenderer renderer);
}
