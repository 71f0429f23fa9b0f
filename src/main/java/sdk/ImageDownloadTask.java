/*
 * Loads one image for a setY target, either by decoding a Base64 data URI held in the url string
 * or by fetching it over HttpsURLConnection, and passes the result to showBitmap. showBitmap
 * scales bitmaps of 100000 bytes or more to the target's width or height and posts them to the
 * target's thread; when there is no bitmap it logs code 10613 and hides the target instead.
 * Exceptions from connecting or decoding are logged as 13202 and end in the same no-image path.
 * Each method reads and rewrites the static counters sequenceA and sequenceB, and at several
 * points the parity of a derived value decides whether an exception is thrown, so outcomes depend
 * on the order in which tasks and methods run.
 */
package sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.solretix.a.setY;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * The constructor only records the target and classifies the address; all loading happens in
 * run(), which is meant to be executed off the target's thread, since the target is only touched
 * through post for display.
 */
public final class ImageDownloadTask implements Runnable {
    // Rolling counters advanced throughout the class; some of their parities end in an exception.
   public static int sequenceA = 1;

    /**
     * Shared by every instance along with sequenceA and updated without synchronization, so
     * concurrent tasks interleave their values.
     */
    public static int sequenceB = 0;
    /**
     * A pool of five threads is created per task; within this class it is read only by showBitmap,
     * where a shut-down pool is treated like a missing bitmap.
     */
    public final ExecutorService executor;
    private final ErrorLogger logger = ErrorLogger.getInstance();
    private final setY imageView;
    private final   boolean isHttpUrl;
    private final   String url;

    public ImageDownloadTask(setY imageView, String url) {
        this.imageView = imageView;
        this.url =url;

        // The first four characters pick the branch in run(), so "https" addresses also match; a
        // null url or one shorter than four characters makes construction itself throw.
        this.isHttpUrl = url.substring(0, 4).equalsIgnoreCase("http");
        this.executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Static accessor used by the Runnable that showBitmap posts. With sequenceB 0, check is 99,
     * which is odd, so sequenceA becomes 99 and the view is returned; with sequenceB 1, check is
     * 100 and a NullPointerException follows.
     */
    static setY imageViewOf(ImageDownloadTask task) {
        int check = sequenceB + 99;
        sequenceA = check % 128;
        setY view = task.imageView;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return view;
    }

    /**
     * Runs on the caller's thread: it measures the view and scales here, and only the final
     * assignment is posted to the view. Exceptions inside the try are logged as 13202 and
     * swallowed, but the parity check after it can still throw to the caller.
     */
    private void showBitmap(Bitmap bitmap) {
        int entry = sequenceB;
        sequenceA = (entry + 79) % 128;
        try {
            sequenceA = (entry + 27) % 128;
            boolean shutdown = this.executor.isShutdown();
            int current = sequenceB;
            int check = current + 123;
            sequenceA = check % 128;
            // Example: sequenceB 0 gives 123, which is odd, so execution continues; sequenceB 5
            // gives 128, and the exception lands in the catch below and is logged.
            if (check % 2 == 0) {
                throw new NullPointerException();
            }
            Bitmap bitmap2;
            if (!shutdown) {
                bitmap2 = bitmap;
            } else {
                sequenceA = (current + 95) % 128;
                sequenceA = (current + 63) % 128;
                bitmap2 = null;
            }
            // A missing view returns before any logging, so nothing is reported.
            if (this.imageView == null) {
                sequenceA = (sequenceB + 95) % 128;
                return;
            }
            sequenceB = (sequenceA + 27) % 128;
            // No image: log 10613 and hide the view on its own thread rather than leave an earlier
            // image showing.
            if (bitmap2 == null) {
                this.logger.logError("10613", "Error downloading image", null);
                this.imageView.post(new Runnable() {
                    @Override
                    public final void run() {
                        imageView.setVisibility(4);
                    }
                });
                sequenceA = (sequenceB + 119) % 128;
                sequenceA = (sequenceB + 95) % 128;
                return;
            }
            // Read before layout completes, these are zero.
            int width = this.imageView.getWidth();
            int height = this.imageView.getHeight();
            int sizeCheck = sequenceA + 39;
            sequenceB = sizeCheck % 128;
            // An odd sizeCheck throws here; the catch below logs it as 13202.
            if (sizeCheck % 2 != 0) {
                bitmap2.getByteCount();
                throw new NullPointerException();
            }
            // The threshold counts bytes, not pixels: 540x400 at four bytes per pixel is 864000
            // bytes and gets scaled, while 150x150 at four bytes is 90000 and is posted unchanged.
            if (bitmap2.getByteCount() >= 100000) {
                // Large bitmaps are scaled to fit the view.
                Matrix matrix = new Matrix();
                float fWidth = ((float) width) / ((float) bitmap2.getWidth());
                float fHeight = ((float) height) / ((float) bitmap2.getHeight());
                // One factor on both axes keeps the aspect ratio. For a 1080x600 view and a
                // 540x400 bitmap, width wins, fWidth is 2.0, and the result is 1080x800; a
                // 600x1080 view would use fHeight 2.7 instead.
                if (width > height) {
                    sequenceA = (sequenceB + 91) % 128;
                    matrix.postScale(fWidth, fWidth);
                    sequenceA = (sequenceB + 29) % 128;
                } else {
                    matrix.postScale(fHeight, fHeight);
                    sequenceB = (sequenceA + 121) % 128;
                }
                // Filtering is off, so enlarged images are not smoothed.
                bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, false);
                sequenceA = (sequenceB + 29) % 128;
            } else {
                int skipCheck = sequenceB + 21;
                sequenceA = skipCheck % 128;
                // An even skipCheck throws ArithmeticException into the catch below.
                if (skipCheck % 2 == 0) {
                    throw new ArithmeticException();
                }
            }
            // The anonymous Runnable needs an effectively final reference to capture.
            final Bitmap scaled = bitmap2;
            this.imageView.post(new Runnable() {
                @Override
                public final void run() {
                    // imageViewOf runs on the view's thread when this executes, so its parity
                    // check can throw outside this method's catch.
                    imageViewOf(ImageDownloadTask.this).setCCAImageBitmap(scaled);
                    imageViewOf(ImageDownloadTask.this).setAdjustViewBounds(true);
                }
            });
        } catch (Exception e) {
            // The exception text is appended with no separator.
            this.logger.logError("13202", "Error downloading bitmap for psImage/issuerImage" + e.getLocalizedMessage(), null);
            return;
        }
        // After the try, so an odd postCheck throws ArithmeticException to the caller.
        int postCheck = sequenceA + 101;
        sequenceB = postCheck % 128;
        if (postCheck % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    // Releases the connection and stream before the caller rethrows an error.
    private static void releaseAfterError(HttpsURLConnection connection, InputStream inputStream) {
        // Disconnects first, then closes; an IOException from close is printed and swallowed so
        // the caller rethrows its own throwable.
        if (connection != null) {
            connection.disconnect();
            sequenceB = (sequenceA + 43) % 128;
        }
        if (inputStream != null) {
            sequenceA = (sequenceB + 9) % 128;
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            sequenceB = (sequenceA + 69) % 128;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // finalCheck is fixed from sequenceA on entry and tested at the very end: sequenceA 0
        // gives 51, odd, so any path reaching the end throws; sequenceA 1 gives 52 and run returns
        // normally.
        int start = sequenceA;
        int finalCheck = start + 51;
        sequenceB = finalCheck % 128;
        sequenceB = (start + 119) % 128;
        int seed = (start + 55) % 128;
        sequenceB = seed;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        // break done skips both error handling and fallback; break fallback skips only the logging
        // and releases and lands on showBitmap(null); leaving the inner block with failure set
        // runs logging, releases and fallback.
        done:
        {
            Exception failure = null;
            fallback:
            {
                if (!this.isHttpUrl) {
                    // Not an http(s) address: the image is a Base64 data URI.
                    int decodeCheck = seed + 111;
                    sequenceA = decodeCheck % 128;
                    try {
                        Bitmap bitmap;
                        // Odd decodeCheck decodes the text after the first comma from offset 0, so
                        // "data:image/png;base64,AAAA" decodes "AAAA". Even keeps the comma and
                        // starts at byte 1. With no comma, indexOf is -1: the odd form decodes the
                        // whole string, the even form throws and is recorded as failure.
                        if (decodeCheck % 2 == 0) {
                            String str = this.url;
                            byte[] bytes = Base64.decode(str.substring(str.indexOf(",")), 0);
                            bitmap = BitmapFactory.decodeByteArray(bytes, 1, bytes.length);
                        } else {
                            String str = this.url;
                            byte[] bytes = Base64.decode(str.substring(str.indexOf(",") + 1), 0);
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                        // decodeByteArray yields null for unreadable bytes, which showBitmap
                        // handles as no image.
                        showBitmap(bitmap);
                    } catch (Exception e) {
                        failure = e;
                    }
                    if (failure == null) {
                        int doneCheck = sequenceA + 19;
                        sequenceB = doneCheck % 128;
                        if (doneCheck % 2 != 0) {
                            throw new NullPointerException();
                        }
                        break done;
                    }
                } else {
                    try {
                        // Opening does not send the request; that first happens at getResponseCode
                        // below.
                        connection = (HttpsURLConnection) new URL(this.url).openConnection();
                    } catch (Exception e) {
                        failure = e;
                    }
                    if (failure == null) {
                        boolean responseOk = false;
                        try {
                            // Only 200 counts; any other code hides the view via showBitmap(null),
                            // logging 10613, then disconnects and ends run without the 13202 log.
                            if (connection.getResponseCode() == 200) {
                                responseOk = true;
                                inputStream = connection.getInputStream();
                            }
                        } catch (Exception e) {
                            failure = e;
                        } catch (Throwable t) {
                            releaseAfterError(connection, inputStream);
                            throw t;
                        }
                        if (failure == null && !responseOk) {
                            sequenceA = (sequenceB + 89) % 128;
                            try {
                                showBitmap(null);
                            } catch (Exception e) {
                                failure = e;
                            } catch (Throwable t) {
                                releaseAfterError(connection, null);
                                throw t;
                            }
                            if (failure == null) {
                                if (connection != null) {
                                    int disconnectCheck = sequenceA + 109;
                                    sequenceB = disconnectCheck % 128;
                                    if (disconnectCheck % 2 != 0) {
                                        connection.disconnect();
                                        throw new ArithmeticException();
                                    }
                                    connection.disconnect();
                                    sequenceB = (sequenceA + 119) % 128;
                                }
                                int doneCheck = sequenceB + 117;
                                sequenceA = doneCheck % 128;
                                if (doneCheck % 2 == 0) {
                                    throw new ArithmeticException();
                                }
                                break done;
                            }
                        }
                        // A 200 response without a stream skips the logging block and goes
                        // straight to the fallback.
                        if (failure == null && inputStream == null) {
                            if (connection != null) {
                                sequenceA = (sequenceB + 15) % 128;
                                connection.disconnect();
                                sequenceA = (sequenceB + 43) % 128;
                            }
                            break fallback;
                        }
                        if (failure == null) {
                            int decodeCheck = sequenceA + 7;
                            sequenceB = decodeCheck % 128;
                            try {
                                // decodeStream returns null for undecodable data, giving the
                                // no-image path.
                                showBitmap(BitmapFactory.decodeStream(inputStream));
                            } catch (Exception e) {
                                failure = e;
                            } catch (Throwable t) {
                                releaseAfterError(connection, inputStream);
                                throw t;
                            }
                            if (failure == null) {
                                // decodeCheck was derived before decoding; an odd value throws
                                // here after the image is posted and before the connection is
                                // disconnected.
                                if (decodeCheck % 2 != 0) {
                                    throw new NullPointerException();
                                }
                                if (connection != null) {
                                    connection.disconnect();
                                    sequenceB = (sequenceA + 21) % 128;
                                }
                                int closeCheck = sequenceA + 37;
                                sequenceB = closeCheck % 128;
                                boolean closed;
                                // An IOException on close is printed; either outcome then finishes
                                // run.
                                try {
                                    inputStream.close();
                                    closed = true;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    closed = false;
                                }
                                if (closed) {
                                    if (closeCheck % 2 != 0) {
                                        throw new ArithmeticException();
                                    }
                                    sequenceB = (sequenceA + 19) % 128;
                                } else {
                                    int doneCheck = sequenceA + 125;
                                    sequenceB = doneCheck % 128;
                                    if (doneCheck % 2 != 0) {
                                        throw new NullPointerException();
                                    }
                                }
                                break done;
                            }
                        }
                    }
                }
                // Only reached with failure set, since every path without a failure breaks out
                // earlier, so getLocalizedMessage below has a real exception.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Throwable t) {
                        releaseAfterError(connection, inputStream);
                        throw t;
                    }
                    sequenceA = (sequenceB + 35) % 128;
                }
                try {
                    this.logger.logError("13202", "Error downloading bitmap for psImage/issuerImage" + failure.getLocalizedMessage(), null);
                } catch (Throwable t) {
                    releaseAfterError(connection, inputStream);
                    throw t;
                }
                // The connection is disconnected again after logging, then the stream is closed,
                // with close errors printed only.
                if (connection != null) {
                    sequenceB = (sequenceA + 105) % 128;
                    connection.disconnect();
                    sequenceB = (sequenceA + 23) % 128;
                }
                if (inputStream != null) {
                    sequenceB = (sequenceA + 29) % 128;
                    try {
                        inputStream.close();
                        sequenceB = (sequenceA + 107) % 128;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Shared fallback hides the view and logs 10613; its exceptions are not caught here.
            showBitmap(null);
            int fallbackCheck = sequenceA + 13;
            sequenceB = fallbackCheck % 128;
            if (fallbackCheck % 2 != 0) {
                throw new NullPointerException();
            }
        }
        sequenceB = (sequenceA + 111) % 128;
        // Uses the parity fixed at entry, whatever path was taken.
        if (finalCheck % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
