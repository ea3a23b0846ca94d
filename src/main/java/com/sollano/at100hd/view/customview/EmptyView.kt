/*
 * setState sets the view's visibility, message text and retry button together from one STATETYPE,
 * and setRetryListener connects that button.
 */
package com.sollano.at100hd.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.EmptyViewLayoutBinding

/**
 * Covers a list with a message when it has nothing to show or its load failed; CONNECTION also
 * offers a retry button.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class STATETYPE { NOERROR, EMPTY, CONNECTION }

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout.
     */
    private val binding = EmptyViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setState(state: STATETYPE) {
        // NOERROR hides the whole view; the text below is still set, to the empty message.
        isVisible = state != STATETYPE.NOERROR
        binding.messageText.setText(if (state == STATETYPE.CONNECTION) R.string.connection_error else R.string.empty_message)
        // For example, EMPTY shows the view with empty_message and no button, while CONNECTION
        // shows connection_error with the button.
        binding.button.isVisible = state == STATETYPE.CONNECTION
    }

    fun setRetryListener(listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
    }
}
