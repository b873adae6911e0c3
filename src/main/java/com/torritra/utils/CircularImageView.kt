/*
 * Draws the drawable's bitmap clipped to a circle, ringed by a filled circle in the border colour.
 * onMeasure stores the size left after a border on each side, and onDraw centres both circles from
 * innerWidth, so drawing relies on a prior measure. The colour and width setters only invalidate.
 */
package com.torritra.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircularImageView : AppCompatImageView {
    private var bitmapPaint: Paint? = null
    private var borderPaint: Paint? = null
    private var innerWidth = 0
    private var innerHeight = 0
    var borderWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaints()
    }

    private var shader: BitmapShader? = null

    private fun initPaints() {
        bitmapPaint = Paint()
        bitmapPaint?.isAntiAlias = true
        borderPaint = Paint()
        // Runs after borderPaint exists, since setBorderColor only sets the colour on a non-null
        // paint; the default ring is white.
        setBorderColor(Color.WHITE)
        borderPaint?.isAntiAlias = true
        setLayerType(LAYER_TYPE_SOFTWARE, borderPaint)
    }


    private var sourceBitmap: Bitmap? = null
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        try {
            if (drawable is BitmapDrawable) {
                val tempDrawable = drawable as BitmapDrawable
                // If the drawable isn't a BitmapDrawable, sourceBitmap keeps the bitmap from an
                // earlier draw and that one is shown.
                sourceBitmap = tempDrawable.bitmap
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (sourceBitmap != null) {
                // The bitmap is stretched to the full view size, so the shader maps it one-to-one
                // onto view coordinates and the circles show its central part.
                val bitmap = Bitmap.createScaledBitmap(sourceBitmap!!, width, height, false)
                shader = BitmapShader(
                        bitmap, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                )
                bitmapPaint?.shader = shader
                // With width 100 and borderWidth 5: innerWidth 90, radius 45, both circles centred
                // at (50, 50), ring radius 46 and image radius 41, each inset 4 pixels.
                val radius = innerWidth / 2
                //draw border
                canvas.drawCircle((radius + borderWidth).toFloat(), (radius + borderWidth).toFloat(), borderWidth + radius - 4.0f, borderPaint!!)
                //draw image
                canvas.drawCircle((radius + borderWidth).toFloat(), (borderWidth + radius).toFloat(), radius - 4.0f, bitmapPaint!!)
            }
        } catch (ex: Exception) {
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Non-exact specs fall back to the last measured inner size
        val widthSpec = MeasureSpec.getSize(widthMeasureSpec)
        val w = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) widthSpec else innerWidth

        val heightSpec = MeasureSpec.getSize(heightMeasureSpec)
        val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightSpec else innerHeight

        // Example: an exact height of 100 measures as 102; with borderWidth 5, innerHeight becomes
        // 92.
        val height = h + 2


        val borderWidthHalf = borderWidth

        innerWidth = w - 2 * borderWidthHalf
        innerHeight = height - 2 * borderWidthHalf
        setMeasuredDimension(w, height)
    }

    /** The ring's colour; setting it is setBorderColor. */
    var borderColor: Int
        get() = borderPaint?.color ?: Color.WHITE
        /**
         * JvmName keeps this setter's JVM name apart from the setBorderColor(Int) function, which
         * would otherwise clash.
         */
        @JvmName("updateBorderColor") set(value) = setBorderColor(value)

    fun setBorderColor(color: Int) {
        if (this.borderPaint != null) {
            this.borderPaint?.color = color
        }
        invalidate()
    }


}
