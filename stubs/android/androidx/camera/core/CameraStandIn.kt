// Device stand-in for CameraX (androidx.camera is not in this build): the camera's "sensor". What it
// sees is the image file that the setting names, so a run captures input that the user chose.
package androidx.camera.core

import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The scene in front of the lens. The system property [IMAGE_KEY] names an image file, or a folder
 * whose images are seen one after another (one per shot, in name order, then again from the
 * first). Unset, the camera sees a plain generated page: a white sheet with a few text lines on a
 * dark desk.
 */
object CameraStandIn {

    const val IMAGE_KEY = "camera.standin.image"

    private var shot = 0

    /** The file the next shot shows, or null when no setting names one. */
    fun sceneFile(): File? {
        val setting = System.getProperty(IMAGE_KEY)?.takeIf { it.isNotBlank() } ?: return null
        val file = File(setting)
        if (!file.isDirectory) return file
        val images = file.listFiles { f -> f.extension.lowercase() in listOf("jpg", "jpeg", "png") }
            ?.sortedBy { it.name } ?: return null
        return if (images.isEmpty()) null else images[shot % images.size]
    }

    /** Writes what the lens sees to [output] (the named file's bytes, else a generated JPEG). */
    @Synchronized
    fun writeShot(output: File) {
        val scene = sceneFile()
        output.parentFile?.mkdirs()
        if (scene != null) scene.copyTo(output, overwrite = true) else ImageIO.write(generatedPage(), "jpg", output)
        shot++
    }

    /** The current scene as pixels, for preview frames. */
    fun sceneImage(): BufferedImage = sceneFile()?.let { ImageIO.read(it) } ?: generatedPage()

    private fun generatedPage(): BufferedImage {
        val image = BufferedImage(960, 1280, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(60, 60, 60)
        g.fillRect(0, 0, 960, 1280)
        g.color = Color.WHITE
        g.fillPolygon(intArrayOf(130, 850, 880, 100), intArrayOf(150, 170, 1140, 1110), 4)
        g.color = Color.BLACK
        g.stroke = BasicStroke(6f)
        for (y in 260 until 1040 step 90) g.drawLine(200, y, 760, y + 10)
        g.dispose()
        return image
    }
}
