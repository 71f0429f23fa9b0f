/*
 * Read-only accessors for a flag, a title, a timeout in milliseconds, a count and a ratio.
 */
package o;

public interface CymeLioViewModelModule {
boolean isEnabled();

String getTitle();

long getTimeoutMillis();

int getCount();

double getRatio();
}
