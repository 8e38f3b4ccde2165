package picker

/**
 * One entry of a [com.zalnevan.exampaper.usual.picker.KiiSectionPicker]: the text shown and the
 * index of the value in the caller's own list.
 */
data class ExamTypeValue(val name: String?, val index: Int)
