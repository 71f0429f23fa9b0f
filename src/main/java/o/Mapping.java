/*
 * Holds a mapping target that is exactly one of an element, an owner or an element collection,
 * plus modifiers and a transformer from Input to String, all in final fields. Each constructor
 * chain fills one target, leaves the other two null and stores a copy of the modifiers array. When
 * no transformer is passed, a singleton that returns null is used.
 */
package o;

import java.util.Arrays;
import java.util.Collection;

public final class Mapping {

  public final Modifier[] modifiers;
  public final Transformer<Input, String> transformer;
  public final Owner owner;
  public final Element element;
  public final Collection<Element> elements;

  private Mapping(
      Element element, Owner owner, Collection<Element> elements,
      Transformer<? super Input, String> transformer, Modifier... modifiers
  ) {

    this.element = element;
    this.owner = owner;
    this.elements = elements;
    // The unchecked cast holds for callers, because a transformer that accepts any supertype of
    // Input also accepts Input.
    this.transformer = (Transformer<Input, String>) transformer;
    this.modifiers = modifiers;
  }

  public Mapping(Element element, Modifier[] modifiers) {
    this(element, modifiers, (Transformer) Mapping$2.INSTANCE);
  }

  public Mapping(
      Element element, Modifier[] modifiers, Transformer<? super Input, String> transformer
  ) {
    // The copy dereferences modifiers before the checks below, so a null array throws
    // NullPointerException there, and later changes to the caller's array do not reach this
    // mapping.
    this(
        element,
        null,
        null,
        transformer,
        Arrays.copyOf(modifiers, modifiers.length)
    );
    Utility.requireNonNull(element, "");
    Utility.requireNonNull(modifiers, "");
    Utility.requireNonNull(transformer, "");
  }

  public Mapping(Owner owner, Modifier[] modifiers) {
    this(owner, modifiers, (Transformer) Mapping$1.INSTANCE);
  }

  private Mapping(
      Owner owner, Modifier[] modifiers, Transformer<? super Input, String> transformer
  ) {
    this(
        null,
        owner,
        null,
        transformer,
        Arrays.copyOf(modifiers, modifiers.length)
    );
    Utility.requireNonNull(owner, "");
    Utility.requireNonNull(modifiers, "");
    Utility.requireNonNull(transformer, "");
  }

  public Mapping(Collection collection, Modifier[] modifiers) {
    this(collection, modifiers, (Transformer) Mapping$3.INSTANCE);
  }

  public Mapping(
      Collection<Element> collection, Modifier[] modifiers, Transformer<? super Input, String> transformer
  ) {
    this(
        null,
        null,
        collection,
        transformer,
        Arrays.copyOf(modifiers, modifiers.length)
    );
    Utility.requireNonNull(collection, "");
    Utility.requireNonNull(modifiers, "");
    Utility.requireNonNull(transformer, "");
  }
}
