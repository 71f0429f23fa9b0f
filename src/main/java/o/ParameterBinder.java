/*
 * Stored-argument callback: when invoked with a composer, it calls FieldComposables.render with
 * every captured value and adjusted flags, ignores its second argument and returns
 * EmptyResult.INSTANCE.
 */
package o;

public final class ParameterBinder implements TwoArgFunction {
  private String name;

  private String label;

  private SymbolSet symbols;

  private boolean flag;

  private NoArgFunction onSuccess;

  private OneArgFunction onError;

  private LayoutModifier positions;

  private int flags;

  private int changed;

  @Override
  public final Object invoke(Object composer, Object ignorePrimary) {
    String str = this.name;
    String label = this.label;
    SymbolSet symbols = this.symbols;
    boolean flag = this.flag;
    NoArgFunction onSuccess = this.onSuccess;
    OneArgFunction onError = this.onError;
    LayoutModifier positions = this.positions;
    int flags = this.flags;
    int changed = this.changed;
    ComposerHandle composerHandle = (ComposerHandle) composer;
    // Sets the lowest bit and remaps the packed 3-bit parameter states for the nested call
    int i = flags | 1;
    // low selects bit 1 and high selects bit 2 of each 3-bit group; the result keeps bit 0, sets
    // bit 1 if either bit was set, and sets bit 2 only if both were. Example for the lowest group:
    // flags 0b100 gives 0b011, and flags 0b110 gives 0b111.
    int low = 0x12492492 & i;
    int high = 0x24924924 & i;
    FieldComposables.render(str, label, symbols, flag, onSuccess, onError, positions, composerHandle,
        i & 0xC9249249 | (high >> 1 | low) | low << 1 & high, changed);
    return EmptyResult.INSTANCE;
  }

  public ParameterBinder(String name, String label, SymbolSet symbols, boolean changeDefaultMinHeight, NoArgFunction onSuccess, OneArgFunction onError, LayoutModifier positions, int flags, int changed) {
    super();
    this.name = name;
    this.label = label;
    this.symbols = symbols;
    this.flag = changeDefaultMinHeight;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.positions = positions;
    this.flags = flags;
    this.changed = changed;
  }
}
