/*
 * Opens a session for a URL with the given headers and returns a Profile once the session has
 * opened, failed or started closing. Callback feeds text and decoded binary frames into a shared
 * channel, and closes it on failure, on closing or once closed. Profile receives from that channel
 * and sends through the session, closing the channel when a send is rejected.
 */
package o

class ContentFetcher private constructor(private val sessionFactory: Session.SessionFactory) : RouteUpdater {
  constructor() : this(DefaultSessionFactory())

  override suspend fun update(name: String, headers: List<NamedValue>): ProfileSource {
    val channel = DelegatingChannel<String>(ChannelFactory.create(Int.MAX_VALUE, OverflowPolicy.SUSPEND, null))
    val gate: Signal<Unit> = SignalImpl(null)
    val builder = Request.RequestBuilder().url(name)
    val requestHeaders = ArrayBuilder.toHeaders(headers)
    val values: Array<String> = requestHeaders.values
    val headersBuilder = Headers.Builder()
    // The flattened header values are copied into the builder's entries as they stand, with no
    // parsing.
    headersBuilder.entries.addAll(values)
    builder.headers = headersBuilder
    val request = builder.build()
    val session = sessionFactory.open(request, Callback(gate, channel))
    // Wait until the session has opened, failed or started closing.
    gate.await()
    // This is registered only after the gate completes, so closing the channel then closes the
    // session with code 1001.
    channel.onClose = {
      session.close(1001, null)
    }

    return Profile(channel, session)
  }

  class Callback(
    private val gate: Signal<Unit>,
    private val channel: DelegatingChannel<String>
  ) : SessionListener() {
    override fun onOpen(session: Session, response: Response) {
      gate.complete(Unit)
    }

    override fun onMessage(session: Session, text: String) {
      channel.send(text)
    }

    override fun onMessage(session: Session, frame: Frame) {
      // Decode the payload once and cache the text on the frame.
      val text: String = frame.text ?: run {
        val bytes: ByteArray = frame.bytes()
        val textNew: String = String(bytes, TextCharsets.DEFAULT)
        frame.text = textNew
        textNew
      }

      channel.send(text)
    }

    override fun onFailure(session: Session, e: Throwable) {
      gate.complete(Unit)
      channel.close(e)
    }

    override fun onClosing(session: Session, code: Int, reason: String) {
      gate.complete(Unit)
      // A closing handshake reaches receivers as a StreamException carrying the code and reason.
      channel.close(StreamException(code, reason))
    }

    override fun onClosed(session: Session, text: String) {
      channel.close(null)
    }
  }

  class Profile(
    private val channel: DelegatingChannel<String>,
    private val session: Session
  ) : ProfileSource {
    override suspend fun receive(): String? {
      return channel.receive()
    }

    override fun send(frame: Frame) {
      if (!session.send(frame)) {
        channel.close(null)
      }
    }

    override fun send(text: String) {
      if (!session.send(text)) {
        channel.close(null)
      }
    }

    override fun close() {
      // An explicit close uses code 1000, unlike the 1001 sent when the channel closes.
      session.close(1000, null)
    }
  }
}
