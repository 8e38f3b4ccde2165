/*
 * Lists files with their name, last-modified time and size, and keeps one selected file that a tap
 * on a row sets. setData keeps only the File entries of a mixed list. Every change rebinds all
 * rows, so the check mark moves from the old selection to the new one.
 */
package pdflist

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.PdfConvertItemBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The PDF files found on the device; a tap chooses one. */
class PdfFileAdapter(private val context: Context) : RecyclerView.Adapter<PdfFileAdapter.FileViewHolder>() {

    private val files = mutableListOf<File>()
    /**
     * setData and clearData leave this as it is. onBindViewHolder compares it to each row by File
     * equality, which compares paths.
     */
    private var selectedFile: File? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Any>?) {
        files.clear()
        // Entries that are not File are dropped, and a null list leaves the adapter empty.
        list?.filterIsInstance<File>()?.let { files.addAll(it) }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        files.clear()
        notifyDataSetChanged()
    }

    fun getSelectedFile(): File? = selectedFile

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(PdfConvertItemBinding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = files[position]
        holder.binding.titleView.text = file.name
        // Minute precision in the device's default locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(file.lastModified()))
        // The date and the size are separated by two spaces; formatFileSize picks a readable unit
        // such as kB or MB.
        holder.binding.descView.text = "$date  ${Formatter.formatFileSize(context, file.length())}"
        holder.binding.checkedView.visibility = if (file == selectedFile) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            selectedFile = file
            // A full refresh is needed because the previously checked row must hide its mark as
            // well.
            notifyDataSetChanged()
        }
    }

    class FileViewHolder(val binding: PdfConvertItemBinding) : RecyclerView.ViewHolder(binding.root)
}
