package o;

/**
 * Client through which requests are performed.
 */
public interface ClientApi {

    /**
     * Fetches the provided request.
     *
     * @param request the request to be performed.
     * @return the resulting {@link Task}
     */
    Task fetch(Request request);

    /**
     * Fetches the provided request with options.
     *
     * @param requestOptions {@link RequestOptions} which includes the request and the options
     * @return the resulting {@link Task}
     */
    Task fetchWithOptions(RequestOptions requestOptions);
}
