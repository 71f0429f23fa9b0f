/*
 * A factory interface for package views. A Holder carries the named registry key, and a Default
 * singleton null-checks its three arguments and builds a PackageViewImpl from them. HOLDER exposes
 * the Holder singleton as an interface constant.
 */
package o;

public interface HasAlpha {
    public static final Holder HOLDER = Holder.INSTANCE;

    PackageView create(ModuleRef module, QualifiedName name, StorageHandle storage);

    public static final class Holder {
        private static final NamedKey<HasAlpha> REGISTRY = new NamedKey<>("PackageViewDescriptorFactory");
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public static NamedKey<HasAlpha> registry() {
            return REGISTRY;
        }
    }

    public static final class Default implements HasAlpha {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public final PackageView create(ModuleRef module, QualifiedName name, StorageHandle storage) {
            Utility.checkParameter(module, "");
            Utility.checkParameter(name, "");
            Utility.checkParameter(storage, "");
            // Builds a new view on each call; nothing is cached.
            return new PackageViewImpl(module, name, storage);
        }
    }
}
