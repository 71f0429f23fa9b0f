/*
 * Recorded event for a JavaScript error. The Builder collects the message, stack trace, URL, line,
 * column, source and timestamp, and build copies them into a JsErrorEvent with final fields. log
 * writes a one-line summary through the inherited logger.
 */
package com.solraren.android.sdk;

import runtime.StringHelpers;

public final class JsErrorEvent extends RecordedEvent {
    public final String message;
    public final String stackTrace;
    public final String url;
    public final Integer lineNumber;
    public final Integer columnNumber;
    public final String source;
    public final Long timestamp;

    public JsErrorEvent(Builder builder) {
        super(builder);
        this.message = builder.message;
        this.stackTrace = builder.stackTrace;
        this.url = builder.url;
        this.lineNumber = builder.lineNumber;
        this.columnNumber = builder.columnNumber;
        this.source = builder.source;
        this.timestamp = builder.timestamp;
    }

    @Override
    public final void log() {
        StringBuilder sb = new StringBuilder("JS Error (from ");
        sb.append(this.source);
        sb.append(") - ");
        String str = this.message;
        // The message is shortened with take(…, 100). A null message or source is appended by
        // StringBuilder as the text null.
        sb.append(str != null ? StringHelpers.take(str, 100) : null);
        logger.i(sb.toString());
    }

    public static final class Builder extends RecordedEvent.SessionEvent {
        public String message;
        public String stackTrace;
        public String url;
        public Integer columnNumber;
        public Integer lineNumber;
        public String source;
        public Long timestamp;

        public Builder() {
            super(26);
        }

        @Override
        public final RecordedEvent build() {
            return new JsErrorEvent(this);
        }
    }
}
