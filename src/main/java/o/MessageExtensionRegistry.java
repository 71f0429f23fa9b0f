/*
 * Maps protobuf extensions by an identity-compared object plus an int, through one lazily shared
 * instance or the fixed EMPTY registry.
 */
package o;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MessageExtensionRegistry {
    /**
     * Built on Collections.emptyMap, so any put into its map throws UnsupportedOperationException.
     */
    static final MessageExtensionRegistry EMPTY = new MessageExtensionRegistry((byte) 0);
    /**
     * volatile lets the unlocked first read in getInstance see only a fully built registry.
     */
    private static volatile MessageExtensionRegistry instance;
    final Map<Key, GeneratedMessageLite.ICustomTabsCallback<?, ?>> messages;

    // Lazily created singleton with double-checked locking.
    public static MessageExtensionRegistry getInstance() {
        MessageExtensionRegistry registry = instance;
        if (registry == null) {
            synchronized (MessageExtensionRegistry.class) {
                // Re-reading under the lock stops a thread that waited from building a second
                // instance.
                registry = instance;
                if (registry == null) {
                    registry = RegistryFactory.create();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    MessageExtensionRegistry() {
        this.messages = new HashMap<>();
    }

    /**
     * The byte argument only selects this constructor; its value is ignored.
     */
    private MessageExtensionRegistry(byte b) {
        this.messages = Collections.emptyMap();
    }

    // Identity-based key of an object and a number.
    static final class Key {
        private final int id;
        private final Object key;

        Key(Object obj, int id) {
            this.key = obj;
            this.id = id;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // For an identity hash of 2 and id 5 this gives 2*65535+5 = 131077; large hashes wrap
            // on overflow.
            return (System.identityHashCode(this.key) * 65535) + this.id;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key other = (Key) obj;
            // Uses == on the object, so equal but distinct objects make different keys.
            return this.key == other.key && this.id == other.id;
        }
    }
}
