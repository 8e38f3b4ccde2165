/*
 * Hosts the poem screens in one container. It keeps one main fragment and two cached section
 * fragments, one with setAuthMode(true) and one with false, and switches by hiding and showing
 * instead of replacing. switchFragment is the only way screens change: it caps the outgoing
 * fragment at STARTED, shows or adds the target at RESUMED, and records currentFragment. A back
 * press goes first to the current fragment's onBackPressedAction and finishes the activity if that
 * does not consume it.
 */
package com.zalnevan.exampaper.module.poems

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.exam.binding.PoemMainBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.poems.fragment.ExamPoemBaseFragment
import com.zalnevan.exampaper.module.poems.fragment.ExamPoemMainFragment
import com.zalnevan.exampaper.module.poems.fragment.ExamPoemSectFragment
import com.dordenia.common.app.KiiBaseActivity

class ExamPoemMainActivity : KiiBaseActivity<PoemMainBinding>(), PoemListHost {

    private var currentFragment: ExamPoemBaseFragment<*>? = null
    private var mainFragment: ExamPoemMainFragment? = null
    private var authSectFragment: ExamPoemSectFragment? = null
    private var unauthSectFragment: ExamPoemSectFragment? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): PoemMainBinding {
        return PoemMainBinding.inflate(layoutInflater)
    }

    /**
     * Creates the main fragment on first use with this activity as its control, then switches to
     * it; initView uses this to show the first screen.
     */
    override fun hidePoemList() {
        if (mainFragment == null) {
            mainFragment = ExamPoemMainFragment().apply {
                setControl(this@ExamPoemMainActivity)
            }
        }
        switchFragment(mainFragment)
    }

    override fun initView() {
        hidePoemList()
    }

    @Synchronized
    fun switchFragment(targetFragment: ExamPoemBaseFragment<*>?) {
        try {
            if (targetFragment == null || targetFragment == currentFragment) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null && currentFragment!!.isAdded) {
                transaction.hide(currentFragment!!)
                transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
            }
            // Pending transactions run first so that targetFragment.isAdded reflects them before
            // the code chooses between show and add.
            supportFragmentManager.executePendingTransactions()
            if (targetFragment.isAdded) {
                transaction.show(targetFragment)
                transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
            } else {
                // The tag is the simple class name, so both section fragments share one tag.
                transaction.add(R.id.poem_main_frag_container, targetFragment, targetFragment.javaClass.simpleName)
                transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
            }
            // Each switch goes on the back stack, but handleBackPressed never pops it.
            transaction.addToBackStack(null)
            transaction.commit()
            currentFragment = targetFragment
        } catch (ignore: Throwable) {
        }
    }

    override fun onBackPoems() {
        finish()
    }

    /**
     * super is not called, so back presses only reach handleBackPressed.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun handleBackPressed() {
        if (currentFragment != null && currentFragment!!.onBackPressedAction()) {
            return
        }
        onBackPoems()
    }

    override fun isShowingPoemFragment(fragment: Fragment): Boolean {
        return currentFragment != null && currentFragment == fragment
    }

    /**
     * directToId is applied before the switch, so the target book changes even when that fragment
     * is already current and switchFragment returns early.
     */
    override fun changeToPoemListFragment(isAuthMode: Boolean, bookId: Int) {
        if (isAuthMode) {
            if (authSectFragment == null) {
                authSectFragment = ExamPoemSectFragment().apply {
                    setControl(this@ExamPoemMainActivity)
                    setAuthMode(true)
                }
            }
            authSectFragment?.directToId(bookId)
            switchFragment(authSectFragment)
        } else {
            if (unauthSectFragment == null) {
                unauthSectFragment = ExamPoemSectFragment().apply {
                    setControl(this@ExamPoemMainActivity)
                    setAuthMode(false)
                }
            }
            unauthSectFragment?.directToId(bookId)
            switchFragment(unauthSectFragment)
        }
    }
}
