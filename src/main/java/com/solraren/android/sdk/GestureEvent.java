/*
 * Wraps one recorded gesture, made of GestureData, a timestamp and an optional ViewLight, and
 * converts it to a SessionRecordingV1.Event protobuf. toProto picks the kind from source.type: 6
 * is a tap, 8 a long press, 9 a drag and 10 a flick, and any other type gives an empty Event.
 * equals, hashCode and toString all work from toProto's text, so each call rebuilds the proto, and
 * events yielding identical protos compare equal.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.proto.sessionreplay.v1.EventKt;
import com.solraren.proto.sessionreplay.v1.GestureKt;
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

import o.getGroupOfPlatformPermission;

public final class GestureEvent extends TouchSample {
    /**
     * Mutable so the target view can be attached after construction; while it is null, every
     * gesture branch writes view id 0.
     */
    public ViewLight viewLight;
    public final GestureData source;

    public GestureEvent(long sampleTimestamp, GestureData source) {
        getGroupOfPlatformPermission.extraCallback(source, "");
        this.source = source;
        // The stored timestamp becomes unixTimestampMs in each gesture branch of toProto.
        this.setTimestamp(sampleTimestamp);
    }

    // Two gesture events are equal when their proto representations match.
    @Override
    public boolean equals(Object other) {
        // Only data copied into the proto counts. Taps at x 10.2 and 10.9 with equal y, view and
        // time both become x 10 and compare equal.
        if (other instanceof GestureEvent) {
            String proto = this.toProto().toString();
            getGroupOfPlatformPermission.onActivityResized(proto, "");
            String otherProto = ((GestureEvent)other).toProto().toString();
            getGroupOfPlatformPermission.onActivityResized(otherProto, "");
            return getGroupOfPlatformPermission.onActivityResized((Object)proto, (Object)otherProto);
        } else {
            return super.equals(other);
        }
    }

    public int hashCode() {
        String proto = this.toProto().toString();
        getGroupOfPlatformPermission.onActivityResized(proto, "");
        // Built from the same proto text as equals, so equal events share a hash code. Each call
        // costs a full proto build, which adds up when events are kept in hash-based collections.
        return proto.hashCode();
    }

    @Override
    public SessionRecordingV1.Event toProto() {
        SessionRecordingV1.Event event;
        switch(this.source.type) {
            // Tap: x and y are cast to int, which truncates toward zero, so 12.9 becomes 12 and
            // -0.5 becomes 0.
            case 6: {
                EventKt.Dsl eventDsl = ProtoBuilders.newEventDsl("newBuilder()", EventKt.Dsl.Companion);
                GestureKt.Dsl gestureDsl = com.solraren.proto.sessionreplay.v1.GestureKt.Dsl.Companion._create(SessionRecordingV1.Gesture.newBuilder());
                ViewLight light = this.viewLight;
                gestureDsl.setViewId(light != null ? light.getRecordingId() : 0L);
                gestureDsl.setUnixTimestampMs(this.getTimestamp());
                GestureKt.TapKt.Dsl tapDsl = com.solraren.proto.sessionreplay.v1.GestureKt.TapKt.Dsl.Companion._create(SessionRecordingV1.Gesture.Tap.newBuilder());
                tapDsl.setX((int)this.source.x);
                tapDsl.setY((int)this.source.y);
                gestureDsl.setTap(tapDsl._build());
                eventDsl.setGesture(gestureDsl._build());
                event = eventDsl._build();
                break;
            }
            // The default's position among the cases does not affect dispatch. Types other than 6,
            // 8, 9 and 10 produce an Event with no gesture set.
            default: {
                EventKt.Dsl eventDsl = EventKt.Dsl.Companion._create(SessionRecordingV1.Event.newBuilder());
                event = eventDsl._build();
                break;
            }
            // Long press records only the view id and timestamp. The LongPress message is built
            // empty, so source coordinates are dropped.
            case 8: {
                EventKt.Dsl eventDsl = ProtoBuilders.newEventDsl("newBuilder()", EventKt.Dsl.Companion);
                GestureKt.Dsl gestureDsl = com.solraren.proto.sessionreplay.v1.GestureKt.Dsl.Companion._create(SessionRecordingV1.Gesture.newBuilder());
                ViewLight light = this.viewLight;
                gestureDsl.setViewId(light != null ? light.getRecordingId() : 0L);
                gestureDsl.setUnixTimestampMs(this.getTimestamp());
                GestureKt.LongPressKt.Dsl longPressDsl = com.solraren.proto.sessionreplay.v1.GestureKt.LongPressKt.Dsl.Companion._create(SessionRecordingV1.Gesture.LongPress.newBuilder());
                gestureDsl.setLongPress(longPressDsl._build());
                eventDsl.setGesture(gestureDsl._build());
                event = eventDsl._build();
                break;
            }
            case 9: {
                EventKt.Dsl eventDsl = ProtoBuilders.newEventDsl("newBuilder()", EventKt.Dsl.Companion);
                GestureKt.Dsl gestureDsl = com.solraren.proto.sessionreplay.v1.GestureKt.Dsl.Companion._create(SessionRecordingV1.Gesture.newBuilder());
                gestureDsl.setUnixTimestampMs(this.getTimestamp());
                ViewLight light = this.viewLight;
                gestureDsl.setViewId(light != null ? light.getRecordingId() : 0L);
                GestureKt.DragKt.Dsl dragDsl = com.solraren.proto.sessionreplay.v1.GestureKt.DragKt.Dsl.Companion._create(SessionRecordingV1.Gesture.Drag.newBuilder());
                SessionRecordingV1.Gesture.Direction direction;
                // Codes 1 to 4 map to up, down, left and right. Any other value, including 0, maps
                // to UNRECOGNIZED.
                switch(this.source.direction) {
                    case 1:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_UP;
                        break;
                    case 2:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_DOWN;
                        break;
                    case 3:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_LEFT;
                        break;
                    case 4:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_RIGHT;
                        break;
                    default:
                        direction = SessionRecordingV1.Gesture.Direction.UNRECOGNIZED;
                }

                // Protobuf-java enum setters throw for UNRECOGNIZED, so the direction is left
                // unset and stays at its zero default.
                if (direction != SessionRecordingV1.Gesture.Direction.UNRECOGNIZED) {
                    dragDsl.setDirection(direction);
                }
                gestureDsl.setDrag(dragDsl._build());
                eventDsl.setGesture(gestureDsl._build());
                event = eventDsl._build();
                break;
            }
            case 10: {
                EventKt.Dsl eventDsl = ProtoBuilders.newEventDsl("newBuilder()", EventKt.Dsl.Companion);
                GestureKt.Dsl gestureDsl = com.solraren.proto.sessionreplay.v1.GestureKt.Dsl.Companion._create(SessionRecordingV1.Gesture.newBuilder());
                gestureDsl.setUnixTimestampMs(this.getTimestamp());
                ViewLight light = this.viewLight;
                gestureDsl.setViewId(light != null ? light.getRecordingId() : 0L);
                GestureKt.FlickKt.Dsl flickDsl = com.solraren.proto.sessionreplay.v1.GestureKt.FlickKt.Dsl.Companion._create(SessionRecordingV1.Gesture.Flick.newBuilder());
                SessionRecordingV1.Gesture.Direction direction;
                // Same direction mapping and UNRECOGNIZED guard as the drag branch.
                switch(this.source.direction) {
                    case 1:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_UP;
                        break;
                    case 2:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_DOWN;
                        break;
                    case 3:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_LEFT;
                        break;
                    case 4:
                        direction = SessionRecordingV1.Gesture.Direction.DIRECTION_RIGHT;
                        break;
                    default:
                        direction = SessionRecordingV1.Gesture.Direction.UNRECOGNIZED;
                }

                if (direction != SessionRecordingV1.Gesture.Direction.UNRECOGNIZED) {
                    flickDsl.setDirection(direction);
                }
                gestureDsl.setFlick(flickDsl._build());
                eventDsl.setGesture(gestureDsl._build());
                event = eventDsl._build();
            }
        }

        return event;
    }

    @Override
    public String toString() {
        // The text is the proto's text format, so logs show only what toProto records, not raw
        // source fields.
        String proto = this.toProto().toString();
        getGroupOfPlatformPermission.onActivityResized(proto, "");
        return proto;
    }
}
