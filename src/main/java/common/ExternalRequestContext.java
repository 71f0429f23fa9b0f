/*
 * Immutable RequestContext holding one nullable origin product id, created through the nested
 * BuilderImpl. Equality and hashing depend on that id alone.
 */
package common;

final class ExternalRequestContext extends RequestContext {

    private final Integer originProductId;

    private ExternalRequestContext(Integer originProductId) {
        this.originProductId = originProductId;
    }

    @Override
    public Integer getOriginProductId() {
        return originProductId;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{" +
                "originAssociatedProductId=" + originProductId +
                "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RequestContext is accepted, so a context of another implementation with the same id
        // compares equal; a null id matches only a null id.
        if (obj instanceof  RequestContext) {
            RequestContext that = (RequestContext) obj;
            return (this.originProductId == null ? that.getOriginProductId() == null : this.originProductId.equals(that.getOriginProductId()));
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the id's hash, or plain 1000003 for a null id; e.g. id 5 gives
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (originProductId == null) ? 0 : originProductId.hashCode();
        return h;
    }

    public final static class BuilderImpl extends RequestContext.Builder {
        /**
         * If the setter is never called, build produces a context whose id is null.
         */
        private Integer originProductId;

        @Override
        public Builder setOriginProductId(Integer originProductId) {
            this.originProductId = originProductId;
            return this;
        }

        @Override
        public RequestContext build() {
            return new ExternalRequestContext(originProductId);
        }

    }
}
