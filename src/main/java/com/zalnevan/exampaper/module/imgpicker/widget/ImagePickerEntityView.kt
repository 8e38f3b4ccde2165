/*
 * Square grid cell for the image picker: it shows an image and a selection badge that carries the
 * pick order. onMeasure ignores the parent's specs and sizes the cell so that lineShowCount cells,
 * with fixed spacing between them, fill the screen width. The badge colours switch in
 * updateSelection, and callers may set uncheckedBackgroundColor before the first call.
 */
package com.zalnevan.exampaper.module.imgpicker.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import density.DensityUtils
import app.exam.binding.ImagePickerEntityBinding
import com.zalnevan.exampaper.R
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout
import com.dordenia.common.utils.ScreenUtils
import resource.ColorUtils

class ImagePickerEntityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JBUIRoundConstraintLayout(context, attrs) {

    private val binding = ImagePickerEntityBinding.inflate(LayoutInflater.from(context), this)
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val itemSpacing = DensityUtils.dpToPx(2.5)
    private val checkedBackgroundColor = ColorUtils.getColor(R.color.project_color)
    private val checkedStrokeColor = Color.WHITE
    /**
     * Starts at 0, which as an ARGB colour int is fully transparent, until a caller assigns a
     * colour.
     */
    var uncheckedBackgroundColor: Int = 0
    private val uncheckedStrokeColor = Color.parseColor("#DEDEDE")

    private var lineShowCount = 4

    /**
     * A checked cell gets the filled badge with a white border and shows index as its label; an
     * unchecked cell gets the unchecked colours and an empty label.
     */
    fun updateSelection(isChecked: Boolean, index: Int) {
        if (isChecked) {
            binding.imagePickerEntitySelectView.setRoundBackgroundColor(checkedBackgroundColor)
            binding.imagePickerEntitySelectView
                .setBorder(DensityUtils.dipToPx(1).toInt(), checkedStrokeColor)
            binding.imagePickerEntitySelectView.text = index.toString()
        } else {
            binding.imagePickerEntitySelectView.setRoundBackgroundColor(uncheckedBackgroundColor)
            binding.imagePickerEntitySelectView
                .setBorder(DensityUtils.dipToPx(1).toInt(), uncheckedStrokeColor)
            binding.imagePickerEntitySelectView.text = ""
        }
    }

    val imageView: ImageView
        get() {
            return binding.imagePickerEntityImageView
        }

    /**
     * Counts of zero or less are ignored and the last valid count is kept, so onMeasure never
     * divides by zero.
     */
    fun setLineShowCount(count: Int) {
        if (count > 0) {
            lineShowCount = count
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Subtract the gaps between cells from the screen width, then divide by the cells per row;
        // for example a 1080 px screen with 7.5 px spacing and 4 cells gives (1080 - 22.5) / 4 =
        // 264.375, truncated to 264. Width and height both get this EXACTLY spec, so the cell is
        // always square.
        val sizePixels = ((screenWidth - itemSpacing * (lineShowCount - 1)) / lineShowCount).toInt()
        val sizeSpec = MeasureSpec.makeMeasureSpec(sizePixels, MeasureSpec.EXACTLY)
        super.onMeasure(sizeSpec, sizeSpec)
    }


}
