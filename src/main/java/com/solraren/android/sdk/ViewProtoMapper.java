/*
 * Converts a ViewLight tree into SessionRecordingV1.View protobuf messages, recursing through the
 * Kotlin DSL wrappers. Each node carries a recording id and a style, and the style holds geometry,
 * either a bitmap hash (with bytes when available) or a background color, plus alpha, visibility
 * and clipping. Each node also gets a format, metadata when a class name or incremental path
 * exists, and its converted children in their original order.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.android.core.utils.ExtensionsKt;
import com.solraren.proto.sessionreplay.v1.GraphMetadataKt;
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;
import com.solraren.proto.sessionreplay.v1.ViewKt;
import com.solraren.proto.sessionreplay.v1.ViewStyleKt;

import o.CountryContentCompanion;
import o.getGroupOfPlatformPermission;

public final class ViewProtoMapper {
    /**
     * Recurses once per tree level, so stack use grows with the depth of the view hierarchy.
     */
    public static SessionRecordingV1.View toViewProto(ViewLight viewLight) {
        getGroupOfPlatformPermission.extraCallback(viewLight, "");
        ViewKt.Dsl.Companion companion = ViewKt.Dsl.Companion;
        SessionRecordingV1.View.Builder newBuilder = SessionRecordingV1.View.newBuilder();
        getGroupOfPlatformPermission.onActivityResized(newBuilder, "");
        ViewKt.Dsl viewDsl = companion._create(newBuilder);
        viewDsl.setRecordingId(viewLight.getRecordingId());
        getGroupOfPlatformPermission.extraCallback(viewLight, "");
        ViewStyleKt.Dsl.Companion companion2 = ViewStyleKt.Dsl.Companion;
        SessionRecordingV1.ViewStyle.Builder newBuilder2 = SessionRecordingV1.ViewStyle.newBuilder();
        getGroupOfPlatformPermission.onActivityResized(newBuilder2, "");
        ViewStyleKt.Dsl styleDsl = companion2._create(newBuilder2);
        styleDsl.setX(viewLight.getPosX());
        styleDsl.setY(viewLight.getPosY());
        styleDsl.setWidth(viewLight.getWidth());
        styleDsl.setHeight(viewLight.getHeight());
        String viewBitmapHash = viewLight.getViewBitmapHash();
        // With a hash present, no background color is written. The bitmap bytes are attached only
        // when the encoded bitmap is non-null, so a hash can be sent without bytes.
        if (viewBitmapHash != null) {
            styleDsl.setBitmapHash(viewBitmapHash);
            byte[] encodedBitmap = viewLight.getEncodedBitmap();
            if (encodedBitmap != null) {
                CountryContentCompanion bitmapBytes = CountryContentCompanion.ICustomTabsCallback(encodedBitmap);
                getGroupOfPlatformPermission.onActivityResized(bitmapBytes, "");
                styleDsl.setBitmap(bitmapBytes);
            }
        } else {
            // Without a bitmap hash, the view is described by its background color converted to a
            // hex string.
            styleDsl.setBackgroundColorHex(ExtensionsKt.toColorHex(viewLight.getBackgroundColor()));
        }
        styleDsl.setAlpha(viewLight.getViewAlpha());
        styleDsl.setIsVisible(viewLight.isVisible());
        styleDsl.setClipChildren(viewLight.isClipChildren());
        viewDsl.setStyle(styleDsl._build());
        // Web views get format number 3 and every other view gets 2.
        SessionRecordingV1.View.Format forNumber = SessionRecordingV1.View.Format.forNumber(viewLight.isWebView() ? 3 : 2);
        getGroupOfPlatformPermission.onActivityResized(forNumber, "");
        viewDsl.setFormat(forNumber);
        // Metadata is attached when at least one of the two values is known. The missing one is
        // written as an empty string, because protobuf string setters reject null.
        if (viewLight.getClassName() != null || viewLight.getIncrementalPath() != null) {
            GraphMetadataKt.Dsl.Companion companion3 = GraphMetadataKt.Dsl.Companion;
            SessionRecordingV1.GraphMetadata.Builder newBuilder3 = SessionRecordingV1.GraphMetadata.newBuilder();
            getGroupOfPlatformPermission.onActivityResized(newBuilder3, "");
            GraphMetadataKt.Dsl metadataDsl = companion3._create(newBuilder3);
            String className = viewLight.getClassName();
            if (className == null) {
                className = "";
            }
            metadataDsl.setClassName(className);
            String incrementalPath = viewLight.getIncrementalPath();
            if (incrementalPath == null) {
                incrementalPath = "";
            }
            metadataDsl.setIncrementalPath(incrementalPath);
            viewDsl.setMetadata(metadataDsl._build());
        }
        for (ViewLight child : viewLight.getChildren()) {
            // Each converted child is appended to the DSL's children list, keeping the order
            // returned by getChildren.
            viewDsl.addChildren(viewDsl.getChildren(), toViewProto(child));
        }
        return viewDsl._build();
    }
}
