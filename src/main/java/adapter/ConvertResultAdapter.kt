/*
 * Shows a list of image files as rows: each row inflates PdfImageShowBinding and has ImageLoader
 * load the file's absolute path into its image view, with the item list and getItem coming from
 * BaseRecyclerAdapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.PdfImageShowBinding
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import java.io.File

/**
 * The page images a PDF conversion produced, one per row.
 */
class ConvertResultAdapter(context: Context) :
    BaseRecyclerAdapter<File, ConvertResultAdapter.ImageHolder>(context) {

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // A null item returns before loading, so a recycled row keeps whatever image it showed
        // before.
        val file = getItem(position) ?: return
        ImageLoader.loadImage(holder.binding.pdfImageShowImageView, file.absolutePath)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(PdfImageShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ImageHolder(val binding: PdfImageShowBinding) : RecyclerView.ViewHolder(binding.root)
}
