/*
 * Declares factories that turn supplied computations into typed wrappers. Key-to-value functions
 * (getStagedSessionErrorCode) yield two-parameter wrappers, and zero-argument getCreatedMillis
 * computations yield single-value wrappers. One variant takes an initial value; another takes a
 * Boolean-to-T mapper plus a post-compute step. ICustomTabsCallback(computation) returns a T
 * directly.
 */
package o;

public interface setParameters {
  <K, V> o.startFaceDetection<K, V> extraCallback(getStagedSessionErrorCode<? super K, ? extends V> computation) ;

  <K, V> o.setZoomChangeListener<K, V> extraCallbackWithResult(getStagedSessionErrorCode<? super K, ? extends V> computation) ;

  <K, V> o.takePicture<K, V> extraCallbackWithResult() ;

  <K, V> o.setDisplayOrientation<K, V> onActivityResized() ;

  <T> o.setErrorCallback<T> onActivityLayout(getCreatedMillis<? extends T> computation, T value) ;

  <T> o.setErrorCallback<T> extraCallbackWithResult(getCreatedMillis<? extends T> computation) ;

  <T> o.stopFaceDetection<T> onActivityLayout(getCreatedMillis<? extends T> computation) ;

  <T> T ICustomTabsCallback(getCreatedMillis<? extends T> computation);

  <T> o.setErrorCallback<T> ICustomTabsCallback(getCreatedMillis<? extends T> computation, getStagedSessionErrorCode<? super java.lang.Boolean, ? extends T> booleanMapper, getStagedSessionErrorCode<? super T, o.getGlEsVersion> postCompute);
}
