/*
 * Holds two schema singletons created when the class loads: a default one built directly and a
 * full one created reflectively. The full one's getter throws when it could not be created.
 */
package o;

final class ProtobufSchemaLoader {
  private static final compareJavaFrames<?> defaultSchema = new buildErrorStackTracedefault();
  /**
   * Initialized after defaultSchema, in declaration order, and stays null if the reflective load
   * fails.
   */
  private static final compareJavaFrames<?> fullSchema = loadFullSchema();

  // Loaded reflectively; null when the full protobuf runtime is absent.
  private static compareJavaFrames<?> loadFullSchema() {
    try {
      return (compareJavaFrames<?>)
          Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull")
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
      // Any exception during lookup, constructor access or instantiation lands here, so class
      // loading itself never fails.
      return null;
    }
  }

  static compareJavaFrames<?> getDefaultSchema() {
    return defaultSchema;
  }

  static compareJavaFrames<?> getFullSchema() {
    // Failure is deferred to this call, so code that only uses the default schema keeps working
    // without the full runtime.
    if (fullSchema == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return fullSchema;
  }
}
