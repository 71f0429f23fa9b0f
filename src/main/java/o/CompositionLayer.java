/*
 * Builds child layers from a list of layer models and then passes drawing, bounds, visibility,
 * key-path and progress calls on to those children. The constructor makes one child per model,
 * gives some children the next created layer as a matte instead of listing it, and links parents
 * through an id table once all children exist. Drawing maps a fixed rectangle through the parent
 * matrix and clips each child to it. Progress updates are rescaled through an optional remapping,
 * a start offset and a divisor before they reach the children.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends l7 {
  private final RectF rect = new RectF();
  /**
   * When false, and only while ICustomTabsCallback.onNavigationEvent equals "__container",
   * children are drawn without the clipRect step.
   */
  public boolean clipToBounds = true;
  public float progress;
  private final List<l7> layers = new ArrayList<>();
  private final RectF clipBounds = new RectF();
  /**
   * Null unless the model has readTypedObject or a callback is set through
   * onActivityResized(property, callback); when set, its value replaces the incoming progress.
   */
  private h2<Float, Float> progressRemapping;
  private final Paint layerPaint = new Paint();

  public CompositionLayer(d8 lottieDrawable, onActionModeFinished layerModel, List<onActionModeFinished> layerModels, c9ExternalSyntheticLambda1 composition) {
    super(lottieDrawable, layerModel);
    k9a bookmarkAnimation = layerModel.readTypedObject;
    if (bookmarkAnimation != null) {
      this.progressRemapping = new h1(bookmarkAnimation.onActivityLayout);
      // Registered in the inherited extraCallbackWithResult list and given this layer as a
      // listener, so its updates reach this layer.
      extraCallbackWithResult.add(this.progressRemapping);
      this.progressRemapping.extraCallback.add(this);
    } else {
      this.progressRemapping = null;
    }
    removeOnUserLeaveHintListener layersById = new removeOnUserLeaveHintListener(composition.onNavigationEvent.size());
    // Models are walked from last to first and each listed child is inserted at index 0, so the
    // list ends in model order. Example: with models [A, B] where B has matte type ADD, B is
    // listed and remembered, then A is passed to B.onActivityResized and never listed, leaving
    // [B].
    int index = layerModels.size() - 1;
    l7 mattedLayer = null;
    int i = 0;
    while (true) {
      if (index < 0) {
        break;
      }
      onActionModeFinished layerModelBase = layerModels.get(index);
      l7 layer;
      switch (layerModelBase.onMinimized) {
        case SHAPE:
          layer = new onActionModeStarted(lottieDrawable, layerModelBase, this, composition);
          break;
        case PRE_COMP:
          layer = new CompositionLayer(lottieDrawable, layerModelBase, composition.ICustomTabsCallbackStub.get(layerModelBase.onWarmupCompleted), composition);
          break;
        case SOLID:
          layer = new onSearchRequested(lottieDrawable, layerModelBase);
          break;
        case IMAGE:
          layer = new dispatchTrackballEvent(lottieDrawable, layerModelBase);
          break;
        case NULL:
          layer = new dispatchGenericMotionEvent(lottieDrawable, layerModelBase);
          break;
        case TEXT:
          layer = new onProvideKeyboardShortcuts(lottieDrawable, layerModelBase);
          break;
        default:
          // Unknown types are reported and skipped, and they do not use up a pending matte
          // pairing.
          oaa.onActivityLayout("Unknown layer type " + layerModelBase.onMinimized);
          layer = null;
          break;
      }
      if (layer != null) {
        // Every created child, including one used as a matte, is recorded by its id so parents can
        // be resolved later.
        layersById.ICustomTabsCallback(layer.ICustomTabsCallback.onRelationshipValidationResult, layer);
        if (mattedLayer != null) {
          mattedLayer.onActivityResized(layer);
          mattedLayer = null;
        } else {
          this.layers.add(0, layer);
          switch (layerModelBase.onUnminimized) {
            case ADD:
            case INVERT:
              mattedLayer = layer;
              break;
            default:
              break;
          }
        }
      }
      index--;
    }
    // Parents are linked in a second pass because a parent may come later in the model list than
    // its child; a child whose parent id is not in the table keeps no parent.
    while (true) {
      if (i < layersById.onActivityResized()) {
        l7 child = (l7) layersById.ICustomTabsCallback(layersById.extraCallback(i));
        l7 parentLayer;
        if (child != null && (parentLayer = (l7) layersById.ICustomTabsCallback(child.ICustomTabsCallback.ICustomTabsCallbackStub)) != null) {
          child.extraCallbackWithResult(parentLayer);
        }
        i++;
      } else {
        return;
      }
    }
  }

  @Override
  public final void onActivityResized(boolean drawingProgress) {
    super.onActivityResized(drawingProgress);
    for (l7 layer : this.layers) {
      layer.onActivityResized(drawingProgress);
    }
  }

  @Override
  final void YO_(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    c5.onNavigationEvent();
    this.clipBounds.set(0.0f, 0.0f, ICustomTabsCallback.ICustomTabsCallbackDefault, ICustomTabsCallback.asBinder);
    parentMatrix.mapRect(this.clipBounds);
    // The offscreen path needs the flag, more than one child and a partial alpha; the alpha is
    // then set on layerPaint once and children draw at 255, so overlapping children are not faded
    // twice.
    boolean saveLayer = extraCallback_4.getInterfaceDescriptor && this.layers.size() > 1 && parentAlpha != 255;
    if (saveLayer) {
      this.layerPaint.setAlpha(parentAlpha);
      o1.Zb_(canvas, this.clipBounds, this.layerPaint);
    } else {
      canvas.save();
    }
    if (saveLayer) {
      parentAlpha = 255;
    }
    // Walking from the end draws the first listed child last, so it ends up on top.
    for (int i = this.layers.size() - 1; i >= 0; i--) {
      // A child is drawn only inside the bounds, unless clipping is off for the "__container" layer.
      if (!this.clipToBounds && "__container".equals(ICustomTabsCallback.onNavigationEvent) || this.clipBounds.isEmpty() || canvas.clipRect(this.clipBounds)) {
        // Drawing also happens without clipping when the mapped bounds are empty, and is skipped
        // when clipRect reports an empty clip.
        this.layers.get(i).Yx_(canvas, parentMatrix, parentAlpha);
      }
    }
    canvas.restore();
    c5.onNavigationEvent();
  }

  @Override
  public final void YP_(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.YP_(outBounds, parentMatrix, applyParents);
    for (int i = this.layers.size() - 1; i >= 0; i--) {
      // Reset for each child because every child writes its own bounds into this shared rect
      // before it is merged into outBounds.
      this.rect.set(0.0f, 0.0f, 0.0f, 0.0f);
      this.layers.get(i).YP_(this.rect, this.onActivityLayout_3, true);
      outBounds.union(this.rect);
    }
  }

  @Override
  public final void onActivityLayout(float progress) {
    c5.onNavigationEvent();
    this.progress = progress;
    super.onActivityLayout(progress);
    float progress2 = progress;
    if (this.progressRemapping != null) {
      c9ExternalSyntheticLambda1 composition = extraCallback_4.onPostMessage;
      float frameSpan = composition.extraCallback - composition.onUnminimized;
      float start = ICustomTabsCallback.onActivityLayout.onUnminimized;
      // Example: a remapped value of 1.0, a multiplier of 30, a start of 0 and a span of 59 give
      // 30 / 59.01 ≈ 0.508; the 0.01 keeps the divisor above zero when the span is zero.
      progress2 = ((this.progressRemapping.onNavigationEvent().floatValue() * ICustomTabsCallback.onActivityLayout.onActivityLayout) - start) / (frameSpan + 0.01f);
    }
    if (this.progressRemapping == null) {
      onActionModeFinished layerModelBase = this.ICustomTabsCallback;
      float offset = layerModelBase.ICustomTabsCallback_Parcel;
      c9ExternalSyntheticLambda1 composition2 = layerModelBase.onActivityLayout;
      // Without remapping, the offset becomes a fraction of the composition span: progress 0.5
      // with offset 10 and span 100 gives 0.4.
      progress2 -= offset / (composition2.extraCallback - composition2.onUnminimized);
    }
    // A zero divisor is skipped to avoid dividing by zero; 0.4 with a divisor of 2 becomes 0.2 for
    // each child.
    if (ICustomTabsCallback.access000 != 0.0f && !"__container".equals(ICustomTabsCallback.onNavigationEvent)) {
      progress2 /= ICustomTabsCallback.access000;
    }
    float childProgress = progress2;
    for (int i = this.layers.size() - 1; i >= 0; i--) {
      this.layers.get(i).onActivityLayout(childProgress);
    }
    c5.onNavigationEvent();
  }

  @Override
  protected final void onActivityLayout(j6ExternalSyntheticLambda1 keyPath, int depth, List<j6ExternalSyntheticLambda1> accumulator, j6ExternalSyntheticLambda1 currentPartialKeyPath) {
    for (int i = 0; i < this.layers.size(); i++) {
      this.layers.get(i).extraCallbackWithResult(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override
  public final <T> void onActivityResized(T property, o0<T> callback) {
    super.onActivityResized(property, callback);
    // A null callback clears the value on the current remapping and keeps that remapping; a
    // non-null one builds a new remapping around the callback and registers it the same way the
    // constructor does.
    if (property == f3.newSessionWithExtras) {
      if (callback == null) {
        h2<Float, Float> remapping = this.progressRemapping;
        if (remapping != null) {
          remapping.onActivityResized((o0<Float>) null);
          return;
        }
        return;
      }
      this.progressRemapping = new h9b<>(callback);
      this.progressRemapping.extraCallback.add(this);
      h2<Float, Float> remapping2 = this.progressRemapping;
      if (remapping2 != null) {
        extraCallbackWithResult.add(remapping2);
      }
    }
  }
}
