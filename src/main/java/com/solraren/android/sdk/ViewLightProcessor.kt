/*
 * Turns each view of a captured tree into either a solid background color or an encoded bitmap,
 * cropping its pixels out of a shared composite render target. processTree puts the views in
 * order, calls processLight on each, then rotates the two hash caches. processLight crops the
 * view, downscales it by halving into scalePool, and computes an average color and two 64-bit
 * perceptual hashes. It compares these with the previous tree's entry for the same recordingId.
 * Descendants are processed before their ancestors because each crop paints over its own area of
 * the composite once copied.
 */
package com.solraren.android.sdk

import android.graphics.Color
import com.solraren.android.core.communication.sessionreplay.ViewLight
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class ViewLightProcessor(val iterativeWalk: Boolean) {
    val scalePool = ScalePool()
    val elementTracker = ElementTracker()
    val encodedCache = EncodedHashCache()
    /**
     * Holds per-recordingId hash entries for the current tree and the previous tree; processTree
     * rotates them after every tree.
     */
    val hashCaches = ViewHashCaches(0)
    val histogramBuilder: ColorSample.HistogramBuilder = ColorSample.HistogramBuilder()
    val histogram = ColorHistogram()
    val bitmapEncoder = BitmapEncoder()
    val sessionState = SessionState()
    val maskRenderer = MaskRenderer()

    fun processTree(tree: ViewLight, target: ScreenRenderer.RenderTarget) {
        if (iterativeWalk) {
            // Masked leaves are processed before all other views
            val leafMasked = LinkedList<ViewLight>()
            val sorted = LinkedList<ViewLight>()
            val stack = LinkedList<ViewLight>()
            stack.push(tree)

            // The stack is LIFO through addFirst and removeFirst, so the last child is visited
            // first. A web view is dropped together with its whole subtree because its children
            // are never pushed. Adding each visited node to the front of its list reverses the
            // visit order, so the root ends up last and descendants come before ancestors.
            while (!stack.isEmpty()) {
                val current = stack.removeFirst()
                if (!current.isWebView) {
                    if (current.isMasked && !current.isTransparent && current.children.isEmpty()) {
                        leafMasked.addFirst(current)
                    } else {
                        sorted.addFirst(current)
                    }
                    for (child in current.children) {
                        stack.addFirst(child)
                    }
                }
            }

            // Masked, non-transparent childless views go first, then the rest in the reversed
            // visit order.
            for (item in leafMasked) {
                processLight(item, target)
            }
            for (item in sorted) {
                processLight(item, target)
            }

            // The current entries are passed to previous.release before current is cleared;
            // clearing first would leave nothing to pass.
            val pairs = hashCaches
            pairs.previous.release(pairs.current)
            pairs.current.clear()
            return
        }
        for (light in tree.flattenAndReverse().filter { !it.isWebView }) {
            processLight(light, target)
        }

        val pairs = hashCaches
        pairs.previous.release(pairs.current)
        pairs.current.clear()
    }

    fun processLight(light: ViewLight, target: ScreenRenderer.RenderTarget) {
        // A transparent view gets no crop, hash or bitmap, and leaves the composite untouched.
        if (light.isTransparent) {
            light.apply {
                backgroundColor = Color.TRANSPARENT
                viewBitmapHash = null
                encodedBitmap = null
            }
            return
        }

        // Converts view coordinates to target pixels. With scale 2 and posX 101, 50.5 rounds to
        // 51, since roundToInt rounds ties upward.
        val ds = target.scale
        val l = (light.posX / ds).roundToInt()
        val t = (light.posY / ds).roundToInt()
        val w = (light.width / ds).roundToInt()
        val h = (light.height / ds).roundToInt()

        val temp = target.secondary
        val proc = target.primary
        val composite = proc.bitmap

        // Copy the view's area of the composite into the secondary buffer
        val clip = temp
        clip.resize(w, h)
        clip.srcRect.set(l, t, l + w, t + h)
        clip.dstRect.set(0, 0, w, h)
        clip.canvas.drawBitmap(composite, clip.srcRect, clip.dstRect, clip.bitmapPaint)

        val asset = target.secondary.bitmap
        val picker = proc
        // After the copy, the view's area in the composite is filled with fillPaint, so views
        // processed later do not see this view's pixels in their own crop.
        picker.canvas.drawRect(
            l.toFloat(),
            t.toFloat(),
            (l + w).toFloat(),
            (t + h).toFloat(),
            picker.fillPaint
        )

        var active = asset
        // Views whose text has at most three characters reduce to at most 4x4; all others,
        // including views with no text, reduce to at most 8x8.
        val compact = light.text?.length?.let { it <= 3 } ?: false
        val biasW = if (compact) 4 else 8
        val biasH = if (compact) 4 else 8
        val groups = scalePool
        val capW = min(biasW, active.width)
        val capH = min(biasH, active.height)
        var stepW = active.width
        var stepH = active.height
        groups.count = 0

        // Downscale by halving until the target size is reached, keeping every step
        if (stepW > capW || stepH > capH) {
            // For a 100x40 crop with an 8x8 cap, the steps are 50x20, 25x10, 12x8 and 8x8, leaving
            // count 4. Each step scales the previous step's bitmap, and a side already at the cap
            // stays there. Buffers below the list size are resized and reused instead of
            // reallocated.
            while (stepW != capW || stepH != capH) {
                stepW = max(stepW / 2, capW)
                stepH = max(stepH / 2, capH)
                val bucket = groups
                val pos = bucket.count
                val cell = if (bucket.buffers.size > pos) {
                    bucket.buffers[pos].apply { resize(stepW, stepH) }
                } else BitmapBuffer(stepW, stepH)
                val src = if (bucket.count == 0) active else bucket.buffers[bucket.count - 1].bitmap
                val cfg = bucket.paint
                cell.resize(stepW, stepH)
                cell.dstRect.set(0, 0, stepW, stepH)
                cell.canvas.drawBitmap(src, null, cell.dstRect, cfg)
                if (bucket.buffers.size > bucket.count) {
                    bucket.buffers[bucket.count] = cell
                } else bucket.buffers.add(cell)
                bucket.count++
            }
        } else {
            // Here the crop is already within the cap on both sides, so capW and capH equal the
            // crop size and one plain copy is made.
            val bucket = groups
            val pos = bucket.count
            val cell = if (bucket.buffers.size > pos) {
                bucket.buffers[pos].apply { resize(capW, capH) }
            } else BitmapBuffer(capW, capH)
            val cfg = cell.bitmapPaint
            cell.resize(capW, capH)
            cell.dstRect.set(0, 0, capW, capH)
            cell.canvas.drawBitmap(active, null, cell.dstRect, cfg)
            if (bucket.buffers.size > bucket.count) {
                bucket.buffers[bucket.count] = cell
            } else bucket.buffers.add(cell)
            bucket.count++
        }

        // The last level is capW by capH, at most 64 pixels, which gives each hash below one bit
        // per pixel.
        val reduced = groups.buffers[groups.count - 1].bitmap

        val chart = histogram
        val rw = reduced.width
        val rh = reduced.height
        val rlen = rw * rh
        val rbuf = IntArray(rlen)
        reduced.getPixels(rbuf, 0, rw, 0, 0, rw, rh)
        chart.counts.clear()

        var tr = 0
        var tg = 0
        var tb = 0
        var ta = 0
        var acc = 0
        var merge = 0f

        // Color channels are weighted by alpha. Only fully opaque pixels are counted in the
        // histogram, so transparent noise does not add distinct colors.
        repeat(rlen) {
            val px = rbuf[it]
            val alpha = px ushr 24
            tr += (px shr 16 and 0xff) * alpha
            tg += (px shr 8 and 0xff) * alpha
            tb += (px and 0xff) * alpha
            ta += alpha
            acc += alpha
            if (alpha == 0) merge += 1f
            if (alpha == 255) chart.counts.put(px, chart.counts.get(px) + 1)
        }

        // Alpha-weighted average color; alpha is averaged over all pixels
        val denom = max(acc, 1)
        // With one opaque red pixel and one fully transparent pixel, red is 255*255/255 = 255 and
        // alpha is 255/2 = 127, giving 0x7FFF0000 and a transparentRatio of 0.5.
        val total = max(rlen, 1)
        tr /= denom
        tg /= denom
        tb /= denom
        ta /= total
        val averageColor = ((ta shl 24) or (tr shl 16) or (tg shl 8) or tb)
        chart.transparentRatio = merge / total

        val sample = ColorSample(rbuf, averageColor, chart.counts.size(), chart.transparentRatio)
        val cvs = maskRenderer
        val alphaValue = averageColor ushr 24

        // For a partly transparent average, the full-size crop is drawn over an opaque fill of the
        // average color, and that flattened bitmap becomes the one to encode.
        if (alphaValue != 0 && alphaValue != 255) {
            val st = cvs.buffer
            val fn = active.width
            val gn = active.height
            st.resize(fn, gn)
            st.bitmap.eraseColor(averageColor or (0xFF000000.toInt()))
            st.dstRect.set(0, 0, fn, gn)
            st.canvas.drawBitmap(active, null, st.dstRect, st.bitmapPaint)
            active = cvs.buffer.bitmap
        }

        // Masked views swap in a small halving level: index 4 without text and index 2 with text,
        // capped at the deepest level that exists.
        if (light.isMasked) {
            val proxy = if (light.text == null) 4 else 2
            val idx = min(proxy, groups.count - 1)
            active = groups.buffers[idx].bitmap
        }

        val hr = (averageColor shr 16) and 0xff
        val hg = (averageColor shr 8) and 0xff
        val hb = averageColor and 0xff
        val lum = (hr + hg + hb) / 3
        // Each pixel's alpha is compared with the average alpha, and its gray level with the mean
        // of the average color's three channels.
        var alphaHash = 0uL
        var grayHash = 0uL

        // One bit per pixel: alpha above the average alpha, gray level above the average gray level
        for (idx in 0 until rlen) {
            val p = rbuf[idx]
            val pl = ((p shr 16 and 0xFF) + (p shr 8 and 0xFF) + (p and 0xFF)) / 3
            alphaHash += if ((p ushr 24) > alphaValue) 1uL shl idx else 0uL
            grayHash += if (pl > lum) 1uL shl idx else 0uL
        }

        val perceptual = PerceptualHash(alphaHash, grayHash, sample.argb)
        var record = ViewHashEntry(perceptual, light, active)

        light.viewBitmapHash = record.hashKey
        // The previous entry is reused only if both Hamming distances are at most 16 bits and the
        // mode and size match. Each ARGB channel of the average color must also differ by at most
        // 8, and the entry must reference the same bitmap and light. Any other outcome marks the
        // hash as changed.
        hashCaches.previous[light.recordingId]?.let { prev ->
            val sameMode = record.mode == prev.mode
            val sameSize = record.width == prev.width && record.height == prev.height
            val avgPrev = prev.hash.averageColor
            val avgNew = perceptual.averageColor
            val dAlpha = abs((avgPrev ushr 24) - (avgNew ushr 24)) <= 8
            val dRed = abs(((avgPrev shr 16) and 0xff) - ((avgNew shr 16) and 0xff)) <= 8
            val dGreen = abs(((avgPrev shr 8) and 0xff) - ((avgNew shr 8) and 0xff)) <= 8
            val dBlue = abs((avgPrev and 0xff) - (avgNew and 0xff)) <= 8
            val safeColor = dAlpha && dRed && dGreen && dBlue
            val refEqual = prev.bitmap == record.bitmap && prev.light == record.light

            // Hamming distance between two 64-bit hashes
            fun diffBits(a: ULong, b: ULong): Int {
                var bits = 0
                for (i in 0..63) {
                    val left = (a shr i) and 1uL
                    val right = (b shr i) and 1uL
                    bits += (left xor right).toInt()
                }
                return bits
            }

            val aH = prev.hash.alphaHash
            val goodHash = diffBits(aH, alphaHash) <= 16
            if (goodHash) {
                val gH = prev.hash.grayscaleHash
                val goodGray = diffBits(gH, grayHash) <= 16
                if (goodGray && sameMode && sameSize && safeColor && refEqual) {
                    // Close enough to the previous entry: reuse it
                    record = prev
                } else {
                    light.bitmapHashChanged = true
                }
            } else {
                light.bitmapHashChanged = true
            }
        }

        // The key is set again because record may now be the previous entry, whose key can differ
        // from the fresh one.
        light.viewBitmapHash = record.hashKey
        hashCaches.current[light.recordingId] = record

        val occlusion = light.clippedPercentage
        // A transparentRatio of 0.25 with half the view clipped gives 0.75 * 0.5 = 0.375.
        light.visibilityPercentage = (1f - sample.transparentRatio) * (1f - occlusion)

        // Exactly one distinct opaque color means the view is sent as an opaque background color
        // with no bitmap.
        if (sample.uniqueCount == 1) {
            light.backgroundColor = sample.argb or (0xFF000000.toInt())
            light.viewBitmapHash = null
            light.encodedBitmap = null
            return
        }

        // A fully transparent average means no pixel had any alpha, so nothing is drawn.
        if (sample.argb ushr 24 == 0) {
            light.backgroundColor = Color.TRANSPARENT
            light.viewBitmapHash = null
            light.encodedBitmap = null
            return
        }

        val flag = light.viewBitmapHash
        // A hash that has already been encoded is not encoded again; the view carries only its
        // hash key.
        if (flag != null && encodedCache.map[flag] != null) {
            light.encodedBitmap = null
            return
        } else {
            if (flag == null) return

            val out = ByteArrayOutputStream()
            // 1 when fully visible, 2 otherwise
            val level = if (light.visibilityPercentage == 1f) 1 else 2

            // Mapped value 0 encodes with argument 10, and 1 with argument 0. Any other value
            // writes nothing, which leaves the output empty.
            when (VisibilityMapper.mapVisibility(level)) {
                0 -> BitmapEncoder.encode(active, 10, out)
                1 -> BitmapEncoder.encode(active, 0, out)
            }

            // On an IOException the error is logged and the view gets no bytes.
            val blob = try {
                out.flush()
                out.toByteArray()
            } catch (ie: IOException) {
                ErrorLogger.log(bitmapEncoder.logger, "Cannot encode bitmap", ie)
                null
            }
            light.encodedBitmap = blob
            // The hash is recorded as encoded even when encoding failed, so later views with the
            // same key skip it.
            encodedCache.map[flag] = true
        }
    }
}
