/*
 * Binds one crop page per ExamScanFileEntity. On each bind it asks the callback for that entity's
 * editor and shows the editor's source file, points and rotation. With no editor it shows the
 * entity's bestImagePath with no points and rotation 0. Point edits made in the view are sent back
 * through onPointsChanged together with the entity.
 */
package adapter

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ExamItemImageEditCropBinding
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import imageeditor.ImageCropItemEditor

/** The crop editor's pages: each shows its page with the pending crop of its editor. */
class CroppedImagePagerAdapter(private val context: Context) :
    RecyclerView.Adapter<CroppedImagePagerAdapter.CropViewHolder>() {

    /**
     * findEditor may return null, and the adapter then falls back to the entity's own image.
     */
    interface EditorCallback {
        fun findEditor(entity: ExamScanFileEntity?): ImageCropItemEditor?

        fun onPointsChanged(entity: ExamScanFileEntity?, points: List<Point>?)
    }

    private val items = mutableListOf<ExamScanFileEntity>()
    private var editorCallback: EditorCallback? = null

    fun setEditorCallback(callback: EditorCallback?) {
        editorCallback = callback
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ExamScanFileEntity>?) {
        // The given elements are copied into the adapter's own list, so later changes to the
        // caller's list show only after setData runs again; null gives an empty pager.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ExamScanFileEntity? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropViewHolder =
        CropViewHolder(ExamItemImageEditCropBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CropViewHolder, position: Int) {
        val entity = items[position]
        val editor = editorCallback?.findEditor(entity)
        val imageView = holder.binding.editCropItemImageView
        imageView.setCropImage(editor?.sourceFile()?.absolutePath ?: entity.bestImagePath, editor?.points, editor?.rotation ?: 0)
        // Reassigned on every bind, so a recycled holder reports edits for the entity it now
        // shows, not the one it showed earlier.
        imageView.onPointsChanged = { points -> editorCallback?.onPointsChanged(entity, points) }
    }

    class CropViewHolder(val binding: ExamItemImageEditCropBinding) : RecyclerView.ViewHolder(binding.root)
}
