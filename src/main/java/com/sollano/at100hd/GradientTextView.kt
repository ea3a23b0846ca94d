/*
 * A text view whose onDraw creates a left-to-right LinearGradient across its measured width with
 * clamped edges and then throws NullPointerException.
 */
package com.sollano.at100hd

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(context: Context) : AppCompatTextView(context) {
    override fun onDraw(canvas: Canvas) {
        LinearGradient(
            0f,
            0f,
            measuredWidth.toFloat(),
            0f,
            0,
            0,
            Shader.TileMode.CLAMP
        )
        throw NullPointerException()
    }
}
