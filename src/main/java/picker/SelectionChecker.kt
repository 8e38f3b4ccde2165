package picker

import com.zalnevan.exampaper.module.imgpicker.entity.ImageEntity

/** Asks whether an image is picked and at which place (1-based) among the picked. */
interface SelectionChecker {
    fun checkSelection(entity: ImageEntity): Pair<Boolean, Int>
}
