package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wraps a {@link PdfRenderer}; page sizes and page rendering are computed on a single-thread
 * dispatcher owned by this instance.
 */
public class PdfRendererDocument implements DefaultLifecycleCallbacks {

  /** Holds the page count of the document. */
  public final int pageCount;
  /** Dispatcher on which page sizes and page rendering are computed. */
  private final TaskDispatcher dispatcher;
  /** Executor backing the dispatcher; shut down when the lifecycle is destroyed. */
  private final ExecutorService executor;
  /** Holds the density for this device. */
  private final float density;
  /** Holds the actual {@link PdfRenderer} which is delegated to for most operations. */
  private final PdfRenderer renderer;

  /**
   * These static accessors let the local task classes reach the private renderer, size and open
   * logic.
   */
  public static final PdfRenderer getRenderer(PdfRendererDocument document) {
    return document.renderer;
  }

  public static final Size measurePage(PdfRendererDocument document, PdfRenderer.Page page) {
    return document.scaledSize(page);
  }

  public static final PdfRenderer.Page tryOpenPage(PdfRenderer pdfRenderer, int i) {
    return openPage(pdfRenderer, i);
  }

  /**
   * @param renderer {@link PdfRenderer} to which all operations are delegated.
   */
  public PdfRendererDocument(Context context, PdfRenderer renderer) {
    NullChecks.checkParameterNotNull(context, "");
    NullChecks.checkParameterNotNull(renderer, "");
    this.renderer = renderer;
    pageCount = renderer.getPageCount();
    density = context.getResources().getDisplayMetrics().density;
    // A single thread runs all page work, so renderer calls from pageSizes and renderPage never
    // overlap. PdfRenderer allows only one open page at a time.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
    NullChecks.checkValueNotNull(newSingleThreadExecutor, "");
    executor = newSingleThreadExecutor;
    dispatcher = (TaskDispatcher) new ExecutorDispatcher(newSingleThreadExecutor);
  }

  /** Returns a map from page index to scaled size for every page that could be opened. */
  public static Object pageSizes(
      PdfRendererDocument document,
      SuspendCallback<? super Map<Integer, Size>> $completion) {
    final class PageSizesTask extends SuspendBlock implements BinaryFunction {
      private int label;
      private PdfRendererDocument source;

      PageSizesTask(PdfRendererDocument target, SuspendCallback<? super PageSizesTask> callback) {
        super(2, (SuspendCallback) callback);
        this.source = target;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        try {
          SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
          if (result instanceof ResultBox.Failure) {
            throw ((ResultBox.Failure) result).exception;
          }
          int count = this.source.pageCount;
          IntRangeValue.Companion companion = IntRangeValue.Companion;
          // For an empty document the range is 0..-1, which has no elements, so the result is an
          // empty map.
          IntRangeValue range = count == Integer.MIN_VALUE ? ((IntRangeValue.Companion) null).empty() : new IntRangeValue(0, count - 1);
          PdfRendererDocument owner = this.source;
          Iterable<Integer> iterable = (Iterable) range;
          Collection arrayList = (Collection) new ArrayList<>();
          Iterator<Integer> it = iterable.iterator();
          while (it.hasNext()) {
            int pageIndex = ((PrimitiveIntIterator) it).nextInt();
            // Each page is opened and closed in turn. Pages that fail to open are left out instead
            // of failing the call, so the map's keys can have gaps.
            Size pageSize = PdfRendererDocument.pageSize(owner, pageIndex);
            ValuePair entry = null;
            if (pageSize != null) {
              entry = new ValuePair(Integer.valueOf(pageIndex), pageSize);
            }
            if (entry != null) {
              arrayList.add(entry);
            }
          }
          return MapConversions.toMap((Iterable) (List) arrayList);
        } catch (Throwable thrown) {
          // The original throwable propagates unwrapped.
          throw rethrow(thrown);
        }
      }

      @Override
      public final SuspendCallback<UnitValue> create(Object value, SuspendCallback<?> callback) {
        return (SuspendCallback) new PageSizesTask(this.source, (SuspendCallback) callback);
      }

      @Override
      public final Object invoke(Object scope, Object callback) {
        return ((PageSizesTask) (Object) create((TaskScope) scope, (SuspendCallback) callback)).invokeSuspend(UnitValue.INSTANCE);
      }

      // Throws a checked throwable without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
    // The work runs on this document's own dispatcher, not on the caller's.
    return Dispatching.withContext((ExecutionContext) document.dispatcher, (BinaryFunction) new PageSizesTask(document, null), $completion);
  }

  /** Renders the given page into a bitmap sized by the display density. */
  public static Object renderPage(
      PdfRendererDocument document,
      int i,
      SuspendCallback<? super Bitmap> $completion) {
    final class RenderPageTask extends SuspendBlock implements BinaryFunction {
      private Object scope;
      private int label;
      private PdfRendererDocument source;
      private int pageIndex;

      RenderPageTask(PdfRendererDocument target, int index, SuspendCallback<? super RenderPageTask> callback) {
        super(2, (SuspendCallback) callback);
        this.source = target;
        this.pageIndex = index;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        try {
          SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
          if (result instanceof ResultBox.Failure) {
            throw ((ResultBox.Failure) result).exception;
          }
          TaskScope taskScope = (TaskScope) this.scope;
          // A page that cannot be opened yields a null bitmap.
          PdfRenderer.Page openPage = PdfRendererDocument.tryOpenPage(PdfRendererDocument.getRenderer(this.source), this.pageIndex);
          if (openPage == null) {
            return null;
          }
          // A cancelled request still closes its page, which frees the renderer for the next open.
          // It returns before allocating the bitmap.
          if (!ScopeState.isActive(taskScope)) {
            Closing.close((AutoCloseable) openPage);
            return null;
          }
          try {
            Size size = PdfRendererDocument.measurePage(this.source, openPage);
            // ARGB_8888 uses 4 bytes per pixel, so a 1224x1584 page takes about 7.8 MB.
            Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            // With a null clip and transform, the page fills the whole bitmap. Mode 1 is
            // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
            openPage.render(bitmap, null, null, 1);
            return bitmap;
          } finally {
            Closing.close((AutoCloseable) openPage);
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      @Override
      public final SuspendCallback<UnitValue> create(Object value, SuspendCallback<?> callback) {
        RenderPageTask renderPageTask = new RenderPageTask(this.source, this.pageIndex, (SuspendCallback) callback);
        // The scope is kept so that invokeSuspend can check cancellation after the page opens.
        renderPageTask.scope = value;
        return (SuspendCallback) renderPageTask;
      }

      @Override
      public final Object invoke(Object scope, Object callback) {
        return ((RenderPageTask) (Object) create((TaskScope) scope, (SuspendCallback) callback)).invokeSuspend(UnitValue.INSTANCE);
      }

      // Throws a checked throwable without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
    return Dispatching.withContext((ExecutionContext) document.dispatcher, (BinaryFunction) new RenderPageTask(document, i, null), $completion);
  }

  /** Returns the page size scaled by the display density. */
  private Size scaledSize(PdfRenderer.Page page) {
    // Pages are measured in points and scaled by density, then truncated. For example, 612 at 2.0
    // gives 1224, and 595 at 1.5 gives 892.
    float width = page.getWidth();
    float f = this.density;
    float height = page.getHeight();
    float f2 = this.density;
    return new Size((int) (width * f), (int) (height * f2));
  }

  /** Opens a page; an {@link IllegalStateException} is reported and yields null. */
  private static PdfRenderer.Page openPage(PdfRenderer pdfRenderer, int i) {
    PdfRenderer.Page page;
    try {
      // Only IllegalStateException is caught; it is thrown when the renderer is closed or another
      // page is still open. An out-of-range index throws IllegalArgumentException, which
      // propagates.
      page = pdfRenderer.openPage(i);
    } catch (IllegalStateException e) {
      ErrorReporter.report((Throwable) new IllegalStateException("Error opening page.", (Throwable) e));
      page = null;
    }
    return page;
  }

  /**
   * Returns the scaled size for the given page, or null if the page cannot be opened. The page is
   * opened and closed within this call.
   */
  public static final Size pageSize(PdfRendererDocument document, int i) {
    PdfRenderer.Page openPage = openPage(document.renderer, i);
    if (openPage == null) {
      return null;
    }
    Size scaledSize = document.scaledSize(openPage);
    // The page is closed before returning so that the next openPage on this renderer can succeed.
    Closing.close((AutoCloseable) openPage);
    return scaledSize;
  }

  @Override
  public void onCreate(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
  }

  @Override
  public void onDestroy(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
    // The renderer is closed on the dispatcher thread once earlier page work has finished, and the
    // dispatcher then takes no new work.
    executor.execute(() -> Closing.close((AutoCloseable) renderer));
    executor.shutdown();
  }

  @Override
  public void onPause(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
  }

  @Override
  public void onResume(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
  }

  @Override
  public void onStart(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
  }

  @Override
  public void onStop(LifecycleOwner lifecycleOwner) {
    NullChecks.checkParameterNotNull(lifecycleOwner, "");
  }
}
