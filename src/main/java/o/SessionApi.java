/*
 * Interface for a session whose members fetch configuration, layout and bridge objects, set or
 * refresh text summaries, create render handles and dispatch events. dispatch takes an operation
 * over a SessionEvent plus a Continuation, the Java form of a Kotlin suspend call. NO_OP exposes
 * the NoOp singleton.
 */
package o;

public interface SessionApi extends SessionBase {
  NoOp NO_OP = NoOp.INSTANCE;

  Object dispatch(BinaryOperation<? super SessionEvent, ? super Continuation<?>, ? extends Object> p0, Continuation<?> p1);

  CrashInfo getCrashInfo();

  /**
   * The operation and callback have the same types that RenderHandle.setIdentifier accepts, plus a
   * Payload.
   */
  RenderHandle createHandle(BinaryOperation<? super Identifier, ? super Payload, Unit> p0, Callback<Unit> p1, Payload p2);

  void register(Callback<Unit> p0);

  void setSummary(TextSummary p0);

  Activation.Result getActivationResult();

  ImageType getImageType();

  MaskingConfig getMaskingConfig();

  Padding getPadding();

  ResponseHeaders getResponseHeaders();

  ExternalBridge getBridge();

  BridgeFeature getBridgeFeature();

  OptionalValue getOptionalValue();

  WebViewManager getWebViewManager();

  SizeInfo getSizeInfo();

  void setSummary(TextSummary p0, long p1);

  void setEnabled(boolean p0);

  long resolve(long p0);

  LocalTaglib getLocalTaglib();

  void refreshSummary(TextSummary p0);

  /**
   * One of several setSummary overloads that differ only in the long or boolean arguments after
   * the summary.
   */
  void setSummary(TextSummary p0, boolean p1, boolean p2, boolean p3);

  void clear();

  StagingProgress getCoroutineContext();

  TitleInfo getTitleInfo();

  boolean getShowLayoutBounds();

  void flush();

  MaskInfo getMaskInfo();

  void addAction(Action action);

  void attachSummary(TextSummary p0);

  long compute(long p0);

  ScrollState getScrollState();

  void setSummary(TextSummary p0, boolean p1);

  void setSummary(TextSummary p0, boolean p1, boolean p2);

  TranslateInfo getTranslateInfo();

  ItemDecoration getItemDecoration();

  PathSource.Info getPathInfo();

  ApiErrorConfig.Path getApiErrorPath();

  ScrollTarget getScrollTarget();

  TextSummary getTextSummary();

  WidthInfo getWidthInfo();

  AnimationUpdate getAnimationUpdate();

  void recycle();

  void setShowLayoutBounds(boolean p0);

  RegisteredBridges getRegisteredBridges();

  /**
   * Single-method action, as passed to addAction.
   */
  interface Action {
    void perform();
  }

  /**
   * The private constructor leaves INSTANCE, also exposed as NO_OP, as the only instance, and
   * isEnabled returns false unconditionally.
   */
  final class NoOp {
    static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }

    public static boolean isEnabled() {
      return false;
    }
  }
}
