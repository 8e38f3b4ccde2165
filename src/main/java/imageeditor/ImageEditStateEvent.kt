package imageeditor

import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType

/**
 * What the editor's view model reports: state 0 = the pages changed (reload), 1 = saved,
 * 2 = discarded; [type] is the fragment whose action finished.
 */
class ImageEditStateEvent(private val state: Int, private val type: ImageEditFragmentType? = null) {

    fun state(): Int = state

    fun type(): ImageEditFragmentType? = type
}
