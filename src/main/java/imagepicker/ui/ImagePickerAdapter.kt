/*
 * Shows images as ImagePickerEntityView cells that crop each image to fill the cell, and asks
 * selectionChecker on every bind how each cell should show its selection. columnCount is passed to
 * each new cell through setLineShowCount. With no selectionChecker set, every cell is shown
 * unselected with 0.
 */
package imagepicker.ui

import recycler.BaseRecyclerAdapter
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.imgpicker.entity.ImageEntity
import com.zalnevan.exampaper.module.imgpicker.widget.ImagePickerEntityView
import image.ImageLoader
import picker.SelectionChecker

class ImagePickerAdapter(context: Context, private val columnCount: Int = 4) : BaseRecyclerAdapter<ImageEntity, RecyclerView.ViewHolder>(context) {

    /**
     * A plain property with no notify call, so assigning it does not rebind cells already on
     * screen.
     */
    var selectionChecker: SelectionChecker? = null

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val entityView = ImagePickerEntityView(context)
        entityView.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Each cell is told the column count, which defaults to 4 when the caller passes none.
        entityView.setLineShowCount(columnCount)
        return EntityViewHolder(entityView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item or another holder type returns without any reset, so a recycled cell keeps
        // the image and selection from its previous item.
        if (item == null || viewHolder !is EntityViewHolder) {
            return
        }
        ImageLoader.loadImageView(viewHolder.entityView.imageView,
                item.imagePath,
                R.mipmap.app_picker_default_image,
                R.mipmap.app_picker_default_image)
        // first is the selected flag and second a number; a null checker or a null pair falls back
        // to false and 0.
        val pair = selectionChecker?.checkSelection(item)
        viewHolder.entityView.updateSelection(
                pair?.first ?: false,
                pair?.second ?: 0)
    }

    class EntityViewHolder(val entityView: ImagePickerEntityView) : RecyclerView.ViewHolder(entityView)
}
