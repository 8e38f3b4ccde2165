package pdflist

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.PdfConvertItemBinding
import recycler.BaseRecyclerAdapter
import java.io.File

/**
 * The PDF files found on the device; tapping a row selects it (one at a time).
 */
class PdfFileAdapter(context: Context) : BaseRecyclerAdapter<Any, PdfFileAdapter.FileHolder>(context) {

    private var selectedFile: File? = null

    init {
        setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                selectedFile = getItem(position) as? File
                notifyDataSetChanged()
            }
        })
    }

    fun getSelectedFile(): File? = selectedFile

    fun clearData() {
        selectedFile = null
        setData(null)
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val file = getItem(position) as? File ?: return
        holder.binding.titleView.text = file.name
        holder.binding.descView.text = DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()).toString() +
            "  " + Formatter.formatShortFileSize(context, file.length())
        holder.binding.checkedView.isSelected = file == selectedFile
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(PdfConvertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class FileHolder(val binding: PdfConvertItemBinding) : RecyclerView.ViewHolder(binding.root)
}
