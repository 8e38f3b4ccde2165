package com.zalnevan.exampaper

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import appcontext.AppContextHolder
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every built binding inflates its layout through its own static inflate, so each layout holds every
 * id the binding looks up, with the view class the binding casts it to.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBuiltBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Some views read the application context through AppContextHolder, which the app fills at start.
        AppContextHolder.init(app)
        val context = ContextThemeWrapper(app, R.style.Theme_XSExamPaper)
        val inflater = LayoutInflater.from(context)
        val bindings = listOf("app/exam/binding", "feedback/databinding").flatMap { dir ->
            File("target/classes/$dir").listFiles().orEmpty()
                .filter { it.name.endsWith(".class") && '$' !in it.name }
                .map { Class.forName(dir.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
                .filter { ViewBinding::class.java.isAssignableFrom(it) }.sortedBy { it.simpleName }
        }
        assertTrue("no binding classes found under target/classes", bindings.isNotEmpty())

        val failures = bindings.mapNotNull { type ->
            try {
                // A <merge> layout's binding inflates into a parent: inflate(LayoutInflater, ViewGroup).
                val plain = type.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                }
                val binding = if (plain != null) plain.invoke(null, inflater)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                (binding as ViewBinding).root
                null
            } catch (e: Exception) {
                var cause = (e as? InvocationTargetException)?.targetException ?: e
                val top = cause.toString()
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                "${type.simpleName}: $top" + if (cause.toString() != top) " <- $cause" else ""
            }
        }
        if (failures.isNotEmpty()) {
            fail("${failures.size} of ${bindings.size} bindings do not inflate:\n" + failures.joinToString("\n"))
        }
    }
}
