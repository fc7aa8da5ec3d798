/*
 * A button that paints its own GradientDrawable background from styled attributes. On touch it
 * shrinks to about 90% and blends the background toward a pressed palette, then reverses on
 * release or cancel. initBackground installs the drawable before initAttrs sets its orientation,
 * radius and colours. The blend uses either the solid normal/press pair or the start/end colour
 * lists matched by index. Animators are created on first use and dropped together with the
 * evaluator on detach, and attaching again restores the evaluator.
 */
package com.quanelia.server.ctsaide.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.quanelia.server.ctsaide.R

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.common_button_style,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Null after detach, and while it is null blendColors does nothing.
     */
    private var colorEvaluator: ArgbEvaluator? = null
    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null

    /**
     * The one background instance; attribute parsing, the animations and the public setters all
     * modify it.
     */
    private val bgDrawable: GradientDrawable = GradientDrawable()
    /**
     * 0 means unset here and in gradientStartColor, which holds bg_press_color. A real colour of 0
     * (fully transparent) is therefore ignored.
     */
    private var solidColor: Int = 0
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0
    /**
     * startColors gathers the normal start, center and end colours, and endColors the press ones,
     * in the order the TypedArray reports the attributes.
     */
    private var startColors: MutableList<Int> = mutableListOf()
    private var endColors: MutableList<Int> = mutableListOf()
    /**
     * initBackground must run first so that the attribute values override its TOP_BOTTOM default.
     */
    init {
        colorEvaluator = ArgbEvaluator()
        initBackground()
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.CommonButton)
        try {
            var orientationParam = 0
            var radiusSize = resources.getDimension(R.dimen.dimen_radius_8)
            // Only attributes actually present in the XML or style are visited, so missing ones
            // keep the defaults above.
            if (typedArr.indexCount > 0) {
                (0 until typedArr.indexCount).map { typedArr.getIndex(it) }.forEach { attr ->
                    when (attr) {
                        R.styleable.CommonButton_bg_color_angle -> {
                            orientationParam = typedArr.getInteger(attr, 0)
                        }
                        R.styleable.CommonButton_bg_normal_start_color -> {
                            startColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_bg_press_start_color -> {
                            endColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_bg_normal_color -> {
                            solidColor = typedArr.getColor(attr, 0)
                        }
                        R.styleable.CommonButton_bg_normal_center_color -> {
                            startColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_bg_normal_end_color -> {
                            startColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_bg_press_color -> {
                            gradientStartColor = typedArr.getColor(attr, 0)
                        }
                        R.styleable.CommonButton_bg_press_center_color -> {
                            endColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_bg_press_end_color -> {
                            endColors.add(typedArr.getColor(attr, Color.WHITE))
                        }
                        R.styleable.CommonButton_radius_size -> {
                            radiusSize = typedArr.getDimension(attr, radiusSize)
                        }
                    }
                }
            }
            // Angles are exact multiples of 45: for example 90 maps to BOTTOM_TOP, while an
            // unlisted value such as 30 falls back to LEFT_RIGHT.
            bgDrawable.orientation = when (orientationParam) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            bgDrawable.cornerRadius = radiusSize
            // Priority is: solid normal colour, then a gradient if two or more start colours
            // exist, then a single start colour, then the theme colour.
            if (solidColor == 0) {
                if (startColors.size >= 2) {
                    bgDrawable.colors = startColors.toIntArray()
                } else if (startColors.size == 1) {
                    bgDrawable.setColor(startColors[0])
                } else {
                    bgDrawable.setColor(resources.getColor(R.color.theme_color))
                }
            } else {
                bgDrawable.setColor(solidColor)
            }
        } finally {
            typedArr.recycle()
        }
    }

    private fun initBackground() {
        bgDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        bgDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        background = bgDrawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the drawable bounds matched to the measured size after each measure pass.
        bgDrawable.setBounds(0, 0, width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // ACTION_MASK strips the pointer index, so only the action type is compared.
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    playPressAnimation()
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    playReleaseAnimation()
                }
            }
        }
        // Returns the superclass result, so click and press handling are unchanged by the
        // animation.
        return super.onTouchEvent(event)
    }

    /**
     * 点击时背景色渐变动画
     */
    private fun playPressAnimation() {
        // Created once and reused; calling start again on a running animator restarts it from 0.
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofFloat(0f, 1f)
            pressAnimator?.let {
                it.duration = 120
                it.addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    // Scale runs from 1.0 at progress 0 through 0.95 at 0.5 down to about 0.9 at
                    // 1.
                    val scaleSize = 1 - 0.100000024f * progress
                    scaleX = scaleSize
                    scaleY = scaleSize
                    blendColors(progress, false)
                }
            }
        }
        pressAnimator?.start()
    }

    private fun playReleaseAnimation() {
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofFloat(0f, 1f)
            releaseAnimator?.let {
                it.duration = 120
                it.addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    // Always starts from 0.9, so a release during an unfinished press animation
                    // jumps to that scale first.
                    val scaleSize = 0.9f + 0.100000024f * progress
                    scaleX = scaleSize
                    scaleY = scaleSize
                    blendColors(progress, true)
                }
            }
        }
        releaseAnimator?.start()
    }

    private fun blendColors(fraction: Float, release: Boolean) {
        colorEvaluator?.let { argbEvaluator ->
            if (solidColor != 0 && gradientStartColor != 0) {
                val color =
                    if (release) {
                        argbEvaluator.evaluate(fraction, gradientStartColor, solidColor) as Int
                    } else {
                        argbEvaluator.evaluate(fraction, solidColor, gradientStartColor) as Int
                    }
                bgDrawable.setColor(color)
                invalidate()
            } else if (startColors.isNotEmpty() && endColors.isNotEmpty()) {
                // Uses the shorter list. Example: three start and two press colours blend only the
                // first two pairs. With fewer than two stops it returns without changes, because a
                // gradient needs two colours.
                val size =
                    if (startColors.size < endColors.size) startColors.size else endColors.size
                if (size < 2) {
                    return
                }
                val colors = mutableListOf<Int>()
                for (i in 0 until size) {
                    val color =
                        if (release) {
                            // On release the direction is reversed, going from the press colours
                            // back to the normal ones.
                            argbEvaluator.evaluate(
                                fraction,
                                endColors[i],
                                startColors[i]
                            ) as Int
                        } else {
                            argbEvaluator.evaluate(
                                fraction,
                                startColors[i],
                                endColors[i]
                            ) as Int
                        }
                    colors.add(color)
                }
                bgDrawable.colors = colors.toIntArray()
                invalidate()
            }
        }
    }

    /**
     * Restores the evaluator dropped on detach; the animators are rebuilt on the next touch.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (colorEvaluator == null) {
            colorEvaluator = ArgbEvaluator()
        }
    }

    /**
     * Clears the listeners and references so the animators no longer update this view's scale or
     * colours after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseAnimator?.removeAllUpdateListeners()
        pressAnimator?.removeAllUpdateListeners()
        releaseAnimator = null
        pressAnimator = null
        colorEvaluator = null
    }

    /**
     * Colours set through these setters stay only until the next touch, because blendColors
     * rewrites the drawable from the attribute colours.
     */
    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        bgDrawable.orientation = orientation
        invalidate()
    }

    fun setBgColor(@ColorInt color: Int) {
        bgDrawable.setColor(color)
        invalidate()
    }

    fun setBgColors(@ColorInt colors: IntArray) {
        bgDrawable.colors = colors
        invalidate()
    }

    fun setRadiusSize(size: Float) {
        bgDrawable.cornerRadius = size
        invalidate()
    }

    companion object
}
