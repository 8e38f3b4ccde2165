/*
 * Binds albums to rows that show a cover image, a name and an image count, and highlights one row.
 * selectedPosition is the only state: each bind compares the row's position with it to set the
 * root view's selected flag, and setSelectedPosition triggers a full rebind only when the position
 * actually changes.
 */
package imagepicker.ui

import recycler.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ImageAlbumEntityBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.imgpicker.entity.AlbumEntity
import image.ImageLoader

class AlbumAdapter(context: Context) : BaseRecyclerAdapter<AlbumEntity, AlbumAdapter.AlbumViewHolder>(context) {

    /**
     * Starts at 0, so the first album is highlighted before any selection is made; it holds a
     * position, not an album, so it stays put when the list changes.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AlbumViewHolder {
        val binding = ImageAlbumEntityBinding.inflate(LayoutInflater.from(context), parent, false)
        return AlbumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // All fields are read null-safely, so a null item leaves the name and count text null.
        val item = getItem(position)
        ImageLoader.loadImageView(holder.binding.imageAlbumEntityImageView,
                item?.albumCover?.imagePath,
                R.mipmap.app_picker_default_image,
                R.mipmap.app_picker_default_image)
        holder.binding.imageAlbumEntityNameView.text = item?.albumName
        holder.binding.imageAlbumEntityCountView.text = item?.albumCount?.toString()
        // Set on every bind, so a recycled row that was highlighted before loses the highlight
        // when it shows another album.
        holder.binding.root.isSelected = position == selectedPosition
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            // A full refresh rebinds both the previously highlighted row and the new one.
            notifyDataSetChanged()
        }
    }

    class AlbumViewHolder(val binding: ImageAlbumEntityBinding) : RecyclerView.ViewHolder(binding.root)
}
