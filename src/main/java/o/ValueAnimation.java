/*
 * Drives a float value frame by frame through steps computed by subclasses, writing each step to
 * an AnimatedProperty and notifying listeners. start must run on the main thread. It reads or
 * keeps the start value, checks it against minValue and maxValue, and registers the animation with
 * the shared AnimationScheduler. The scheduler calls onFrame, which passes the elapsed time to
 * advance, clamps the value into range and applies it. On completion onFrame also unregisters the
 * animation, resets its per-run state and notifies end listeners. Both listener lists may hold
 * null entries, which are skipped and later removed.
 */
package o;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;

import java.util.ArrayList;

public abstract class ValueAnimation<T extends ValueAnimation<T>> implements AnimationScheduler.FrameCallback {
    public final ArrayList<UpdateListener> updateListeners = new ArrayList<>();
    public float velocity = 0.0f;
    /**
     * maxValue and minValue bound the value: start rejects a start value outside them and onFrame
     * clamps every advanced value into them; the defaults are plus and minus Float.MAX_VALUE.
     */
    public float maxValue = Float.MAX_VALUE;
    public float minValue = -3.4028235E38f;
    /**
     * Set by start and cleared when advance reports completion; a start call while it is true does
     * nothing.
     */
    public boolean running = false;
    /**
     * Zero means no frame has been seen since start or the last completion; onFrame uses it to
     * tell the first frame from later ones.
     */
    private long lastFrameTime = 0;
    /**
     * When false, start reads the start value from the property; completion resets it, so each run
     * rereads unless it is set again.
     */
    public boolean startValueIsSet = false;
    public float value = Float.MAX_VALUE;
    public final ArrayList<EndListener> endListeners = new ArrayList<>();

    /**
     * Read by start for the start value and written by applyValue on every frame, with target as
     * the object passed to both calls.
     */
    final AnimatedProperty property;
    public float changeThreshold;
    /**
     * Always null here; the holder-based property built in the constructor ignores the object
     * argument.
     */
    final Object target = null;

    // Built-in view properties; the instances are created but not kept.
    static {
        new ViewProperty("translationX", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getTranslationX();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setTranslationX(f);
            }
        };
        new ViewProperty("translationY", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getTranslationY();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setTranslationY(f);
            }
        };
        new ViewProperty("translationZ", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ViewDepth.getTranslationZ((View) target);
            }

            @Override
            public final void setValue(Object target, float f) {
                ViewDepth.setTranslationZ((View) target, f);
            }
        };
        new ViewProperty("scaleX", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getScaleX();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setScaleX(f);
            }
        };
        new ViewProperty("scaleY", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getScaleY();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setScaleY(f);
            }
        };
        new ViewProperty("rotation", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getRotation();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setRotation(f);
            }
        };
        new ViewProperty("rotationX", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getRotationX();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setRotationX(f);
            }
        };
        new ViewProperty("rotationY", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getRotationY();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setRotationY(f);
            }
        };
        new ViewProperty("x", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getX();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setX(f);
            }
        };
        new ViewProperty("y", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getY();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setY(f);
            }
        };
        new ViewProperty("z", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ViewDepth.getZ((View) target);
            }

            @Override
            public final void setValue(Object target, float f) {
                ViewDepth.setZ((View) target, f);
            }
        };
        new ViewProperty("alpha", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getAlpha();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setAlpha(f);
            }
        };
        // setScrollX and setScrollY take an int, so the float is truncated toward zero: 12.9
        // becomes 12 and -12.9 becomes -12.
        new ViewProperty("scrollX", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getScrollX();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setScrollX((int) f);
            }
        };
        new ViewProperty("scrollY", (byte) 0) {
            @Override
            public final float getValue(Object target) {
                return ((View) target).getScrollY();
            }

            @Override
            public final void setValue(Object target, float f) {
                ((View) target).setScrollY((int) f);
            }
        };
    }

    /**
     * The byte parameter only selects the package-visible constructor that the anonymous
     * properties above use; its value is ignored.
     */
    public static abstract class ViewProperty extends AnimatedProperty<View> {
        ViewProperty(String str, byte b) {
            this(str);
        }

        private ViewProperty(String str) {
            super(str);
        }
    }

    public interface UpdateListener {
        /**
         * Receives the current value after it has been written to the property.
         */
        void onUpdate(float value);
    }

    public interface EndListener {
        /**
         * onFrame always passes false for canceled, together with the final clamped value.
         */
        void onEnd(boolean canceled, float value);
    }

    /**
     * Moves value forward by deltaTime, the difference between two consecutive frame times, and
     * returns true when the animation is finished; onFrame clamps the value afterwards.
     */
    abstract boolean advance(long deltaTime);

    /**
     * Listeners are called by index with the size reread on each pass, so null slots are skipped;
     * they receive this.value, which equals f because every caller passes this.value.
     */
    private void applyValue(float f) {
        this.property.setValue(this.target, f);
        for (int i = 0; i < this.updateListeners.size(); i++) {
            if (this.updateListeners.get(i) != null) {
                this.updateListeners.get(i).onUpdate(this.value);
            }
        }
        removeNullEntries(this.updateListeners);
    }

    /**
     * Walks backward so removing an element never shifts an index still to be visited.
     */
    private static <T> void removeNullEntries(ArrayList<T> arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (arrayList.get(size) == null) {
                arrayList.remove(size);
            }
        }
    }

    /**
     * The holder-backed property reads and writes the holder whatever object it is given.
     */
    ValueAnimation(ValueHolder holder) {
        this.property = new AnimatedProperty("FloatValueHolder") {
            @Override
            public float getValue(Object obj) {
                return holder.getValue();
            }

            @Override
            public void setValue(Object obj, float f) {
                holder.setValue(f);
            }
        };
        this.changeThreshold = 1.0f;
    }

    public void start() {
        boolean offMainThread = false;
        // Also true on threads with no Looper, since myLooper() then returns null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            offMainThread = true;
        }
        if (offMainThread) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        } else if (!this.running && !this.running) {
            this.running = true;
            if (!this.startValueIsSet) {
                this.value = this.property.getValue(this.target);
            }
            float startValue = this.value;
            // Example: with minValue 0 and maxValue 100, a start value of 150 throws here before
            // the scheduler is touched.
            if (startValue > this.maxValue || startValue < this.minValue) {
                throw new IllegalArgumentException("Starting value need to be in between min value and max value");
            }
            AnimationScheduler scheduler = AnimationScheduler.getInstance();
            // A frame is requested only when the callback list is empty, creating the frame
            // provider on first use; with animations already registered the new one just joins the
            // list.
            if (scheduler.callbacks.size() == 0) {
                if (scheduler.frameProvider == null) {
                    scheduler.frameProvider = new AnimationScheduler.FrameProvider(scheduler.dispatcher);
                }
                scheduler.frameProvider.requestFrame();
            }
            // The contains check keeps the animation from being registered twice.
            if (!scheduler.callbacks.contains(this)) {
                scheduler.callbacks.add(this);
            }
        }
    }

    @Override
    public final boolean onFrame(long frameTime) {
        long previousFrameTime = this.lastFrameTime;
        // The first frame after start only records its time and applies the start value, so
        // advance never receives a delta measured from zero.
        if (previousFrameTime == 0) {
            this.lastFrameTime = frameTime;
            applyValue(this.value);
            return false;
        }
        this.lastFrameTime = frameTime;
        // Example: frames at 1000 and then 1016 give advance(16).
        boolean finished = advance(frameTime - previousFrameTime);
        // A value of 120 with maxValue 100 becomes 100; one of -5 with minValue 0 becomes 0.
        this.value = Math.min(this.value, this.maxValue);
        this.value = Math.max(this.value, this.minValue);
        applyValue(this.value);
        if (finished) {
            this.running = false;
            AnimationScheduler scheduler = AnimationScheduler.getInstance();
            scheduler.delayed.remove(this);
            // The slot is set to null and listDirty raised rather than removing the entry, so
            // other entries keep their indices.
            int indexOf = scheduler.callbacks.indexOf(this);
            if (indexOf >= 0) {
                scheduler.callbacks.set(indexOf, null);
                scheduler.listDirty = true;
            }
            // Resetting lastFrameTime and startValueIsSet makes the next start read the property
            // again and treat its first frame as the initial one.
            this.lastFrameTime = 0;
            this.startValueIsSet = false;
            for (int i = 0; i < this.endListeners.size(); i++) {
                if (this.endListeners.get(i) != null) {
                    this.endListeners.get(i).onEnd(false, this.value);
                }
            }
            removeNullEntries(this.endListeners);
        }
        return finished;
    }

    static class State {
        float value;
        float velocity;

        State() {
        }
    }
}
