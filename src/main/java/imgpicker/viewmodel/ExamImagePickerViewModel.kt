/*
 * Holds the image picker's current selection, with a minimum and maximum count, and publishes it
 * through LiveData. toggle adds or removes one image and reports whether anything changed, plus an
 * optional message. The other methods read the same backing list.
 */
package imgpicker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.imgpicker.entity.ImageEntity

class ExamImagePickerViewModel : ViewModel() {

    private val selected = ArrayList<ImageEntity>()
    /**
     * The LiveData value is the same list object as selected, so each toggle reassigns it after
     * mutating the list in place, which makes observers fire.
     */
    private val selection = MutableLiveData<List<ImageEntity>>(selected)
    private var maxCount = 500
    private var minCount = 0

    /**
     * Returns false with no message for null, false with a limit message when full, and true
     * otherwise.
     */
    fun toggle(item: ImageEntity?): Pair<Boolean, String?> {
        if (item == null) {
            return Pair(false, null)
        }
        if (!selected.contains(item)) {
            if (isFull()) {
                // With a single-slot limit the new item replaces the current one.
                if (maxCount == 1) {
                    selected.clear()
                    selected.add(item)
                    selection.value = selected
                    return Pair(true, null)
                }
                return Pair(false, "最多支持${maxCount}张")
            }
            selected.add(item)
            selection.value = selected
            return Pair(true, null)
        }
        // Removal always succeeds, even when the selection is full.
        selected.remove(item)
        selection.value = selected
        return Pair(true, null)
    }

    fun getSelectedPaths(): ArrayList<String>? {
        if (selected.isEmpty()) {
            // Null for an empty selection; a selection whose paths are all null or empty yields an
            // empty list instead.
            return null
        }
        val paths = ArrayList<String>()
        selected.forEach {
            if (!it.imagePath.isNullOrEmpty()) {
                paths.add(it.imagePath!!)
            }
        }
        return paths
    }

    fun getSelection(): MutableLiveData<List<ImageEntity>> = selection

    fun getMaxCount(): Int = maxCount

    fun getMinCount(): Int = minCount

    // Returns whether the item is selected and its 1-based position.
    fun indexOf(item: ImageEntity?): Pair<Boolean, Int> {
        if (item == null) {
            return Pair(false, 0)
        }
        var index = 0
        for (value in selected) {
            // Incremented before comparing, so a match on the second element returns (true, 2);
            // matching uses equals.
            index++
            if (value == item) {
                return Pair(true, index)
            }
        }
        return Pair(false, 0)
    }

    fun isFull(): Boolean = selected.size >= maxCount

    fun hasMinCount(): Boolean = selected.size >= minCount

    fun setLimits(minCount: Int, maxCount: Int) {
        this.minCount = minCount
        this.maxCount = maxCount
    }
}
