/*
 * Carries seven values handed to the constructor; six of them sit in final fields that are read
 * through getters.
 */
package o;

public final class ConicConverter {
    private final Container<Object> first;
    private final Arguments fifth;
    private final GridLayoutManager fourth;
    private final Object second;
    private final Options third;
    /**
     * Unlike the other fields, this list is public and not final, so callers may read or replace
     * it directly, and there is no getter for it.
     */
    public java.util.List<? extends Mapping<Input, ? extends Object>> items;
    private final LifecycleOwner owner;

    /**
     * Stores each argument exactly as given, with no checks.
     */
    public ConicConverter(Container<Object> first, Object second, Options third, GridLayoutManager fourth, Arguments fifth, java.util.List<? extends Mapping<Input, ? extends Object>> items, LifecycleOwner owner) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.items = items;
        this.owner = owner;
    }

    public final Container<Object> getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Options getThird() {
        return this.third;
    }

    public final GridLayoutManager getFourth() {
        return this.fourth;
    }

    public final Arguments getFifth() {
        return this.fifth;
    }

    public final LifecycleOwner getOwner() {
        return this.owner;
    }
}
