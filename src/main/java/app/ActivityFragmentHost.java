/*
 * Resolves a fragment handle for an activity and wraps it as a host whose lifecycle hooks do
 * nothing until a subclass overrides them. getFragmentFor wraps the activity and hands it to
 * resolveFragment, and getActivity reads the activity back through the stored handle.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ActivityFragmentHost {
    protected final FragmentHandle host;

    public static FragmentHandle getFragmentFor(Activity activity) {
        return resolveFragment(new ActivityWrapper(activity));
    }

    public void onCreate(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    }

    protected ActivityFragmentHost(FragmentHandle host) {
        this.host = host;
    }

    public Activity getActivity() {
        Activity activity = this.host.getHostActivity();
        MoveMutationKtDslCompanion.requireNonNull(activity);
        return activity;
    }

    protected static FragmentHandle resolveFragment(ActivityWrapper wrapper) {
        // The fragment-activity check runs first, so a wrapper that passes both checks goes to the
        // support registry.
        if (wrapper.isFragmentActivity()) {
            return SupportFragmentRegistry.getOrCreate(wrapper.asFragmentActivity());
        }
        if (wrapper.isActivity()) {
            return FragmentRegistry.getOrCreate(wrapper.asActivity());
        }
        // Any other kind of wrapper is rejected instead of being given a handle.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }
}
