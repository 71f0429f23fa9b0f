/*
 * Abstract holder of a client request, built by setting the request and then calling build.
 */
package app;

public abstract class RequestEnvelope {
    public abstract ClientRequest createRequest();

    public abstract static class Builder {
        public abstract RequestEnvelope.Builder setRequest(ClientRequest request);

        public abstract RequestEnvelope build();
    }
}
