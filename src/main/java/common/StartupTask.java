/*
 * Describes a unit of startup work: dependencies lists the task classes it relies on, and create
 * builds its result of type T from a Context.
 */
package common;

import android.content.Context;

import java.util.List;

public interface StartupTask<T> {

  List<Class<? extends StartupTask<?>>> dependencies();

  T create(Context context);
}
