/*
 * Holds one shared coroutine Symbol, RESUME_TOKEN, for use as a sentinel.
 */
package common;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokens {
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
