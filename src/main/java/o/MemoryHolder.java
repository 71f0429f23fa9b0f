package o;

import libcore.io.Memory;

/**
 * Holds the platform's libcore.io.Memory class.
 */
final class MemoryHolder {
  /**
   * The Class instance for the platform's libcore.io.Memory class.
   */
  private static final Class<?> MEMORY_CLASS;
  static {
    // Resolved once when MemoryHolder initializes; memoryClass returns this same instance every
    // time.
    MEMORY_CLASS = Memory.class;
  }

  /**
   * Returns the libcore.io.Memory Class instance.
   */
  static Class<?> memoryClass() {
    return MEMORY_CLASS;
  }

}
