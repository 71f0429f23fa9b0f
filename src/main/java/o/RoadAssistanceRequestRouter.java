/*
 * Router interface that declares nothing beyond RouterBase.
 */
package o;

public interface RoadAssistanceRequestRouter extends RouterBase {}
