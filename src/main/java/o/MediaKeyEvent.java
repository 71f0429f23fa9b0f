/*
 * Event subtype of BaseEvent that adds no members of its own.
 */
package o;

public class MediaKeyEvent extends BaseEvent {}
