// Replacement for the maker's feedback page (not in the build): a text box and a commit button over
// the feedback layouts; "mine" opens the list of sent feedback.
package com.zalnevan.feedback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feedback.FeedbackHelper
import feedback.databinding.FeedbackMainBinding

class FeedbackMainActivity : AppCompatActivity() {

    private lateinit var binding: FeedbackMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(FeedbackConfig.themeResId)
        super.onCreate(savedInstanceState)
        binding = FeedbackMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBack.setOnClickListener { finish() }
        binding.mineView.setOnClickListener { startActivity(Intent(this, FeedbackMineActivity::class.java)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_edit_view_layout, parent, false)
                view.findViewById<View>(R.id.feedback_edit_view_commit_view).setOnClickListener {
                    commit(view.findViewById(R.id.feedback_edit_view_edit_text))
                }
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 1
        }
    }

    private fun commit(input: EditText) {
        val content = input.text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(this, "请填写您的问题或建议", Toast.LENGTH_SHORT).show()
            return
        }
        FeedbackApi.submit(content, FeedbackHelper.source) { ok ->
            Toast.makeText(this, if (ok) "提交成功，感谢您的反馈" else "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            if (ok) input.setText("")
        }
    }
}
