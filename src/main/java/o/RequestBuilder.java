/*
 * Wraps a Request so that its tag can be set in a call chain and the request retrieved afterwards.
 */
package o;

public final class RequestBuilder {
     final Request request;

        public final Request getRequest() {
            return this.request;
        }

        public final RequestBuilder withTag(String str) {
            // Changes the wrapped request in place and returns this builder for chaining.
            this.request.tag = str;
            return this;
        }

       public  RequestBuilder(Request asyncHttpClient, Options options) {
            this.request = asyncHttpClient;
        }
    }
