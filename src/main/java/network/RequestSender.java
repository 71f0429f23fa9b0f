/*
 * Sends one HTTPS POST with a text or raw-byte body on a background pool and reports the outcome
 * through overridable callbacks. configure stores the target URL, body, timeout and JSON headers
 * and replaces the thread pool. send then queues a task that opens the connection, writes the
 * body, and passes a 200 response body to log or any other status to onResponseError. The task
 * routes I/O failures to onException and afterwards disconnects and closes whatever streams it
 * opened. configure must run before send or shutdown, since both use the executor it creates, and
 * two static counters plus two more in the task are advanced along the way and shared by all
 * instances and threads.
 */
package network;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * Instance state is written by configure on the caller thread and read by the queued task on a
 * pool thread; the task also stores the connection and streams back into these fields so the
 * cleanup code after its try block can reach them.
 */
public class RequestSender {

    /**
     * Null until the first configure call, so send and shutdown fail with NullPointerException if
     * called before it; each later configure replaces it.
     */
    private ExecutorService executor;
    /**
     * Chooses the body encoding inside the task: JOSE writes payload as raw bytes, and any other
     * value writes body as UTF-8 text. configure always sets JSON.
     */
    PayloadFormat method;
    /**
     * Set only on the JOSE path, and kept on the instance rather than in a local so the cleanup
     * blocks after the try can close it.
     */
    DataOutputStream dataOutput;
    /**
     * Set only on the non-JOSE path and closed by the same cleanup blocks as dataOutput.
     */
    OutputStreamWriter writer;
    /**
     * Text written on the non-JOSE path; a null value makes the writer's write call throw
     * NullPointerException, which the task rethrows after cleanup.
     */
    String body;
    /**
     * Parsed by new URL only inside the task, so an invalid value surfaces there as
     * MALFORMED_URL_EXCEPTION rather than in configure.
     */
    String url;
    /**
     * Milliseconds applied to both the connect and the read timeout; per URLConnection, zero means
     * no limit and a negative value makes the setters throw IllegalArgumentException, which the
     * task rethrows after cleanup.
     */
    private int timeout;
    /**
     * The task reads back Content-Type, Accept and an optional charset entry; keys are matched
     * exactly, so a differently cased charset key would not be sent.
     */
    private HashMap<String,String> headers = new HashMap<>();
    // Counters updated on every call; their parity decides whether a call throws.
    static int sequence;
    /**
     * Shared by every instance and every thread and written without a common lock, so its value at
     * any moment depends on how calls and tasks interleave.
     */
    static int lastSequence = 1;
    /**
     * Written by the task so cleanup can disconnect it; it keeps its value between sends, and
     * stays unset for a send whose URL fails to parse.
     */
    HttpsURLConnection connection;
    /**
     * Bytes written on the JOSE path; write on a null array throws NullPointerException.
     */
    byte[] payload;

    /**
     * Must be called before send. The queued task reads these fields when it runs, not when send
     * is called, so calling this again can change the settings a still-queued task will use.
     */
    public final void configure(String url, String jsonPayload, int timeout) {
        lastSequence = (sequence + 81) % 128;
        this.url = url;
        this.method = PayloadFormat.JSON;
        this.timeout = timeout;
        this.body = jsonPayload;
        this.headers.put("Content-Type", "application/json");
        // The headers live in the map and are copied onto the connection by the task; put
        // overwrites, so repeated calls keep one value per key.
        this.headers.put("Accept", "application/json");
        // Each call creates a new five-thread pool. The previous one is shut down once its queued
        // tasks finish.
        if (this.executor != null) {
            // shutdown lets already queued tasks run to completion, so a task from before this
            // call can still run and will read the fields this call just set.
            this.executor.shutdown();
        }
        this.executor = Executors.newFixedThreadPool(5);
        // With sequence at 0, lastSequence becomes 81, next is 184, sequence becomes 56, and the
        // even sum lets the method return normally.
        int next = lastSequence + 103;
        sequence = next % 128;
        // The check comes after every field and the new pool are set, so an odd sum throws with
        // the new configuration already in effect.
        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Returns as soon as the task is queued; results arrive later on a pool thread through log,
     * onResponseError or onException. reset runs first on the caller thread.
     */
    public final void send() {
        reset();
        // The task captures this instance and reads its fields only when it runs, so values
        // changed between send and execution are the ones used.
        final RequestSender requestSender = this;
        // Queued with execute, so an exception thrown out of run is not kept in a Future; it ends
        // the task and goes to the pool thread's uncaught-exception handler.
        requestSender.executor.execute(new Runnable() {
                                           // Static to the task class, so these two counters are
                                           // shared by all tasks from all senders.
                                           private static int runCounter;
                                           private static int runState = 1;

                                           @Override
                                           public final void run() {
                                               // Holding the sender's monitor makes tasks of one
                                               // sender run one after another even though the pool
                                               // has five threads, so two tasks never use the
                                               // connection and stream fields at the same time.
                                               synchronized (requestSender) {
                                               // Declared outside the try so the cleanup code after
                                               // it can close the reader; it stays null unless the
                                               // status was 200.
                                               BufferedReader bufferedReader = null;
                                               // Kind of the handled failure; null when the request completed.
                                               RequestError failure = null;

                                               // The outer try catches whatever the inner catches
                                               // let through, including unchecked exceptions and
                                               // any exception thrown by onException inside a catch
                                               // clause, then closes resources and rethrows.
                                               try {
                                                   try {
                                                       // Continuing from sequence 56, lastSequence becomes
                                                       // 97, next is 98 and sequence becomes 98; the even
                                                       // sum lets the request proceed.
                                                       lastSequence = (sequence + 41) % 128;
                                                       int next = lastSequence + 1;
                                                       sequence = next % 128;
                                                       if (next % 2 != 0) {
                                                           throw new ArithmeticException();
                                                       }
                                                       // A string that cannot be parsed throws
                                                       // MalformedURLException here, before any connection
                                                       // exists.
                                                       URL url = new URL(requestSender.url);
                                                       // The cast needs an https URL; for other schemes
                                                       // openConnection returns a connection of another
                                                       // type and the ClassCastException reaches the outer
                                                       // handler.
                                                       requestSender.connection = (HttpsURLConnection) url.openConnection();
                                                       // In the example lastSequence becomes 79 and
                                                       // sequence becomes 90.
                                                       lastSequence = (sequence + 109) % 128;
                                                       sequence = (lastSequence + 11) % 128;
                                                       // Request method and properties must be set before
                                                       // getOutputStream connects below, since setting
                                                       // properties on a connected URLConnection throws
                                                       // IllegalStateException.
                                                       requestSender.connection.setRequestMethod("POST");
                                                       requestSender.connection.setRequestProperty("Content-Type", requestSender.headers.get("Content-Type"));
                                                       requestSender.connection.setRequestProperty("Accept", requestSender.headers.get("Accept"));
                                                       // Both limits use the same value; either one
                                                       // expiring raises SocketTimeoutException, handled by
                                                       // its own catch clause.
                                                       requestSender.connection.setReadTimeout(requestSender.timeout);
                                                       requestSender.connection.setConnectTimeout(requestSender.timeout);

                                                       // The charset header is sent only when the map holds
                                                       // that key; the step counters in this block belong
                                                       // to the task class, not the sender.
                                                       if (requestSender.headers.containsKey("charset")) {
                                                           // With runState at its initial 1, charsetStep is 86,
                                                           // runCounter becomes 86 and the even sum does not
                                                           // throw.
                                                           int charsetStep = runState + 85;
                                                           runCounter = charsetStep % 128;
                                                           requestSender.connection.setRequestProperty("charset", requestSender.headers.get("charset"));
                                                           if (charsetStep % 2 != 0) {
                                                               throw new ArithmeticException();
                                                           }
                                                       }
                                                       // With sequence 90, formatStep is 177, lastSequence
                                                       // becomes 49 and the odd sum passes the check below.
                                                       int formatStep = sequence + 87;
                                                       lastSequence = formatStep % 128;
                                                       if (formatStep % 2 == 0) {
                                                           throw new NullPointerException();
                                                       }
                                                       // getOutputStream is the call that connects, which
                                                       // is why every header and timeout is set before
                                                       // either branch.
                                                       if (requestSender.method == PayloadFormat.JOSE) {
                                                           // Stored on the instance at once so cleanup can
                                                           // close it even if a later step throws.
                                                           requestSender.dataOutput = new DataOutputStream(requestSender.connection.getOutputStream());
                                                           int streamStep = lastSequence + 9;
                                                           sequence = streamStep % 128;
                                                           if (streamStep % 2 != 0) {
                                                               // throw null raises NullPointerException, which the
                                                               // outer handler catches and rethrows after cleanup.
                                                               throw null;
                                                           }
                                                           sequence = (lastSequence + 105) % 128;
                                                           sequence = (lastSequence + 11) % 128;
                                                           int writeStep = sequence + 109;
                                                           lastSequence = writeStep % 128;
                                                           if (writeStep % 2 == 0) {
                                                               throw null;
                                                           }
                                                           requestSender.dataOutput.write(requestSender.payload);
                                                           // Pushes buffered bytes to the connection before
                                                           // getResponseCode asks for the response.
                                                           requestSender.dataOutput.flush();
                                                       } else {
                                                           // OutputStreamWriter encodes body as UTF-8.
                                                           requestSender.writer = new OutputStreamWriter(requestSender.connection.getOutputStream(), StandardCharsets.UTF_8);
                                                           // With lastSequence 49, writerStep is 172, bodyStep
                                                           // 130 and flushStep 166; all three sums are even, so
                                                           // sequence ends at 38 and the body is written.
                                                           int writerStep = lastSequence + 123;
                                                           sequence = writerStep % 128;
                                                           if (writerStep % 2 != 0) {
                                                               throw new NullPointerException();
                                                           }
                                                           int bodyStep = lastSequence + 81;
                                                           sequence = bodyStep % 128;
                                                           if (bodyStep % 2 != 0) {
                                                               throw new ArithmeticException();
                                                           }
                                                           int flushStep = lastSequence + 117;
                                                           sequence = flushStep % 128;
                                                           if (flushStep % 2 != 0) {
                                                               throw new NullPointerException();
                                                           }
                                                           // The writer buffers its encoded bytes; the flush
                                                           // below moves them to the connection before the
                                                           // response is requested.
                                                           requestSender.writer.write(requestSender.body);
                                                           requestSender.writer.flush();
                                                       }
                                                       // getResponseCode finishes sending the request and
                                                       // blocks for the status; only exactly 200 counts as
                                                       // success.
                                                       if (requestSender.connection.getResponseCode() == 200) {
                                                           // InputStreamReader without a charset decodes with
                                                           // the platform default, unlike the UTF-8 used for
                                                           // the request body.
                                                           bufferedReader = new BufferedReader(new InputStreamReader(requestSender.connection.getInputStream()));
                                                           StringBuilder stringBuilder = new StringBuilder();
                                                           // readLine strips line terminators and each line is
                                                           // re-added with a newline, so a body "a\r\nb"
                                                           // reaches log as "a\nb\n" and an empty body reaches
                                                           // log as an empty string.
                                                           while (true) {
                                                               String str2 = bufferedReader.readLine();
                                                               if (str2 != null) {
                                                                   runState = (runCounter + 87) % 128;
                                                                   stringBuilder.append(str2);
                                                                   stringBuilder.append("\n");
                                                               } else {
                                                                   // Runs on the pool thread while the sender's monitor
                                                                   // is held.
                                                                   requestSender.log(stringBuilder.toString());
                                                                   runCounter = (runState + 43) % 128;
                                                                   break;
                                                               }
                                                           }
                                                       } else {
                                                           // Any status other than 200, including 201 or 204,
                                                           // is reported with this fixed message and the code,
                                                           // and the response body is not read.
                                                           requestSender.onResponseError("ACS not reachable", requestSender.connection.getResponseCode());
                                                           runState = (runCounter + 39) % 128;
                                                       }
                                                   } catch (ProtocolException protocolException) {
                                                       // All three specific types are IOException
                                                       // subclasses, so their clauses must come before the
                                                       // IOException clause; failure records which one
                                                       // matched and selects the cleanup branch below.
                                                       failure = RequestError.PROTOCOL_EXCEPTION;
                                                       requestSender.onException(protocolException, RequestError.PROTOCOL_EXCEPTION);
                                                   } catch (MalformedURLException malformedURLException) {
                                                       failure = RequestError.MALFORMED_URL_EXCEPTION;
                                                       requestSender.onException(malformedURLException, RequestError.MALFORMED_URL_EXCEPTION);
                                                   } catch (SocketTimeoutException socketTimeoutException) {
                                                       failure = RequestError.SOCKET_TIMEOUT_EXCEPTION;
                                                       requestSender.onException(socketTimeoutException, RequestError.SOCKET_TIMEOUT_EXCEPTION);
                                                   } catch (IOException ioException3) {
                                                       // Any other IOException, such as a refused
                                                       // connection or a failed write, is reported under
                                                       // the generic kind.
                                                       failure = RequestError.IO_EXCEPTION;
                                                       requestSender.onException(ioException3, RequestError.IO_EXCEPTION);
                                                   }
                                               } catch (Throwable throwable) {
                                                   // Resources are released before an unexpected exception escapes.
                                                   if (requestSender.connection != null) {
                                                       // Disconnect first, then close reader, writer and
                                                       // byte stream, the same order the branches after the
                                                       // try use.
                                                       requestSender.connection.disconnect();
                                                       runCounter = (runState + 27) % 128;
                                                   }
                                                   if (bufferedReader != null) {
                                                       int closeStep = runState + 21;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           if (closeStep % 2 != 0) {
                                                               // The parity is checked after the close, so the
                                                               // reader is already closed when this throws; a
                                                               // NullPointerException here is not caught by the
                                                               // IOException clause and leaves the handler in place
                                                               // of the caught throwable.
                                                               throw null;
                                                           }
                                                           runState = (runCounter + 99) % 128;
                                                       } catch (IOException ioException) {
                                                           // A close failure is reported but does not stop the
                                                           // remaining closes.
                                                           requestSender.onException(ioException, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       runCounter = (runState + 63) % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                           runState = (runCounter + 15) % 128;
                                                       } catch (IOException ioException) {
                                                           requestSender.onException(ioException, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.dataOutput != null) {
                                                       int closeStep = runState + 37;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                           if (closeStep % 2 != 0) {
                                                               throw new NullPointerException();
                                                           }
                                                       } catch (IOException ioException) {
                                                           requestSender.onException(ioException, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   // Rethrowing a Throwable compiles in run because the
                                                   // try can only throw unchecked exceptions, so the
                                                   // precise rethrow is unchecked; adding a call that
                                                   // throws a checked exception outside the inner
                                                   // catches would stop this compiling.
                                                   throw throwable;
                                               }

                                               // failure is null after a completed request, whether
                                               // the status was 200 or not; each of the five
                                               // branches disconnects and closes the same resources
                                               // in the same order.
                                               if (failure == null) {
                                                   if (requestSender.connection != null) {
                                                       runState = (runCounter + 41) % 128;
                                                       requestSender.connection.disconnect();
                                                       runState = (runCounter + 95) % 128;
                                                   }
                                                   if (bufferedReader != null) {
                                                       int closeStep = runState + 11;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           if (closeStep % 2 != 0) {
                                                               throw new NullPointerException();
                                                           }
                                                       } catch (IOException ioException0) {
                                                           requestSender.onException(ioException0, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       runCounter = (runState + 11) % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                           runCounter = (runState + 81) % 128;
                                                       } catch (IOException ioException1) {
                                                           requestSender.onException(ioException1, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   // Each branch returns once dataOutput is handled;
                                                   // only when it is null does control fall through to
                                                   // the step at the end.
                                                   if (requestSender.dataOutput != null) {
                                                       int closeStep = runState + 77;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                       } catch (IOException ioException2) {
                                                           requestSender.onException(ioException2, RequestError.IO_EXCEPTION);
                                                           // On a close failure the branch returns before the
                                                           // parity check.
                                                           return;
                                                       }
                                                       if (closeStep % 2 != 0) {
                                                           throw new ArithmeticException();
                                                       }
                                                       return;
                                                   }
                                               } else if (failure == RequestError.PROTOCOL_EXCEPTION) {
                                                   if (requestSender.connection != null) {
                                                       requestSender.connection.disconnect();
                                                       int disconnectStep = runCounter + 123;
                                                       runState = disconnectStep % 128;
                                                       if (disconnectStep % 2 == 0) {
                                                           int ignored = 2 / 4;
                                                       }
                                                   }
                                                   if (bufferedReader != null) {
                                                       int closeStep = runCounter + 83;
                                                       runState = closeStep % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           if (closeStep % 2 == 0) {
                                                               throw null;
                                                           }
                                                       } catch (IOException ioException0) {
                                                           requestSender.onException(ioException0, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       runCounter = (runState + 69) % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                       } catch (IOException ioException1) {
                                                           requestSender.onException(ioException1, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.dataOutput != null) {
                                                       runState = (runCounter + 61) % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                           return;
                                                       } catch (IOException ioException2) {
                                                           requestSender.onException(ioException2, RequestError.IO_EXCEPTION);
                                                           return;
                                                       }
                                                   }
                                               } else if (failure == RequestError.MALFORMED_URL_EXCEPTION) {
                                                   // A malformed URL fails before openConnection, so
                                                   // connection here holds only what an earlier send
                                                   // left in the field.
                                                   if (requestSender.connection != null) {
                                                       requestSender.connection.disconnect();
                                                       runCounter = (runState + 39) % 128;
                                                   }
                                                   if (bufferedReader != null) {
                                                       runCounter = (runState + 123) % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           runCounter = (runState + 9) % 128;
                                                       } catch (IOException ioException0) {
                                                           requestSender.onException(ioException0, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       int closeStep = runState + 13;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                           if (closeStep % 2 != 0) {
                                                               throw new NullPointerException();
                                                           }
                                                       } catch (IOException ioException1) {
                                                           requestSender.onException(ioException1, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.dataOutput != null) {
                                                       int closeStep = runState + 73;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                       } catch (IOException ioException2) {
                                                           requestSender.onException(ioException2, RequestError.IO_EXCEPTION);
                                                           return;
                                                       }
                                                       if (closeStep % 2 != 0) {
                                                           throw new ArithmeticException();
                                                       }
                                                       return;
                                                   }
                                               } else if (failure == RequestError.SOCKET_TIMEOUT_EXCEPTION) {
                                                   // A timeout can occur while connecting, writing or
                                                   // reading, so any of the four resources may be set
                                                   // in this branch.
                                                   if (requestSender.connection != null) {
                                                       requestSender.connection.disconnect();
                                                       runState = (runCounter + 41) % 128;
                                                   }
                                                   if (bufferedReader != null) {
                                                       int closeStep = runCounter + 45;
                                                       runState = closeStep % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           if (closeStep % 2 == 0) {
                                                               throw new NullPointerException();
                                                           }
                                                       } catch (IOException ioException0) {
                                                           requestSender.onException(ioException0, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       int closeStep = runCounter + 97;
                                                       runState = closeStep % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                           if (closeStep % 2 == 0) {
                                                               throw new ArithmeticException();
                                                           }
                                                           runCounter = (runState + 57) % 128;
                                                       } catch (IOException ioException1) {
                                                           requestSender.onException(ioException1, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.dataOutput != null) {
                                                       int closeStep = runCounter + 73;
                                                       runState = closeStep % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                       } catch (IOException ioException2) {
                                                           requestSender.onException(ioException2, RequestError.IO_EXCEPTION);
                                                           return;
                                                       }
                                                       if (closeStep % 2 == 0) {
                                                           throw null;
                                                       }
                                                       runCounter = (runState + 123) % 128;
                                                       return;
                                                   }
                                               } else {
                                                   // Covers IO_EXCEPTION, the only value failure can
                                                   // still hold here.
                                                   if (requestSender.connection != null) {
                                                       requestSender.connection.disconnect();
                                                       runState = (runCounter + 117) % 128;
                                                   }
                                                   if (bufferedReader != null) {
                                                       int closeStep = runState + 35;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           bufferedReader.close();
                                                           if (closeStep % 2 != 0) {
                                                               throw null;
                                                           }
                                                       } catch (IOException ioException0) {
                                                           requestSender.onException(ioException0, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.writer != null) {
                                                       runCounter = (runState + 81) % 128;
                                                       try {
                                                           requestSender.writer.close();
                                                       } catch (IOException ioException1) {
                                                           requestSender.onException(ioException1, RequestError.IO_EXCEPTION);
                                                       }
                                                   }
                                                   if (requestSender.dataOutput != null) {
                                                       int closeStep = runState + 83;
                                                       runCounter = closeStep % 128;
                                                       try {
                                                           requestSender.dataOutput.close();
                                                       } catch (IOException ioException2) {
                                                           requestSender.onException(ioException2, RequestError.IO_EXCEPTION);
                                                           return;
                                                       }
                                                       if (closeStep % 2 != 0) {
                                                           throw new ArithmeticException();
                                                       }
                                                       return;
                                                   }
                                               }
                                               // Reached only when dataOutput was null in the
                                               // chosen branch.
                                               int tail = runState + 13;
                                               runCounter = tail % 128;
                                               if (tail % 2 != 0) {
                                                   throw new ArithmeticException();
                                               }
                                               }
                                           }

                                       }
        );
        // The task may already be running on another thread and changing sequence, so this sum
        // depends on timing; with sequence still 56 from configure, next is 75, lastSequence
        // becomes 75 and the odd sum lets send return.
        int next = sequence + 19;
        lastSequence = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones that have not started; an
     * interrupt does not by itself abort a blocking socket read, so a running task may still
     * finish and call the callbacks.
     */
    public final void shutdown() {
        int next = sequence + 29;
        lastSequence = next % 128;
        executor.shutdownNow();
        // The counter step runs before shutdownNow but the parity check after it, so the pool is
        // stopped even when this throws.
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Receives the 200 response body on the pool thread; here it only advances lastSequence and
     * discards the text, and being public and not final it can be overridden.
     */
    public void log(String str) {
        lastSequence = (sequence + 39) % 128;
    }


    /**
     * Called by send on the caller thread before the task is queued; it clears no state and only
     * advances lastSequence.
     */
    public void reset() {
        lastSequence = (sequence + 55) % 128;
    }

    /**
     * Receives the fixed message and the non-200 status on the pool thread while the sender's
     * monitor is held.
     */
    public void onResponseError(String errorMessage, int statusCode) {
        sequence = (lastSequence + 121) % 128;
    }

    /**
     * An even sum, such as sequence 1 giving 64, makes this throw NullPointerException; called
     * from the task's catch clauses that exception reaches the outer handler, while from the close
     * handlers after the try it leaves run directly.
     */
    public void onException(Exception exception, RequestError errorType) {
        int next = sequence + 63;
        lastSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

}
