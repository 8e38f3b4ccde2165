/*
 * Drives an album image end to end under Robolectric with native graphics: it writes two
 * solid-colour JPEGs with OpenCV, registers them in an in-memory MediaStore, picks one through
 * ExamImagePickerActivity, hands it to ExamCropperActivity in mode 23, and checks that find-answer
 * receives a new cropped file. The MediaStore provider must be registered before any insert or
 * activity query, because the picker reads its rows through the ContentResolver. Each screen is
 * built by hand from the intent Robolectric recorded for it. waitFor, called with a 50 ms clock
 * step, polls each asynchronous step until its condition holds.
 */
package com.zalnevan.exampaper.module.imgpicker

import com.zalnevan.exampaper.waitFor
import android.Manifest
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Looper
import android.provider.MediaStore
import app.exam.binding.ImagePickerActivityBinding
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.exam.binding.CropperBinding
import com.zalnevan.exampaper.module.capture.ExamCropperActivity
import com.zalnevan.exampaper.module.detail.fanswer.ExamFindAnswerDetlActivity
import java.io.File
import java.time.Duration

/** An album image picked from the MediaStore goes through the rectangle cropper to find-answer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumPickToCropperTest {


    @Test
    fun pickedAlbumImageIsCroppedToANewFile() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // OpenCV's native library has to be loaded before the Mat and Imgcodecs calls below, or
        // they fail.
        nu.pattern.OpenCV.loadLocally()
        // Binds TestMediaStore to the "media" authority, so the inserts below and the picker's
        // queries both reach the same in-memory table.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // Two photos in the device's camera album; the newer one is listed first.
        for ((i, name) in listOf("old.jpg", "new.jpg").withIndex()) {
            val file = File(app.filesDir, name)
            // Mat takes rows and then columns, so old.jpg is 400 wide and 300 tall, while new.jpg
            // (i = 1) is 400 by 400; that is the size the crop checks expect later.
            Imgcodecs.imwrite(file.absolutePath, Mat(300 + i * 100, 400, CvType.CV_8UC3, Scalar(200.0, 120.0, 40.0)))
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DATA, file.absolutePath)
                put(MediaStore.Images.Media.BUCKET_ID, "camera")
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // The values 1000 and 1001 make new.jpg the newer photo, so a newest-first listing
                // puts it at adapter position 0.
                put(MediaStore.Images.Media.DATE_MODIFIED, 1000L + i)
            })
        }
        // API 33+: reading the album needs the media-images permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        // The one-image pick the guided modes ask for.
        val contract = ExamImagePickerActivity.ImagePickerContract()
        // A minimum and maximum of 1 means confirming with exactly one picked image ends the pick.
        val params = ExamImagePickerActivity.ImagePickerParams().apply { pickImageMinCount = 1; pickImageMaxCount = 1 }
        val picker = Robolectric.buildActivity(ExamImagePickerActivity::class.java, contract.createIntent(app, params)).setup().get()
        val binding = picker.binding as ImagePickerActivityBinding
        // Both rows must be loaded before tapping, so the newest-first order is already in place
        // at position 0.
        waitFor(clockStepMs = 50, what = "the album's images") { (binding.imagePickerRecyclerView.adapter?.itemCount ?: 0) >= 2 }
        // A RecyclerView that has never been measured and laid out has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        binding.imagePickerRecyclerView.measure(0, 0)
        binding.imagePickerRecyclerView.layout(0, 0, 1080, 1920)
        binding.imagePickerRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The next button's label counts the picked images, so "(1)" confirms the tap registered.
        assertEquals("下一步(1)", binding.imagePickerTitlebarNextView.text.toString())
        binding.imagePickerTitlebarNextView.performClick()

        // parseResult returns a pair; its second part is the list of picked paths, and it is null
        // when nothing was returned.
        val picked = contract.parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent).second!!
        assertEquals(listOf(File(app.filesDir, "new.jpg").absolutePath), picked)

        // Find-answer (23) takes the picked photo into the cropper, then the cropped part to its search.
        val photo = File(app.cacheDir, "picked.jpg").also { File(picked.single()).copyTo(it) }
        // start records its intent on the application, and the next line builds the cropper from
        // that intent.
        ExamCropperActivity.start(app, 23, photo.absolutePath)
        val cropper = Robolectric.buildActivity(ExamCropperActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val cropBinding = cropper.getBinding() as CropperBinding
        // The crop rectangle has zero width until the photo is decoded into the view.
        waitFor(clockStepMs = 50, what = "the photo in the cropper") { cropBinding.cropView.getCropRect().width() > 0f }
        // The initial crop covers the whole 400 by 400 photo, so cropping without moving the edges
        // keeps the full image.
        assertEquals(RectF(0f, 0f, 400f, 400f), cropBinding.cropView.getCropRect())
        cropBinding.confirm.performClick()
        waitFor(clockStepMs = 50, what = "the crop") { cropper.isFinishing }
        val next = shadowOf(cropper).nextStartedActivity
        assertEquals(ExamFindAnswerDetlActivity::class.java.name, next.component!!.className)
        // The source photo goes; the cropped image is what the search gets.
        assertTrue(!photo.exists())
        // The extra's key is not relied on: every string extra is tried, and exactly one must name
        // an existing file, or single throws.
        val cropped = next.extras!!.keySet().mapNotNull { next.extras!!.getString(it) }.single { File(it).isFile }
        // inJustDecodeBounds reads only the width and height, with no pixels decoded.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(cropped).inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        assertEquals(400, bounds.outWidth)
        assertEquals(400, bounds.outHeight)
    }
}
