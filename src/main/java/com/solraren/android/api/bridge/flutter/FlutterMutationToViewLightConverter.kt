/*
 * Converts a Flutter mutation tree into a tree of ViewLight nodes for session replay, multiplying
 * positions, sizes, radii, offsets, text sizes and HTML px values by pixelRatio.
 * createViewLightFromFlutter is the entry point: a mutation with neither view nor style is treated
 * as a style-only update, and anything else goes through createViewFrom. Children are converted by
 * recursing into the entry point and are linked to their parent by recordingId and list position.
 * Style handling is split into helpers that all write directly onto the same ViewLight.
 */
package com.solraren.android.api.bridge.flutter

import android.graphics.Color
import android.util.Base64
import com.solraren.android.common.sessionreplay.ViewLight

internal class FlutterMutationToViewLightConverter(private val pixelRatio: Float) {

    fun createViewLightFromFlutter(flutterMutation: FlutterMutation): ViewLight {
        val viewLight = ViewLight.obtainForFlutter()
        // In the style-only branch, metadata, children and format are ignored; only styleChanges
        // and recordingId are copied.
        if (flutterMutation.view == null && flutterMutation.style == null) {
            flutterMutation.styleChanges?.let { createStyleFrom(viewLight, it) }
            flutterMutation.recordingId?.let { viewLight.recordingId = it.toInt() }
        } else {
            createViewFrom(viewLight, flutterMutation)
        }
        return viewLight
    }

    private fun createViewFrom(viewLight: ViewLight, flutterMutation: FlutterMutation) {
        with(viewLight) {
            flutterMutation.recordingId?.let { recordingId = it.toInt() }
            // Only format 2 marks a web view; any other value, including null, sets false.
            webView = flutterMutation.format == 2
            flutterMutation.metadata?.let { createMetadataFrom(viewLight, it) }
            flutterMutation.style?.let { createStyleFrom(viewLight, it) }
            // Children come last because createChildrenFrom reads the parent's recordingId, which
            // is set above.
            flutterMutation.children?.let { createChildrenFrom(viewLight, it) }
        }
    }

    @Suppress("LongMethod")
    private fun createStyleFrom(viewLight: ViewLight, style: StyleObject) {
        with(viewLight) {
            handleBasicCoordinates(viewLight, style)
            handleBackgroundVisuals(viewLight, style)
            handleAdvancedStyle(viewLight, style)

            style.html?.let { createHtmlFrom(viewLight, it) }
            style.shadow?.let { createShadowFrom(viewLight, it) }
            style.textInfos?.let { createTextInfosFrom(viewLight, it) }
        }
    }

    private fun handleBasicCoordinates(viewLight: ViewLight, style: StyleObject) {
        with(viewLight) {
            // Null stays null; otherwise toInt truncates, so x = 10.7 with pixelRatio 2 gives 21.
            posX = style.x?.times(pixelRatio)?.toInt()
            posY = style.y?.times(pixelRatio)?.toInt()

            width = style.width?.times(pixelRatio)?.toInt()
            height = style.height?.times(pixelRatio)?.toInt()
        }
    }

    fun handleBackgroundVisuals(viewLight: ViewLight, style: StyleObject) {
        // Only one background kind is applied: a non-empty bmp wins, then placeholder, then bg. An
        // empty bmp falls through to the others.
        style.bmp?.takeIf { it.isNotEmpty() }?.let { bmp ->
            try {
                viewLight.encodedBitmap = Base64.decode(bmp, Base64.DEFAULT)
                // The hash is taken over the decoded bytes, so identical images give the same
                // string.
                viewLight.encodedBitmap?.let { viewLight.viewBitmapHash = it.contentHashCode().toString() }
            } catch (e: IllegalArgumentException) {
                // The decode failure is rethrown with a message naming the bmp field and keeps the
                // original as its cause.
                throw IllegalArgumentException("The bmp string $WRONG_FORMAT_ERROR_MESSAGE", e)
            }
            return
        }

        style.placeholder?.let {
            viewLight.placeHolder = it
            return
        }

        style.bg?.let {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            viewLight.backgroundColor = Color.parseColor(it)
        }
    }

    fun rgbToHex(rgb: String): String {
        val rgbRegex = RGB_FORMAT_REGEX.toRegex()
        // containsMatchIn only checks that an rgb(r, g, b) pattern with each value in 0–255
        // appears somewhere in the string.
        require(rgbRegex.containsMatchIn(rgb)) { "The rgb string $WRONG_FORMAT_ERROR_MESSAGE" }

        val rgbValues = rgb.removePrefix("rgb(").removeSuffix(")").split(",").map { it.trim().toInt() }
        val hexRed = rgbValues[0].toString(HEXADECIMAL_BASE).padStart(2, '0')
        val hexGreen = rgbValues[1].toString(HEXADECIMAL_BASE).padStart(2, '0')
        val hexBlue = rgbValues[2].toString(HEXADECIMAL_BASE).padStart(2, '0')
        // Alpha is always FF and the digits are lowercase; for example, rgb(255, 8, 0) gives
        // #FFff0800.
        return "#FF$hexRed$hexGreen$hexBlue"
    }

    private fun handleAdvancedStyle(viewLight: ViewLight, style: StyleObject) {
        with(viewLight) {
            viewAlpha = style.alpha?.toFloat()
            visible = style.visibility
            clipChildren = style.clipChildren
            blur = style.blur
            // Alpha is copied unscaled, but the corner radius is multiplied by pixelRatio.
            cornerRadius = style.cornerRadius?.times(pixelRatio)?.toFloat()
        }
    }

    private fun createHtmlFrom(viewLight: ViewLight, html: HtmlObject) {
        with(viewLight) {
            htmlContent = html.content?.let { handleHtmlString(it) }
            htmlLines = html.lines
        }
    }

    private fun createTextInfosFrom(viewLight: ViewLight, textInfos: TextInfoObject) {
        with(viewLight) {
            // A missing size becomes 0.0 rather than null.
            textInfosSize = (textInfos.size ?: 0.0) * pixelRatio
            // A color that is not in rgb(...) form makes rgbToHex throw, which aborts the whole
            // conversion.
            textInfosColor = textInfos.color?.let { rgbToHex(it) }
            textInfosAlignment = textInfos.alignment
            textInfosFont = textInfos.font
            textInfosLines = textInfos.lines
            textInfosText = textInfos.text
            textInfosFamilyName = textInfos.familyName
        }
    }

    private fun createShadowFrom(viewLight: ViewLight, shadow: ShadowObject) {
        with(viewLight) {
            // Missing shadow values default to 0, so a shadow object is always fully populated.
            shadowRadius = ((shadow.radius ?: 0.0) * pixelRatio).toFloat()
            shadowOffsetX = ((shadow.offsetX ?: 0.0) * pixelRatio).toFloat()
            shadowOffsetY = ((shadow.offsetY ?: 0.0) * pixelRatio).toFloat()
            shadowOpacity = shadow.opacity?.toFloat() ?: 0f
        }
    }

    private fun createMetadataFrom(viewLight: ViewLight, metadata: MetadataObject) {
        with(viewLight) {
            metadataClassName = metadata.className
            metadataFullPath = metadata.incrementalPath
        }
    }

    private fun createChildrenFrom(parentNode: ViewLight, childrenList: List<FlutterMutation>) {
        childrenList.forEachIndexed { index, child ->
            val childNode = createViewLightFromFlutter(child)
            // parentId is null when the parent mutation had no recordingId.
            childNode.parentId = parentNode.recordingId
            childNode.indexInParent = index
            parentNode.children.add(childNode)
        }
    }

    // Scales every "<number>px" value in the HTML by the pixel ratio.
    fun handleHtmlString(html: String): String {
        return HTML_PX_REGEX.toRegex().replace(html) { matchResult ->
            val numericValue = matchResult.value.removeSuffix("px").toFloat()
            val scaledValue = pixelRatio * numericValue
            "${scaledValue}px"
        }
    }

    companion object {
        /**
         * This text is shared by the bmp and rgb error messages.
         */
        internal const val WRONG_FORMAT_ERROR_MESSAGE = "is not in the correct format"
        private const val HEXADECIMAL_BASE = 16
        /**
         * Matches 0–255, allowing leading zeros up to three digits, such as 007.
         */
        private const val RGB_VALUE = "(?:[01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])"
        private const val RGB_FORMAT_REGEX = "rgb\\($RGB_VALUE\\s*,\\s*$RGB_VALUE\\s*,\\s*$RGB_VALUE\\)"
        /**
         * Matches numbers directly followed by px, such as 16px or 1.5px.
         */
        private const val HTML_PX_REGEX = "\\d+\\.?\\d*px"
    }
}
