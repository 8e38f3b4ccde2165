/*
 * Lists image files in a RecyclerView and lets the caller show or hide a per-item button whose
 * taps are reported with the file and its position. The button's visibility is read from
 * markVisible at bind time, so each change to that flag rebinds the whole list.
 */
package exam.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ErrorAnswerItemBinding
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener
import image.ImageLoader
import java.io.File

/**
 * 答案图片列表的适配器。
 */
class ImageFileAdapter(context: Context) :
    BaseRecyclerAdapter<File, ImageFileAdapter.ImageHolder>(context) {

    /** 是否显示条目上的按钮 */
    var markVisible: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The refresh runs even when the value is unchanged.
            field = value
            notifyDataSetChanged()
        }

    /** 按钮的点击监听 */
    var clickListener: OnImageClickListener? = null

    /** 切换按钮的显示状态 */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleMarkVisibility() {
        // Goes through the setter, so this also triggers the full refresh.
        markVisible = !markVisible
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val file = getItem(position) ?: return
        ImageLoader.loadImage(holder.binding.errorAnswerImageView, file.absolutePath)
        holder.binding.errorAnswerDeleteView.visibility = if (markVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ErrorAnswerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ImageHolder(binding)
        // Attached once per holder; the position is looked up at tap time so it stays right after
        // the holder is rebound to another row, and taps arriving while the holder has no adapter
        // position are dropped.
        binding.errorAnswerDeleteView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // getItem can yield null, which is why the listener takes File?.
                    clickListener?.onImageClick(getItem(adapterPosition), adapterPosition)
                }
            }
        })
        return holder
    }

    class ImageHolder(val binding: ErrorAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnImageClickListener {
        fun onImageClick(file: File?, position: Int)
    }
}
