/*
 * Adds velocity for axis 26 to VelocityTracker below API 34 and leaves the other axes to the
 * tracker itself. addMovement feeds the tracker and, for events from source 4194304, records the
 * axis 26 value and event time in a 20-slot ring buffer kept per tracker. computeVelocity derives
 * a clamped velocity from that buffer, and getVelocity returns it for axis 26. From API 34 the
 * tracker's own getAxisVelocity answers every axis.
 */
package o;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.WeakHashMap;

public final class VelocityTrackerHelper {
    /**
     * Weak keys let an entry disappear once its tracker is no longer reachable.
     */
    private static java.util.Map<VelocityTracker, VelocityHistory> histories = j$.util.DesugarCollections.synchronizedMap(new WeakHashMap<>());

    private static VelocityHistory getRule(VelocityTracker velocityTracker) {
        return histories.get(velocityTracker);
    }

    public static void computeVelocity(VelocityTracker velocityTracker, int units, float maxVelocity) {
        velocityTracker.computeCurrentVelocity(units, maxVelocity);
        // The tracker's own computation always runs; the extra work below happens only if
        // addMovement has recorded samples for this tracker.
        VelocityHistory rule = getRule(velocityTracker);
        if (rule != null) {
            int size = rule.size;
            float velocity = 0.0F;
            if (size >= 2) {
                int index = rule.index;
                // Ring slot of the oldest stored sample. With index 3 and size 5, (3 + 20 - 4) %
                // 20 = 19, so the samples sit in slots 19, 0, 1, 2 and 3.
                int start = (index + 20 - (size - 1)) % 20;
                long lastTime = rule.timestamps[index];
                long[] timestamps;
                long startTime;
                // Drop samples older than 100 ms relative to the newest one
                while (true) {
                    timestamps = rule.timestamps;
                    startTime = timestamps[start];
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    // The size is decremented in the stored history, so pruned samples stay
                    // dropped for later calls too.
                    rule.size--;
                    start++;
                    start %= 20;
                }
                int remaining = rule.size;
                if (remaining >= 2) {
                    // With exactly two samples, the velocity is the newer sample's value divided
                    // by the time gap; equal timestamps leave it at 0.
                    if (remaining == 2) {
                        int next = (start + 1) % 20;
                        long nextTime = timestamps[next];
                        if (startTime != nextTime) {
                            velocity = rule.positions[next] / (nextTime - startTime);
                        }
                    } else {
                        // Three or more samples: walks consecutive pairs and compares each pair's
                        // value per millisecond with the velocity implied by the work so far,
                        // accumulating the difference. The total is then turned back into a
                        // velocity as sign(work) times sqrt(2 * |work|).
                        int step = 0;
                        int samples = 0;
                        float work = 0.0F;
                        float sign;
                        while (true) {
                            int last = rule.size - 1;
                            sign = -1.0F;
                            if (step >= last) {
                                break;
                            }
                            int current = step + start;
                            long[] times = rule.timestamps;
                            long time = times[current % 20];
                            int next = (current + 1) % 20;
                            // Pairs with equal timestamps are skipped, which keeps the division
                            // below from having a zero gap.
                            if (times[next] != time) {
                                samples++;
                                if (!(work < 0.0F)) {
                                    sign = 1.0F;
                                }
                                float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0F);
                                float currentVelocity = rule.positions[next] / (rule.timestamps[next] - time);
                                work += (currentVelocity - previousVelocity) * Math.abs(currentVelocity);
                                // The first counted pair's contribution is halved.
                                if (samples == 1) {
                                    work *= 0.5F;
                                }
                            }
                            step++;
                        }
                        // The loop sets sign to -1 before its exit check, so negative work yields
                        // a negative velocity here.
                        velocity = (!(work < 0.0F) ? 1.0F : sign) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                    }
                }
            }
            // Multiplying by units turns per-millisecond into the requested time unit, then the
            // result is clamped to plus or minus |maxVelocity|. Example: 0.5 per ms with units
            // 1000 gives 500, which becomes 300 when maxVelocity is 300.
            if ((rule.scrollVelocity = velocity * units) < -Math.abs(maxVelocity)) {
                rule.scrollVelocity = -Math.abs(maxVelocity);
                return;
            }
            if (rule.scrollVelocity > Math.abs(maxVelocity)) {
                rule.scrollVelocity = Math.abs(maxVelocity);
            }
        }
    }

    public static void computeVelocityUnbounded(VelocityTracker velocityTracker, int units) {
        // Float.MAX_VALUE as the bound leaves only the units conversion in effect.
        computeVelocity(velocityTracker, units, Float.MAX_VALUE);
    }

    public static float getVelocity(VelocityTracker velocityTracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocity(velocityTracker, axis);
        }
        // Below API 34, axes 0 and 1 come straight from the tracker; only axis 26 uses the
        // recorded history, and any other axis or an untracked tracker gives 0.
        if (axis == 0) {
            return velocityTracker.getXVelocity();
        }
        if (axis == 1) {
            return velocityTracker.getYVelocity();
        }
        VelocityHistory rule = getRule(velocityTracker);
        if (rule == null) {
            return 0.0f;
        }
        if (axis != 26) {
            return 0.0f;
        }
        return rule.scrollVelocity;
    }

    public static void addMovement(VelocityTracker velocityTracker, MotionEvent motionEvent) {
        velocityTracker.addMovement(motionEvent);
        // Recorded only below API 34 and only for source 4194304 events; all other events go
        // solely to the tracker.
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            if (!histories.containsKey(velocityTracker)) {
                histories.put(velocityTracker, new VelocityHistory());
            }
            VelocityHistory velocityHistory = histories.get(velocityTracker);
            long eventTime = motionEvent.getEventTime();
            // A pause longer than 40 ms starts a new gesture
            if (velocityHistory.size != 0 && eventTime - velocityHistory.timestamps[velocityHistory.index] > 40) {
                velocityHistory.size = 0;
                velocityHistory.scrollVelocity = 0.0f;
            }
            // The index advances before the write, so it always points at the newest sample. size
            // stops at 20, after which the oldest slot is overwritten.
            velocityHistory.index = (velocityHistory.index + 1) % 20;
            if (velocityHistory.size != 20) {
                velocityHistory.size++;
            }
            velocityHistory.positions[velocityHistory.index] = motionEvent.getAxisValue(26);
            velocityHistory.timestamps[velocityHistory.index] = eventTime;
        }
    }

    static class Api34Impl {
        static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }
    }
}
