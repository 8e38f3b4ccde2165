/*
 * Inflates SplashBinding in the Robolectric application and checks that the bound container
 * carries R.id.splash_fragment_container, that this id resolves to its package-qualified name, and
 * that the splash layout's entry name is exam_activity_splash, so ids and names survive the
 * build's resource linking.
 */
package com.zalnevan.exampaper

import android.view.LayoutInflater
import app.exam.binding.SplashBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's resource step: a committed binding inflates its aapt2-linked layout, and committed ids keep their names. */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun bindingInflatesLinkedLayoutWithCommittedIds() {
        val context = RuntimeEnvironment.getApplication()
        val binding = SplashBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.splash_fragment_container, binding.splashFragmentContainer.id)
        assertEquals("com.zalnevan.exampaper:id/splash_fragment_container",
            context.resources.getResourceName(R.id.splash_fragment_container))
        assertEquals("exam_activity_splash", context.resources.getResourceEntryName(R.layout.exam_activity_splash))
    }
}
