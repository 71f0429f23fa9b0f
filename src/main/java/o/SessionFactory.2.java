/*
 * Builds an o4a client from ClientOptions. ClientFactory.build produces a configuration object.
 * Its server URL, processing step, auto-commit flag and list are copied into a t.extraCallback
 * builder to form the request transport t. A second transport t4 is built from the subscription
 * URL or, failing that, the server URL. Adapter settings form a p6c, and the items are combined
 * with a shared list. These pieces go into the o4a constructor. A missing server URL throws
 * IllegalStateException before anything else is built.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class SessionFactory implements SessionProducer {
  final Object owner;
  private final String tag;

  /**
   * Stores the owner and the tag; create later hands this factory and the tag to ClientFactory.
   */
  @createLocalApprovalIntent
  public SessionFactory(Object obj, String str) {
    getGroupOfPlatformPermission.extraCallback(obj, "");
    getGroupOfPlatformPermission.extraCallback(str, "");
    this.owner = obj;
    this.tag = str;
  }

  @Override // o.SessionProducer
  public final o4a create(ClientOptions clientOptions) {
    getGroupOfPlatformPermission.extraCallback(clientOptions, "");
    ClientFactory clientFactory = ClientFactory.INSTANCE;
    // ClientFactory.build receives a ConfigBlock that wraps this factory and the options, plus the
    // tag; the settings read below come from the object it returns.
    o4a.extraCallback build = ClientFactory.build(new ConfigBlock(this, clientOptions), this.tag);
    s4 flow = build.onActivityLayout;
    // Fails fast when no server URL is configured, since it feeds both the request composer and
    // the subscription URL fallback.
    if (build.ICustomTabsCallbackDefault == null) {
      throw new IllegalStateException("Apollo: 'serverUrl' is required".toString());
    }
    t.extraCallback builder = new t.extraCallback();
    String str = build.ICustomTabsCallbackDefault;
    getGroupOfPlatformPermission.onActivityLayout(str);
    getGroupOfPlatformPermission.extraCallback(str, "");
    builder.extraCallback = str;
    s7 processingStep = build.onRelationshipValidationResult;
    if (processingStep != null) {
      getGroupOfPlatformPermission.onActivityLayout(processingStep);
      getGroupOfPlatformPermission.extraCallback(processingStep, "");
      // The processing step is copied only when set; an unset step is replaced by a default s6
      // further down.
      builder.extraCallbackWithResult = processingStep;
    }
    Boolean bool = build.onPostMessage;
    // The auto-commit flag overrides the builder's value only when it is non-null.
    if (bool != null) builder.onActivityLayout = bool.booleanValue();
    List<s8> list = build.onUnminimized;
    getGroupOfPlatformPermission.extraCallback(list, "");
    // Clearing first means the builder ends up with exactly the configured entries, not an append
    // to earlier ones.
    builder.ICustomTabsCallback.clear();
    builder.ICustomTabsCallback.addAll((Collection) list);
    q6a requestComposer = builder.onActivityResized;
    String str2 = builder.extraCallback;
    // builder.extraCallback holds the server URL checked above, so a q2 composer is built from it;
    // the null branch is reached only when there is no URL.
    q2 urlComposer = str2 != null ? new q2(str2) : null;
    if (urlComposer == null) {
      throw new IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'".toString());
    }
    q6a requestComposer2 = (q6a) urlComposer;
    s7 processingStep2 = builder.extraCallbackWithResult;
    if (processingStep2 == null) {
      // Without a configured processing step, a default s6 is constructed.
      processingStep2 = (s7) new s6(0L, 1, null);
    }
    List list2 = builder.ICustomTabsCallback;
    boolean autoCommit = builder.onActivityLayout;
    // The request transport combines the URL composer, the processing step, the copied list and
    // the auto-commit flag.
    s4 transport = (s4) new t(requestComposer2, processingStep2, list2, autoCommit, null);
    s4 flowSource = build.getInterfaceDescriptor;
    String str3 = build.ICustomTabsService;
    String str4 = str3 != null ? str3 : build.ICustomTabsCallbackDefault;
    s4 subscriptionFlow;
    // str4 falls back to the field that was checked at the top, so in practice the else branch builds
    // a separate t4 subscription flow.
    if (str4 == null) {
      // With no URL, subscriptions would share the request transport object.
      subscriptionFlow = transport;
    } else {
      t4.ICustomTabsCallback builder2 = new t4.ICustomTabsCallback();
      getGroupOfPlatformPermission.extraCallback(str4, "");
      // The URL is wrapped in a transform that the t4 builder keeps as its URL source, so the "No
      // serverUrl specified" check below passes on this path.
      builder2.ICustomTabsCallback = (getStagedSessionErrorCode) new t4$ICustomTabsCallback$onActivityResized(str4, null);
      t4a routeUpdater = build.ICustomTabsCallback_Parcel;
      Long l = build.asInterface;
      t5a.extraCallback builder3 = build.access100;
      setWhitelistedRestrictedPermissions serverConfig = build.readTypedObject;
      // Each of these four values may be null when copied from the build result.
      builder2.onPostMessage = routeUpdater;
      builder2.extraCallback = l;
      builder2.extraCallbackWithResult = builder3;
      builder2.onActivityResized = serverConfig;
      getStagedSessionErrorCode transform = build.onTransact;
      getStagedSessionErrorCode urlTransform = builder2.ICustomTabsCallback;
      if (urlTransform == null) {
        throw new IllegalStateException("No serverUrl specified".toString());
      }
      // The hooks come from the fresh t4 builder; nothing from the build result is added to them.
      List hooks = builder2.onActivityLayout;
      t4a routeUpdater2 = builder2.onPostMessage;
      // Both defaults are constructed unconditionally, even when configured values end up
      // replacing them.
      t4a defaultRouteUpdater = (t4a) new t1();
      Long timeout = builder2.extraCallback;
      t5a.extraCallback builder5 = builder2.extraCallbackWithResult;
      t5a.extraCallback bridgeBuilder = (t5a.extraCallback) new t2.extraCallbackWithResult(0L, null, null, 7, null);
      setWhitelistedRestrictedPermissions serverConfig2 = builder2.onActivityResized;
      // The URL transform, the hooks and the configured updater, timeout, bridge builder and server
      // config are passed; a fresh t1 updater, 60000L and a default bridge builder fill unset values.
      subscriptionFlow = (s4) new t4(urlTransform, hooks, routeUpdater2 != null ? routeUpdater2 : defaultRouteUpdater, timeout != null ? timeout.longValue() : 60000L, builder5 != null ? builder5 : bridgeBuilder, serverConfig2, null);
    }
    p6c.extraCallback builder4 = build.extraCallback;
    // The adapter context is built from three fields of the build result's nested p6c builder.
    p6c adapterContext = new p6c(builder4.extraCallback, builder4.extraCallbackWithResult, builder4.ICustomTabsCallback, null);
    Collection items = (Collection) build.ICustomTabsCallback;
    r6 extras = build.extraCallbackWithResult;
    // The build result's items come first, followed by the static getPinItemRequest list, in the
    // call to isActivityEnabled.extraCallback; the list it returns goes to o4a.
    List mergeRight = isActivityEnabled.extraCallback(items, (Iterable) (List) getPinItemRequest.ICustomTabsCallback);
    getPlusSign method = build.onNavigationEvent;
    p7b pipeline = build.onMinimized;
    q6 options = build.asBinder;
    List<q3a> headers = build.onWarmupCompleted;
    Boolean flag1 = build.ICustomTabsCallbackStub;
    Boolean flag2 = build.ICustomTabsCallbackStubProxy;
    Boolean flag3 = build.onMessageChannelReady;
    Boolean flag4 = build.onActivityResized;
    // The client takes the request transport, adapter context, subscription transport, combined
    // list, pipeline, method and the build result; every other slot is null.
    return new o4a(transport, adapterContext, subscriptionFlow, mergeRight, pipeline, method, null, null, null, null, null, null, build, null);
  }
}
