/*
 * Three strategies for turning a long key into a long id, each handing out an IdMapper. One maps
 * every key to -1, one returns the key unchanged, and one numbers keys in the order they are first
 * seen. NoneIdSource and IdentityIdSource reuse a single mapper, while CountingIdSource makes a
 * new mapper on every call.
 */
package o;

interface IdSource {
    IdMapper mapper();

    interface IdMapper {
        long map(long key);
    }

    class NoneIdSource implements IdSource {
        private final IdMapper none = new IdMapper() {
            @Override
            public final long map(long key) {
                return -1;
            }
        };

        @Override // o.IdSource
        public final IdMapper mapper() {
            return this.none;
        }
    }

    class CountingIdSource implements IdSource {
        /**
         * Shared by every mapper this source creates, so ids stay unique across mappers even
         * though each mapper keeps its own key table.
         */
        long nextId = 0;

        class CountingMapper implements IdMapper {
            private final removeOnUserLeaveHintListener<Long> ids = new removeOnUserLeaveHintListener<>();

            CountingMapper() {
            }

            @Override // o.IdSource.IdMapper
            public final long map(long key) {
                // Example: a fresh source's mapper maps 100 to 0, then 200 to 1, then 100 again to
                // 0; a second mapper from the same source then maps 100 to 2.
                Long id = this.ids.ICustomTabsCallback(key);
                if (id == null) {
                    long assigned = CountingIdSource.this.nextId;
                    CountingIdSource.this.nextId++;
                    id = Long.valueOf(assigned);
                    this.ids.ICustomTabsCallback(key, id);
                }
                return id.longValue();
            }
        }

        @Override // o.IdSource
        public final IdMapper mapper() {
            return new CountingMapper();
        }
    }

    class IdentityIdSource implements IdSource {
        private final IdMapper identity = new IdMapper() {
            @Override
            public final long map(long key) {
                return key;
            }
        };

        @Override // o.IdSource
        public final IdMapper mapper() {
            return this.identity;
        }
    }
}
