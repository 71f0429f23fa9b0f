/*
 * Implements RequestRepository by handing each request's two strings and its suspend callback
 * straight to the injected data source and returning whatever that call returns.
 */
package app;

public final class RequestDataSourceWrapper implements RequestRepository {
  private final RequestDataSource dataSource;
  
  @InjectionPoint
  public RequestDataSourceWrapper(RequestDataSource dataSource) {
    NullChecks.checkParameter(dataSource, "");
    this.dataSource = dataSource;
  }
  
  @Override
  public final Object performRequest(String first, String second, SuspendCallback<? super Result<? extends RequestRepository.Response, RequestError>> callback) {
    return this.dataSource.request(first, second, callback);
  }
}
