/*
 * Plays one-shot Lottie animations from four zip assets, one per page, but only on the page at
 * selectedPosition. selectPosition rebinds the old and new pages. Binding resets every page to the
 * start and plays only the selected one, which is remembered as currentHolder so playCurrent,
 * resumeCurrent and stopCurrent can drive it. When that animation ends without being cancelled,
 * onFinished receives its position.
 */
package app.vip.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.ItemVipStartBannerBinding

class LottieStartAdapter(private val onFinished: (Int) -> Unit) :
    RecyclerView.Adapter<LottieStartAdapter.LottieViewHolder>() {

    private val animFiles = listOf(
        "lottie_start_anim_1.zip",
        "lottie_start_anim_2.zip",
        "lottie_start_anim_3.zip",
        "lottie_start_anim_4.zip"
    )
    private var currentHolder: LottieViewHolder? = null

    /**
     * -1 means nothing is selected, so no page plays until selectPosition is first called.
     */
    var selectedPosition = -1
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LottieViewHolder {
        val binding = ItemVipStartBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LottieViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LottieViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = animFiles.size

    inner class LottieViewHolder(val binding: ItemVipStartBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * If an end event follows a cancel, this flag stops the cancelled run, such as one stopped
         * by cancelAnimation on rebind, from triggering onFinished. The next start clears it.
         */
        private var animationCanceled = false

        private val animatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                animationCanceled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!animationCanceled) {
                    val pos = bindingAdapterPosition
                    // The holder may have been recycled, or the selection may have moved while it
                    // played, so only an end on the still-selected position is reported.
                    if (pos != RecyclerView.NO_POSITION && pos == selectedPosition) {
                        onFinished.invoke(pos)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                animationCanceled = true
            }
        }

        init {
            // Clears any listener already on the view before adding this holder's own, so each end
            // event is handled once.
            binding.vipStartBannerImageView.removeAllAnimatorListeners()
            binding.vipStartBannerImageView.addAnimatorListener(animatorListener)
        }

        fun bind(position: Int) {
            binding.vipStartBannerImageView.cancelAnimation()
            binding.vipStartBannerImageView.setAnimation(animFiles[position])
            binding.vipStartBannerImageView.setRepeatCount(0)
            // Every bind rewinds to the start, so unselected pages rest at progress 0.
            binding.vipStartBannerImageView.setProgress(0f)

            // Only the selected position becomes currentHolder and gets playAnimation() called.
            if (position == selectedPosition) {
                currentHolder = this
                binding.vipStartBannerImageView.playAnimation()
            } else {
                // 解除之前holder的关联
                if (currentHolder == this) {
                    currentHolder = null
                }
            }
        }
    }

    // 提供给外部控制播放的方法
    fun playCurrent() {
        currentHolder?.binding?.vipStartBannerImageView?.playAnimation()
    }

    fun resumeCurrent() {
        currentHolder?.binding?.vipStartBannerImageView?.resumeAnimation()
    }


    fun stopCurrent() {
        currentHolder?.binding?.vipStartBannerImageView?.pauseAnimation()
    }

    // 设置选中项
    fun selectPosition(position: Int) {
        if (selectedPosition == position) return
        val oldSelected = selectedPosition
        selectedPosition = position
        if (oldSelected != -1) {
            notifyItemChanged(oldSelected)
        }
        notifyItemChanged(selectedPosition)
    }
}
