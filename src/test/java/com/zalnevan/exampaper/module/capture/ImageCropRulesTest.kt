package com.zalnevan.exampaper.module.capture

import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import imageeditor.ImageCropItemEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The crop and turn a saved page rests on: the detected sheet, straightened, then turned. */
@RunWith(RobolectricTestRunner::class)
class ImageCropRulesTest {

    private lateinit var page: ExamScanFileEntity

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        nu.pattern.OpenCV.loadLocally()
        page = ExamScanFileEntity(sid = "page1", paperId = "doc1")
        // A white sheet, slightly skewed, on a dark desk; a black bar marks its top edge.
        val photo = Mat(300, 400, CvType.CV_8UC3, Scalar(60.0, 60.0, 60.0))
        Imgproc.fillPoly(photo, listOf(MatOfPoint(Point(50.0, 40.0), Point(350.0, 60.0), Point(340.0, 260.0), Point(60.0, 250.0))), Scalar(255.0, 255.0, 255.0))
        Imgproc.rectangle(photo, Point(100.0, 60.0), Point(300.0, 80.0), Scalar(0.0, 0.0, 0.0), -1)
        page.getOriginFile()!!.parentFile!!.mkdirs()
        Imgcodecs.imwrite(page.getOriginFile()!!.absolutePath, photo)
    }

    @Test
    fun savedPageIsTheDetectedSheetStraightenedAndTurned() {
        val editor = ImageCropItemEditor(page)
        editor.selectAuto()
        val expected = listOf(50 to 40, 350 to 60, 340 to 260, 60 to 250)
        editor.points!!.zip(expected).forEach { (p, e) ->
            assertTrue("corner $p vs $e", Math.abs(p.x - e.first) <= 6 && Math.abs(p.y - e.second) <= 6)
        }
        editor.turnRight()
        assertTrue(editor.saveEdits())

        val cut = Imgcodecs.imread(page.getCutFile()!!.absolutePath)
        // The sheet is about 300 wide and 210 high; turned right it stands upright.
        assertTrue("size ${cut.cols()}x${cut.rows()}", Math.abs(cut.cols() - 210) <= 12 && Math.abs(cut.rows() - 300) <= 12)
        // The bar along the sheet's top edge now runs down its right side.
        val gray = Mat().also { Imgproc.cvtColor(cut, it, Imgproc.COLOR_BGR2GRAY) }
        val right = Core.mean(gray.submat(40, 260, cut.cols() - 40, cut.cols() - 15)).`val`[0]
        val left = Core.mean(gray.submat(40, 260, 15, 40)).`val`[0]
        assertTrue("right $right left $left", right < left - 100)
        assertEquals(page.getCutFile()!!.absolutePath, page.bestImagePath)
    }

    @Test
    fun turningLeftUndoesTurningRightAndTheWholePhotoIsKeptWithoutAQuad() {
        val editor = ImageCropItemEditor(page)
        editor.turnRight()
        editor.turnLeft()
        editor.turnLeft()
        editor.turnLeft()
        editor.turnLeft()
        assertTrue(editor.saveEdits())
        val cut = Imgcodecs.imread(page.getCutFile()!!.absolutePath)
        // Four turns left make a full turn, leaving one right; with no quad the whole photo is kept.
        assertEquals(300, cut.cols())
        assertEquals(400, cut.rows())
    }
}
