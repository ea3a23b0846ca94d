/*
 * setState maps one STATETYPE onto the overlay's own visibility and the visibility of its two
 * children.
 */
package com.sollano.at100hd.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sollano.at100hd.databinding.OverlapLoadingViewLayoutBinding

/**
 * Covers a screen while its content loads: a progress bar while LOADING, an error icon on ERROR,
 * nothing once DONE.
 */
class OverlapLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class STATETYPE { LOADING, DONE, ERROR }

    /**
     * Inflated straight into this FrameLayout, so the progress bar and the icon are its children.
     */
    private val binding = OverlapLoadingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setState(state: STATETYPE) {
        // DONE hides the whole overlay, so the flags set on its children no longer show.
        isVisible = state != STATETYPE.DONE
        binding.simpleProgressBar.isVisible = state == STATETYPE.LOADING
        binding.icon.isVisible = state == STATETYPE.ERROR
    }
}
