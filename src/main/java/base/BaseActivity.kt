/*
 * The screens' base: it inflates getLayoutResId() into a data binding when that id is set, then
 * hands a fresh ToolbarConfig to configToolbar. Back presses go to handleBackPressed first.
 */
package base

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import toolbar.ToolbarConfig

open class BaseActivity<B : ViewDataBinding> : FragmentActivity() {

    protected lateinit var binding: B

    /** 0 leaves the content to the screen itself. */
    open fun getLayoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutResId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutResId())
            configToolbar(ToolbarConfig())
        }
    }

    open fun configToolbar(toolbar: ToolbarConfig?) {
        applyToolbar(toolbar)
    }

    /** The container keeps clear of the system bars. */
    fun applyToolbar(toolbar: ToolbarConfig?) {
        val containerId = toolbar?.containerId ?: 0
        if (containerId != 0) {
            findViewById<android.view.View>(containerId)?.fitsSystemWindows = true
        }
    }

    /** true when the press was used up. */
    open fun handleBackPressed(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed()
        }
    }
}
