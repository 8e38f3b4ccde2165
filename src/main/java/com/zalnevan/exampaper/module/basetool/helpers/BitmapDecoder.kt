/*
 * Decodes images from a Uri or a path in two passes. The first pass reads only the header size;
 * the second decodes with a power-of-two sample size from sampleSize, so a large photo is never
 * loaded at full resolution. The same object encodes bitmaps to Base64 JPEG, writes Base64 back to
 * files and computes fit sizes. Many public names are aliases that forward to one implementation.
 */
package com.zalnevan.exampaper.module.basetool.helpers

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Size
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/**
 * 图片解码/编码：按尺寸采样解码、Base64 编解码、读取尺寸、计算缩放尺寸、写入图片文件。
 */
object BitmapDecoder {

    /** 普通解码的最大边界。 */
    private const val MAX_SIZE = 4096

    /** 缩略解码（上传、识别用）的边界。 */
    private const val THUMB_WIDTH = 1280
    private const val THUMB_HEIGHT = 1792

    /** 按路径解码的默认边界。 */
    private const val DEFAULT_SIZE = 2048

    /** 解码 Uri 指向的图片，isThumbnail 时限制在 1280x1792 之内；失败返回 null。 */
    fun decode(context: Context?, uri: Uri?, isThumbnail: Boolean = false): Bitmap? {
        if (context == null || uri == null) return null
        val maxWidth = if (isThumbnail) THUMB_WIDTH else MAX_SIZE
        val maxHeight = if (isThumbnail) THUMB_HEIGHT else MAX_SIZE
        // runCatching turns any throwable, out-of-memory included, into null. The Uri is opened
        // twice because the bounds pass consumes the first stream.
        return runCatching {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight)
            }
            // A null stream here gives a null bitmap. A null stream in the bounds pass leaves the
            // size at 0, so the sample size stays at 1.
            open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }.getOrNull()
    }

    fun decodeUri(context: Context?, uri: Uri?, isThumbnail: Boolean = false): Bitmap? = decode(context, uri, isThumbnail)

    fun decodeBitmap(context: Context?, uri: Uri?, isThumbnail: Boolean = false): Bitmap? = decode(context, uri, isThumbnail)

    /**
     * 在 maxWidth x maxHeight 之内采样解码文件，返回（解码缩放比 = 解码宽 / 原图宽，图片）；失败时图片为 null。
     */
    fun decodeScaled(path: String?, maxWidth: Int = DEFAULT_SIZE, maxHeight: Int = DEFAULT_SIZE): Pair<Float, Bitmap?> {
        // A missing file returns scale 1 with no bitmap, the same as a failed decode.
        if (path.isNullOrEmpty() || !File(path).exists()) return Pair(1f, null)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight)
        }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return Pair(1f, null)
        // The scale is the decoded width over the original width: a 3000-pixel-wide image against
        // 2048 gets sample 2, decodes 1500 wide and has scale 0.5.
        return Pair(bitmap.width.toFloat() / bounds.outWidth, bitmap)
    }

    fun decode(path: String?): Pair<Float, Bitmap?> = decodeScaled(path)

    fun decodeBitmap(path: String?): Pair<Float, Bitmap?> = decodeScaled(path)

    fun decodeWithScale(path: String?): Pair<Float, Bitmap?> = decodeScaled(path)

    /** JPEG 压缩后转 Base64（无换行）。 */
    fun encode(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        // A failed compress returns null rather than an empty string.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun encodeToString(bitmap: Bitmap?): String? = encode(bitmap)

    fun encodeToBase64(bitmap: Bitmap?): String? = encode(bitmap)

    fun encodeBitmap(bitmap: Bitmap?): String? = encode(bitmap)

    fun toBase64(bitmap: Bitmap?): String? = encode(bitmap)

    /** 图片尺寸（只读文件头）；读不出时宽高不为正。 */
    fun size(path: String?): Size {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (!path.isNullOrEmpty()) BitmapFactory.decodeFile(path, bounds)
        return Size(bounds.outWidth, bounds.outHeight)
    }

    fun readImageSize(path: String?): Size = size(path)

    /** 等比缩小到 maxWidth x maxHeight 之内的尺寸；已在范围内（无需缩小）时返回 0x0。 */
    fun fit(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Size {
        // 0x0 means no resize is needed, and non-positive input gives it too, so callers must test
        // for it before using the size.
        if (width <= 0 || height <= 0 || (width <= maxWidth && height <= maxHeight)) return Size(0, 0)
        return calculateFitSize(width, height, maxWidth, maxHeight)
    }

    /** 等比缩放到正好放进 maxWidth x maxHeight 的尺寸。 */
    fun calculateFitSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Size {
        if (width <= 0 || height <= 0) return Size(0, 0)
        // The tighter axis wins: 4000x3000 into 2048x2048 gives ratio 0.512 and 2048x1536. Images
        // smaller than the bounds are scaled up, so 1000x500 becomes 2048x1024.
        val ratio = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return Size((width * ratio).toInt(), (height * ratio).toInt())
    }

    /** 把 Base64 图片数据写入 path。 */
    fun writeImage(data: String?, path: String?): Boolean {
        if (data.isNullOrEmpty() || path.isNullOrEmpty()) return false
        return runCatching {
            val file = File(path)
            // Missing parent folders are created and an existing file is overwritten; bad Base64
            // or an I/O error returns false.
            file.parentFile?.mkdirs()
            file.writeBytes(Base64.decode(data, Base64.DEFAULT))
            true
        }.getOrDefault(false)
    }

    fun replaceSource(data: String?, path: String?): Boolean = writeImage(data, path)

    fun copyFile(src: String?, dst: String?): Boolean {
        if (src.isNullOrEmpty() || dst.isNullOrEmpty() || !File(src).exists()) return false
        // Overwrites dst; any copy error returns false.
        return runCatching { File(src).copyTo(File(dst), overwrite = true); true }.getOrDefault(false)
    }

    /**
     * file: Uris are read straight from their path; every other scheme goes through the content
     * resolver.
     */
    private fun open(context: Context, uri: Uri): InputStream? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).inputStream() }
        else context.contentResolver.openInputStream(uri)

    private fun sampleSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Int {
        var sample = 1
        // Doubles until both sides fit, using integer division: 5000x3000 against 1280x1792 tries
        // 1 and 2, then stops at 4, which gives 1250x750.
        while (width / sample > maxWidth || height / sample > maxHeight) {
            sample *= 2
        }
        return sample
    }
}
