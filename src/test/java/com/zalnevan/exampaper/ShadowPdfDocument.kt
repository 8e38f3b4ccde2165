// Test stand-in for PdfDocument's native side (Robolectric has none): each page is drawn on a bitmap-backed
// Canvas, and writeTo writes a minimal PDF with one page per finished page, showing that page's bitmap (JPEG).
package com.zalnevan.exampaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.ByteArrayOutputStream
import java.io.OutputStream

@Implements(PdfDocument::class)
class ShadowPdfDocument {

    @RealObject
    private lateinit var real: PdfDocument

    private val pages = mutableListOf<PdfDocument.PageInfo>()
    private val bitmaps = mutableListOf<Bitmap>()
    private var current: PdfDocument.Page? = null
    private var currentBitmap: Bitmap? = null

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        // Only one page may be open: a second startPage before finishPage throws
        // IllegalStateException.
        check(current == null) { "current page not finished!" }
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        // Filled white so areas the page never draws on come out white in the JPEG rather than
        // transparent.
        bitmap.eraseColor(Color.WHITE)
        currentBitmap = bitmap
        // Page has no public constructor, so it is built reflectively around the bitmap's Canvas.
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            from(Canvas::class.java, Canvas(bitmap)),
            from(PdfDocument.PageInfo::class.java, info),
        ).also { current = it }
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        // Only the page returned by the latest startPage is accepted.
        check(page === current) { "invalid page" }
        pages += page.info
        bitmaps += currentBitmap!!
        current = null
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = pages

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // Objects are numbered from 1 in call order; each one's byte offset is kept for the xref
        // table.
        fun obj(dict: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$dict\n".toByteArray())
            if (stream != null) {
                pdf.write("stream\n".toByteArray())
                pdf.write(stream)
                pdf.write("\nendstream\n".toByteArray())
            }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        // Page i owns objects 3+3i (page), 4+3i (content) and 5+3i (image), so two pages give kids
        // 3 0 R and 6 0 R.
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { i, info ->
            val (w, h) = info.pageWidth to info.pageHeight
            val image = ByteArrayOutputStream().also { bitmaps[i].compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // Scales the image's unit square to w by h from the origin, so the picture fills the
            // MediaBox.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${5 + 3 * i} 0 R >> >> /Contents ${4 + 3 * i} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${image.size} >>", image)
        }
        val xref = pdf.size()
        // Object 0 is the free-list head; each entry line is 20 bytes, as the xref format
        // requires.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { pdf.write("%010d 00000 n \n".format(it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        pdf.writeTo(out)
    }

    @Implementation
    protected fun close() {
        // Bitmaps are recycled here, so writeTo only works before close; closing the real object's
        // close guard keeps it from being reported as leaked.
        bitmaps.forEach { it.recycle() }
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField(real, "mCloseGuard"), "close")
    }
}
