// Replacement for the maker's "my feedback" page (not in the build): the sent feedback and replies.
package com.zalnevan.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feedback.databinding.FeedbackMineBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackMineActivity : AppCompatActivity() {

    private lateinit var binding: FeedbackMineBinding
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(FeedbackConfig.themeResId)
        super.onCreate(savedInstanceState)
        binding = FeedbackMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener { finish() }
        binding.noNetwork.retryButton.setOnClickListener { load() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        load()
    }

    private fun load() {
        binding.loadingView.root.visibility = View.VISIBLE
        binding.emptyData.root.visibility = View.GONE
        binding.noNetwork.root.visibility = View.GONE
        FeedbackApi.list { items ->
            binding.loadingView.root.visibility = View.GONE
            when {
                items == null -> binding.noNetwork.root.visibility = View.VISIBLE
                items.isEmpty() -> binding.emptyData.root.visibility = View.VISIBLE
                else -> binding.recyclerView.adapter = ItemAdapter(items)
            }
        }
    }

    private inner class ItemAdapter(val items: List<FeedbackApi.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.feedback_content_list_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.feedback_list_item_comment_content).text = item.content
            view.findViewById<TextView>(R.id.feedback_list_item_comment_time).text = timeFormat.format(Date(item.time * 1000))
            view.findViewById<View>(R.id.feedback_list_item_reply_container).visibility = if (item.reply.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.feedback_list_item_reply_content).text = item.reply
        }

        override fun getItemCount() = items.size
    }
}
