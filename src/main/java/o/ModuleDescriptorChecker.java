/*
 * Checks that a module handle stores a non-null InvalidModuleHandler under one fixed key, and
 * throws ModuleAccessException otherwise.
 */
package o;

public final class ModuleDescriptorChecker {
    private static final ModuleKey<InvalidModuleHandler> KEY = new ModuleKey<>(
            "InvalidModuleNotifier");

    public static final void checkModuleDescriptor(ModuleHandle module) {
        Utility.checkNotNull(module, "");
        // The check passes only when the lookup is non-null; a null lookup throws, and the message
        // includes the module's string form.
        if (!((InvalidModuleHandler) module
                .getModule(KEY) != null)) {
            StringBuilder sb = new StringBuilder("Accessing invalid module descriptor ");
            sb.append(module);
            throw new ModuleAccessException(sb.toString());
        }
    }

}
