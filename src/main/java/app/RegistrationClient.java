/*
 * Sends registration and other requests to the com.google.android.gms service and matches each
 * asynchronous reply to the caller's Task. Intent-based requests get an incrementing request id, a
 * PendingResult stored in pendingRequests, and a 30-second timeout. Replies arrive on
 * incomingMessenger and go through handleResponse, and dispatchResponse then completes and removes
 * the matching entry. A channel found in any reply is kept in replyMessenger or rpcChannel and
 * preferred over startService or sendBroadcast for later sends. Newer service versions reported by
 * connectionInfo are reached through MessengerClient, and calls other than registration fail with
 * an IOException below their minimum version.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationClient {
  private static final String ACTION_C2DM = "com.google.android.c2dm.intent.REGISTER";
  private static final String ACTION_INSTANCE_ID = "com.google.iid.TOKEN_REQUEST";
  private static final String ERROR_INSTANCE_ID_SERVICE_NOT_AVAILABLE = "MISSING_INSTANCEID_SERVICE";
  /**
   * Idle time after which the scheduler's single thread may exit, since the constructor enables
   * core thread timeout.
   */
  private static final int KEEP_ALIVE_SECONDS = 60;

  /**
   * Delay before a TimeoutTask runs for a request whose PendingResult is still waiting.
   */
  private static final int REQUEST_HARD_TIMEOUT_SECONDS = 30;

  private static final String SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
  /**
   * Runs continuations and listeners on whichever thread completes the task, with no hand-off to
   * another thread.
   */
  private static final Executor directExecutor = (command) -> command.run();
  /**
   * Matched against a registration id in handleResponse; group 1 must hold the request id and
   * group 2 the token.
   */
  static final Pattern responsePattern = Pattern.compile("");
  /**
   * Shared by every instance and created at most once, under the class lock, by
   * attachPendingIntent.
   */
  private static PendingIntent cachedPendingIntent;
  /**
   * Next request id; it is read and incremented only under the class lock in nextRequestId.
   */
  private static int requestCounter;
  /**
   * Byte source for decodeBytes, read forward from an offset derived from that method's arguments.
   */
  private static final byte[] encodedData = {};
  private static int stateA = 0;
  private static int stateB = 1;
  // Messenger for replies, sent as an extra in outgoing requests.
  final Messenger incomingMessenger;
  // Waiting for the 'reply' (registration token or error)
  final RequestMap pendingRequests = new RequestMap<>();

  // Messenger received in a reply; preferred for sending further requests.
  Messenger replyMessenger;
    /**
     * Alternative reply channel, used for sending only when replyMessenger is null.
     */
    RpcChannel rpcChannel;
  private final Context context;
  /**
   * Supplies the transport type and service version, which together choose every send path below.
   */
  private final ConnectionInfo connectionInfo;
  /**
   * Single-thread scheduler that runs only the per-request timeouts.
   */
  private final ScheduledExecutorService scheduler;
    private static int opSequenceA = 0;
    private static int opSequenceB = 1;
    /**
     * Only its low bit is used, as the base byte passed to decodeBytes.
     */
    private static final int keyMask = 191;
    /**
     * Set together with keyInt and keyChar by initKeys from the static initializer, and XORed into
     * every decoded character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

  /**
   * The handler is bound to the main looper, so replies are handled on the main thread. The
   * executor keeps one thread, which exits after 60 idle seconds and is started again by the next
   * schedule call.
   */
  public RegistrationClient(Context context) {
    this.context = context;
    this.connectionInfo = new ConnectionInfo(context);
    this.incomingMessenger = new Messenger(new IncomingHandler(this, Looper.getMainLooper()));

    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    executor.setKeepAliveTime(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
    executor.allowCoreThreadTimeOut(true);
    scheduler = executor;
  }

  /**
   * Handles a reply delivered to the incoming messenger and completes the matching request.
   */
  static void handleResponse(RegistrationClient client, Message message) {
    // Only Intent payloads are understood; a null message or any other payload is logged and
    // ignored.
    if (message == null || !(message.obj instanceof Intent)) {
      Log.w("Rpc", "Dropping invalid message");
      return;
    }
    Intent intent = (Intent) message.obj;
    // Set before any extra is read, because reading the extras unparcels them with this loader.
    intent.setExtrasClassLoader(new ExtrasClassLoader());
    // A reply may carry a channel for later requests. It is stored even when the reply is then
    // dropped for its action or content, so the next sendRegistrationRequest already uses it.
    if (intent.hasExtra("google.messenger")) {
      Parcelable messenger = intent.getParcelableExtra("google.messenger");
      if (messenger instanceof RpcChannel) {
        client.rpcChannel = (RpcChannel) messenger;
      }
      if (messenger instanceof Messenger) {
        client.replyMessenger = (Messenger) messenger;
      }
    }
    String action = intent.getAction();
    // Only registration replies go past this point.
    if (!j$.util.Objects.equals(action, "com.google.android.c2dm.intent.REGISTRATION")) {
      if (Log.isLoggable("Rpc", Log.DEBUG)) {
        Log.d("Rpc", "Unexpected response action: ".concat(String.valueOf(action)));
      }
      return;
    }
    // An unregister reply reports its id under unregistered, and that id is handled like a new
    // registration id.
    String registrationId = intent.getStringExtra("registration_id");
    if (registrationId == null) {
      registrationId = intent.getStringExtra("unregistered");
    }
    if (registrationId == null) {
      String error = intent.getStringExtra("error");
      if (error == null) {
        Log.w("Rpc", "Unexpected response, no error or registration id "
            .concat(String.valueOf(intent.getExtras())));
        return;
      }
      if (Log.isLoggable("Rpc", Log.DEBUG)) {
        Log.d("Rpc", "Received InstanceID error ".concat(error));
      }
      // Builds the prefix that marks a structured error: decodeString combines these arguments and
      // places the string in decoded[0].
      char[] seed = {};
      int shift = -873723124 + KeyEvent.normalizeMetaState(0);
      float maxVolume = AudioTrack.getMaxVolume();
      char xorKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14479);
      char[] encoded = {'\u5161'};
      char[] key = {};
      Object[] decoded = new Object[1];
      decodeString(seed, shift, xorKey, encoded, key, decoded);
      if (error.startsWith(((String) decoded[0]).intern())) {
        // Structured errors are '|'-separated. With at least four fields, field 2 names the
        // request and field 3 is the reason. A reason ':X' is reported as 'X', and only that one
        // request completes, with the reason written back into the error extra.
        String[] parts = error.split("\\|");
        if (parts.length > 3 && j$.util.Objects.equals(parts[1], "")) {
          String requestId = parts[2];
          String reason = parts[3];
          client.dispatchResponse(requestId,
              intent.putExtra("error", reason.startsWith(":") ? reason.substring(1) : reason).getExtras());
          return;
        }
        // A structured error with too few fields or an unexpected second field completes no
        // request.
        Log.w("Rpc", "Unexpected structured response ".concat(error));
        return;
      }
      // An unstructured error fails every pending request.
      synchronized (client.pendingRequests) {
        for (int i = 0; i < client.pendingRequests.size(); i++) {
          client.dispatchResponse((String) client.pendingRequests.keyAt(i), intent.getExtras());
        }
      }
      return;
    }
    // A registration id that does not match the pattern completes nothing and leaves its request
    // pending.
    Matcher matcher = responsePattern.matcher(registrationId);
    if (!matcher.matches()) {
      if (Log.isLoggable("Rpc", Log.DEBUG)) {
        Log.d("Rpc", "Unexpected response string: ".concat(registrationId));
      }
      return;
    }
    String requestId = matcher.group(1);
    String token = matcher.group(2);
    // The token replaces the raw registration_id before the extras go to the request's task. If
    // the request-id group did not take part in the match, nothing is completed.
    if (requestId != null) {
      Bundle extras = intent.getExtras();
      extras.putString("registration_id", token);
      client.dispatchResponse(requestId, extras);
    }
  }

  /**
   * Sends a registration request to Google Play services and returns a task for the reply.
   */
  private final Task sendRegistrationRequest(final Bundle extras) {
    // Ids are unique per process, so replies can be matched even when several requests are in
    // flight.
    String requestId = nextRequestId();

    final PendingResult responseCompletion = new PendingResult<>();
    // Registered before anything is sent, so a reply that arrives quickly on the main thread
    // already finds its entry.
    synchronized (pendingRequests) {
      pendingRequests.put(requestId, responseCompletion);
    }
    final Intent intent = new Intent();

      intent.setPackage("com.google.android.gms");


      // Transport 2 selects ACTION_INSTANCE_ID and later a broadcast; any other value uses the
      // C2DM register action and startService.
      if (connectionInfo.getTransport() == 2) {
      intent.setAction(ACTION_INSTANCE_ID);
    } else {
      intent.setAction(ACTION_C2DM);
    }
    // Caller extras are copied in first, so the fixed extras added below win on a key clash.
    intent.putExtras(extras);

    attachPendingIntent(context, intent);
    // The tag joins the request id with a suffix that decodeString builds at run time.
    StringBuilder requestTag = new StringBuilder("").append(requestId);
    char[] seed = {};
    int shift = TextUtils.lastIndexOf("", '0', 0) - 873723123;
    char xorKey = (char) (14480 - KeyEvent.keyCodeFromString(""));
    char[] encoded = {'\u5161'};
    char[] key = {};
    Object[] decoded = new Object[1];
    decodeString(seed, shift, xorKey, encoded, key, decoded);
    intent.putExtra("", requestTag.append(((String) decoded[0]).intern()).toString());
    if (Log.isLoggable("Rpc", Log.DEBUG)) {
      Log.d("Rpc", "Sending ".concat(String.valueOf(intent.getExtras())));
    }

    // reply address
    intent.putExtra("google.messenger", incomingMessenger);

    // Prefer a messenger received earlier; otherwise broadcast or start the service.
      boolean sent = false;
    if (replyMessenger != null || rpcChannel != null) {
      Message m = Message.obtain();
      m.obj = intent;
      try {
        Messenger messenger = replyMessenger;
        if (messenger != null) {
          messenger.send(m);
        } else {
          rpcChannel.send(m);
        }
        sent = true;
      } catch (RemoteException e) {
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
          Log.d("Rpc", "Messenger failed, fallback to startService");
        }
      }
    }
    if (!sent) {
      if (connectionInfo.getTransport() == 2) {
        context.sendBroadcast(intent);
      } else {
        context.startService(intent);
      }
    }
    // A timeout is scheduled for every request, whichever route sent it.
    ScheduledFuture<?> timeoutTask =
        scheduler.schedule(new TimeoutTask(responseCompletion), REQUEST_HARD_TIMEOUT_SECONDS,
            TimeUnit.SECONDS);
    // The listener runs on the completing thread through directExecutor and gets the request id
    // and timeout future so it can clean up.
    responseCompletion.task.addOnCompleteListener(directExecutor, new ResponseListener(this,
        requestId, timeoutTask));

    return responseCompletion.task;
  }

  /**
   * Creation is guarded by the class lock so that concurrent callers share one PendingIntent; its
   * flags come from PendingFlags.
   */
  private static void attachPendingIntent(Context context, Intent target) {
    synchronized (RegistrationClient.class) {
      if (cachedPendingIntent == null) {
        final Intent intent = new Intent();
        intent.setPackage("com.google.example.invalidpackage");

        cachedPendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingFlags.flags);
      }
        target.putExtra("app", cachedPendingIntent);
    }
  }

  /**
   * Removing the entry means each request completes at most once. A second reply for the same id,
   * or a reply for an id already removed, is only logged.
   */
  final void dispatchResponse(String requestId, Bundle message) {
    synchronized (pendingRequests) {
      PendingResult pendingResponse = (PendingResult) pendingRequests.remove(requestId);
      if (pendingResponse == null) {
        Log.w("Rpc", new StringBuilder().append("Missing callback for ").append(requestId).toString());
        return;
      }
      pendingResponse.task.trySetResult(message);
    }
  }

  /**
   * Ids run "0", "1", "2" and so on as decimal strings; after Integer.MAX_VALUE the counter wraps
   * to negative values.
   */
  private static String nextRequestId() {
    synchronized (RegistrationClient.class) {
      return Integer.toString(requestCounter++);
    }
  }

    /**
     * Routes to one of the helpers below; the three numbers select which one.
     */
    public static Object dispatch(Object[] args, int key, int mask, int salt) {
        int notKey = ~key;
        int notMask = ~mask;
        int either = notKey | notMask;
        // The expression always reduces to key + mask, whatever the salt. For each bit, the three
        // terms weighted by 345 add up to key + mask, and subtracting 344 times that sum leaves
        // key + mask. A sum of 1 picks removePendingRequest and any other sum picks
        // hasMessengerExtra. For example, 1050046355 + -1050046354 = 1, while -1332623352 +
        // 1332623352 = 0.
        return key * -344 + mask * -344 + (~either | ~(notKey | salt)) * 345
                + (~(key | notMask) | ~(notKey | ~salt)) * 345 + ~(either | salt) * 345 != 1
                ? hasMessengerExtra(args) : removePendingRequest(args);
    }

    /**
     * Expects args in the order client, request id, timeout future, task. After the entry is
     * dropped, a later reply for that id only logs a missing callback. The timeout is cancelled
     * without interrupting it if it is already running.
     */
    private static Object removePendingRequest(Object[] args) {
        RegistrationClient client = (RegistrationClient) args[0];
        String requestId = (String) args[1];
        ScheduledFuture<?> timeoutTask = (ScheduledFuture<?>) args[2];
        Task task = (Task) args[3];
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(requestId);
        }
        timeoutTask.cancel(false);
        return null;
    }

    /**
     * Returns a boxed Boolean that is true only for a non-null bundle containing google.messenger.
     */
    private static Object hasMessengerExtra(Object[] args) {
        Bundle bundle = (Bundle) args[0];
        int unused = 2 % 2;
        int sequence = stateB + 57;
        stateA = sequence % 128;
        if (sequence % 2 != 0) {
            int trap = 61 / 0;
            if (bundle == null) {
                int next = stateB + 39;
                stateA = next % 128;
                int parity = next % 2;
                return false;
            }
        } else if (bundle == null) {
            int next = stateB + 39;
            stateA = next % 128;
            int parity = next % 2;
            return false;
        }
        if (bundle.containsKey("google.messenger")) {
            return true;
        }
        int next = stateB + 39;
        stateA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * The keys sum to 1, so dispatch calls removePendingRequest; the identityHashCode salt does
     * not change that choice.
     */
    final void onRequestFinished(String requestId, ScheduledFuture timeoutTask, Task task) {
        dispatch(new Object[] { this, requestId, timeoutTask, task }, 1050046355, -1050046354,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 0, so dispatch calls hasMessengerExtra; the time-based salt has no effect on
     * the choice.
     */
    private static boolean isValidBundle(Bundle bundle) {
        return (Boolean) dispatch(new Object[] { bundle }, -1332623352, 1332623352, (int) System.currentTimeMillis());
    }

  /**
   * Requests a registration, over the service connection on recent versions and through
   * intents otherwise.
   */
  public final Task<Bundle> requestRegistration(final Bundle extras) {
      int unused = 2 % 2;
      int sequence = stateB + 23;
      stateA = sequence % 128;
      int parity = sequence % 2;
      // Below version 12000000 the intent route is used. From that version on, the request goes
      // through MessengerClient as request type 1, and StatusConverter maps the reply.
      if (connectionInfo.getVersion() < 12000000) {
          Task task;
          if (connectionInfo.getTransport() != 0) {
              task = sendRegistrationRequest(extras).continueWithTask(directExecutor,
                      (TaskContinuation<Object, Task>) previous -> {
                  int unusedInner = 2 % 2;
                  int step = stateA + 33;
                  stateB = step % 128;
                  int stepParity = step % 2;
                  // A failed first reply is returned unchanged.
                  if (previous.isSuccessful()) {
                      int next = stateA + 101;
                      stateB = next % 128;
                      int nextParity = next % 2;
                      // Same test as isValidBundle, true when the reply holds google.messenger.
                      // handleResponse has already stored that channel, so the retry is sent
                      // through it.
                      if ((Boolean) dispatch(new Object[] { (Bundle) previous.getResult() }, -1332623352,
                              1332623352, (int) System.currentTimeMillis())) {
                          int retry = stateA + 61;
                          stateB = retry % 128;
                          int retryParity = retry % 2;
                          // The reply only carried a messenger; send the request again over it.
                          return sendRegistrationRequest(extras).onSuccessTask(directExecutor,
                                  (ResultContinuation<Bundle, Object>) response -> {
                              int unusedResult = 2 % 2;
                              int check = stateB + 117;
                              stateA = check % 128;
                              int checkParity = check % 2;
                              // If the second reply also holds google.messenger, the task succeeds
                              // with null; otherwise it succeeds with that reply.
                              if ((Boolean) dispatch(new Object[] { response }, -1332623352, 1332623352,
                                      (int) System.currentTimeMillis())) {
                                  ResultSource source = new ResultSource<>();
                                  source.trySetResult((Object) null);
                                  int done = stateB + 67;
                                  stateA = done % 128;
                                  if (done % 2 != 0) {
                                      int trap = 59 / 0;
                                  }
                                  return source;
                              }
                              ResultSource source = new ResultSource<>();
                              source.trySetResult(response);
                              return source;
                          });
                      }
                  }
                  return previous;
              });
              int done = stateB + 83;
              stateA = done % 128;
              int doneParity = done % 2;
          } else {
              // Transport 0 leaves no intent route, so the task fails at once with
              // MISSING_INSTANCEID_SERVICE.
              IOException ioException = new IOException(ERROR_INSTANCE_ID_SERVICE_NOT_AVAILABLE);
              final ResultSource source = new ResultSource<>();
              source.trySetException(ioException);
              task = source;
          }
          return task;
      }
    Task task = MessengerClient.forContext(context)
        .sendRequest(1, extras)
        .map(directExecutor, StatusConverter.INSTANCE);
    int done = stateB + 119;
    stateA = done % 128;
    if (done % 2 != 0) {
      throw null;
    }
    return task;
  }

  /**
   * Asks the service to keep or drop proxy retention.
   */
  public final Task<Void> requestProxyRetention(boolean keep) {
    int unused = 2 % 2;
    int sequence = stateB + 87;
    stateA = sequence % 128;
    if (sequence % 2 != 0) {
      connectionInfo.getVersion();
      throw null;
    }
    // Needs service version 241100000 or later, and the keep flag travels as proxy_retention in a
    // type-4 notification. Older versions get a task already failed with SERVICE_NOT_AVAILABLE.
    if (connectionInfo.getVersion() >= 241100000) {
      Bundle extras = new Bundle();
      extras.putBoolean("proxy_retention", keep);
      Task task = MessengerClient.forContext(context)
          .sendNotification(4, extras);
      int next = stateA + 9;
      stateB = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return task;
    }
    IOException ioException = new IOException(SERVICE_NOT_AVAILABLE);
    final ResultSource<Void> source = new ResultSource<>();
    source.trySetException(ioException);
    return source;
  }

  /**
   * Reports the delivery of a message, identified by its message id and optional product id.
   */
  public final Task<Void> reportDelivery(IncomingMessage msg) {
    int unused = 2 % 2;
    int sequence = stateA + 97;
    stateB = sequence % 128;
    int parity = sequence % 2;
    // Needs service version 233700000 or later; older versions get a task already failed with
    // SERVICE_NOT_AVAILABLE.
    if (connectionInfo.getVersion() >= 233700000) {
      Bundle extras = new Bundle();
      String messageId = msg.intent.getStringExtra("google.message_id");
      Number productId = null;
      // Falls back to the message_id extra when google.message_id is absent; if both are absent, a
      // null id is stored.
      if (messageId == null) {
        int next = stateB + 39;
        stateA = next % 128;
        if (next % 2 != 0) {
          msg.intent.getStringExtra("message_id");
          throw null;
        }
        messageId = msg.intent.getStringExtra("message_id");
      }
      extras.putString("google.message_id", messageId);
      // The product id is copied only when present, so a missing one is never sent as the default
      // 0.
      if (msg.intent.hasExtra("google.product_id")) {
        productId = msg.intent.getIntExtra("google.product_id", 0);
      }
      if ( productId != null) {
        extras.putInt("google.product_id", productId.intValue());
      }
      // Sent as a type-3 notification carrying the ids gathered above.
      Task task = MessengerClient.forContext(context)
          .sendNotification(3, extras);
      int done = stateA + 123;
      stateB = done % 128;
      if (done % 2 == 0) {
        int trap = 90 / 0;
      }
      return task;
    }
    IOException ioException = new IOException(SERVICE_NOT_AVAILABLE);
    final ResultSource<Void> source = new ResultSource<>();
    source.trySetException(ioException);
    int next = stateA + 9;
    stateB = next % 128;
    int nextParity = next % 2;
    return source;
  }

  /**
   * Requests a status message from the service.
   */
  public final Task<IncomingMessage> queryStatus() {
      int unused = 2 % 2;
      int sequence = stateB + 71;
      stateA = sequence % 128;
      int parity = sequence % 2;
      // Needs version 241100000 or later; it sends type 5 with Bundle.EMPTY, and QueryConverter
      // turns the reply into an IncomingMessage.
      if (connectionInfo.getVersion() >= 241100000) {
      Task task = MessengerClient.forContext(context)
          .sendRequest(5, Bundle.EMPTY)
          .map(directExecutor, QueryConverter.INSTANCE);
      int next = stateA + 9;
      stateB = next % 128;
      int nextParity = next % 2;
      return task;
    }
    IOException ioException = new IOException(SERVICE_NOT_AVAILABLE);
    final ResultSource<IncomingMessage> source = new ResultSource<>();
    source.trySetException(ioException);
    return source;
  }


    static {
        // The keys must be set before any decodeString call, and the static initializer runs
        // before any method of the class can be used.
        initKeys();
        int sequence = stateA + 81;
        stateB = sequence % 128;
        int parity = sequence % 2;
    }

    static void initKeys() {
        keyLong = 4099636029501575150L;
        keyInt = 2127925230;
        keyChar = '\ua554';
    }

 /**
  * Decodes {@code toDecode} with the given seed and key; helper methods are looked up by
  * reflection and cached. The result is stored in {@code res[0]}.
  */
 static void decodeString(char[] ss, int shift, char xorKey, char[] toDecode, char[] key, Object[] res) {
        try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();
            // Works on copies, so the caller's key and seed arrays are left unchanged.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = ss.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(ss, 0, seedCopy, 0, seedLength);
            // Both copies are adjusted by caller-supplied values, so the same arrays combined with
            // a different shift or xorKey decode differently.
            keyCopy[0] ^= xorKey;
            seedCopy[2] += (char) shift;
            // Produces one output character per input character, and state.index walks both arrays
            // together.
            int resultLength = toDecode.length;
            char[] result = new char[resultLength];
            state.index = 0;
            while (state.index < resultLength) {
                int sequence = opSequenceB + 29;
                opSequenceA = sequence % 128;
                int parity = sequence % 2;
                Throwable error;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Reflected methods are cached under fixed integer keys, so each class
                        // load and method lookup happens once per process and later calls only
                        // read methodCache.
                        Object method = ReflectionCache.methodCache.get(-629028244);
                        if (method == null) {
                            int classKey = Gravity.getAbsoluteGravity(0, 0) + 2105;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.loadClass(classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19400));
                            byte base = (byte) (keyMask & 1);
                            byte lengthSeed = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, lengthSeed, (byte) lengthSeed, name);
                            method = cls.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-629028244, method);
                        }
                        // first and second are read from the state and used below as indexes into
                        // seedCopy and keyCopy.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(1516651771);
                        if (secondMethod == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 2074,
                                    View.MeasureSpec.getSize(0) + 31, (char) (android.os.Process.myTid() >> 22));
                            byte base = (byte) 0;
                            byte lengthSeed = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, lengthSeed, (byte) lengthSeed, name);
                            secondMethod = cls.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(1516651771, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[first];
                    try {
                        // Called only for its effect on state; any return value is ignored.
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(174490018);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(3247 - MotionEvent.axisFromString(""),
                                    30 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (View.resolveSize(0, 0) + 17808)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(174490018, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    int mixedSecond = keyCopy[second] * 32718;
                    char seedCharSecond = seedCopy[first];
                    char nextSeed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seedCharSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methodCache.get(-1977254841);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 5138,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15,
                                    (char) (23699 - Color.argb(0, 0, 0, 0)))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1977254841, method);
                        }
                        // The returned char replaces seedCopy[second] for the characters that
                        // follow.
                        nextSeed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    seedCopy[second] = nextSeed;
                    keyCopy[second] = state.value;
                    int position = state.index;
                    char encodedChar = toDecode[state.index];
                    // Each output char is keyCopy[second] XOR the input char XOR the three values
                    // derived from keyLong, keyInt and keyChar, truncated to 16 bits.
                    result[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (keyLong ^ 0x38e4d53f7ed58feeL)
                            ^ (int) (keyInt ^ 0x38e4d53f7ed58feeL)
                            ^ (char) (int) (keyChar ^ 0x38e4d53f7ed58feeL));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps whatever the helper throws, so the cause is rethrown when
                // present to surface the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(result);
            int sequence = opSequenceB + 31;
            opSequenceA = sequence % 128;
            int parity = sequence % 2;
            res[0] = decoded;
        } catch (Throwable t) {
            // Any throwable, checked or unchecked, leaves with its type unchanged through
            // sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(t);
        }
    }

    private static void decodeBytes(byte base, byte lengthSeed, short offsetSeed, Object[] res) {
        // Produces lengthSeed*4+1 bytes. The first byte is 114 - base, and each later byte
        // subtracts data[offset] from the one before, with offset starting at offsetSeed*3+4. With
        // lengthSeed 0, as in both calls above, the loop returns after one byte and never reads
        // data.
        int offset = offsetSeed * 3 + 4;
        byte[] data = encodedData;
        int current = 114 - base;
        int length = lengthSeed * 4 + 1;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            current = length + -offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            if (next == length) {
                // The hibyte String constructor makes each char the byte's unsigned value with a
                // zero high byte.
                res[0] = new String(out, 0);
                return;
            }
            current += -data[offset];
            offset++;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
