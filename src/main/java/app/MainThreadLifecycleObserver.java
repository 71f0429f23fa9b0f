/*
 * Reacts only to ON_RESUME, taking the activity from either an activity owner or a fragment's
 * host. It then posts work to the main looper that looks up that activity's activity and fragment
 * entries in the registry. It resolves each entry whose state code is 13591. The last entry
 * resolved is applied.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

class MainThreadLifecycleObserver implements LifecycleEventListener {
    final ScreenEntryRegistry delegate;

    MainThreadLifecycleObserver(ScreenEntryRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            final BaseActivity target;
            if (owner instanceof BaseActivity) {
                target = (BaseActivity) owner;
            } else if (owner instanceof BaseFragment) {
                // A fragment without an attached activity yields null here, and then nothing is
                // posted.
                target = ((BaseFragment) owner).getActivity();
            } else {
                target = null;
            }
            if (target != null) {
                // Entries are resolved on the main thread after the resume event
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initializeerrorStacktraceFallback();
                    }

                    private void initializeerrorStacktraceFallback() {
                        ScreenEntry activity = delegate.findActivityEntry(target);
                        ScreenEntry fragment = null;
                        // Only entries in state 13591 are resolved
                        if (activity != null && activity.state.code == 13591) {
                            fragment = delegate.resolveActivityEntry(target);
                        }
                        // The fragment entry is checked after the activity entry, so when both
                        // qualify the fragment's resolved entry replaces the activity's.
                        ScreenEntry childFragment = delegate.findFragmentEntry(target);
                        if (childFragment != null && childFragment.state.code == 13591) {
                            fragment = delegate.resolveFragmentEntry(target);
                        }
                        // Nothing is applied when neither entry qualified or the resolve call
                        // returned null.
                        if (fragment != null) {
                            delegate.apply(fragment);
                        }
                    }
                });
            }
        }
    }
}
