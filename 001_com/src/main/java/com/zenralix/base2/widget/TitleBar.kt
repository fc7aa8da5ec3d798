/*
 * A title bar that inflates a fixed layout holding a status-bar spacer, a start icon, a title and
 * a bottom line, then configures them once from the TitleBar XML attributes while it is being
 * constructed. The init block runs initViews, which finds every child view before the apply steps
 * read the attributes, so the lateinit fields are set before use. The icon and the title share one
 * tint lookup. After construction, only the title text and the start-icon click handler can
 * change.
 */
package com.zenralix.base2.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenralix.base2.activity.BaseBindingActivity
import com.zenralix.base2.client.BaseClient
import com.zenralix.base2.ktx.constrainCenter
import com.zenralix.base2.ktx.constrainEnd
import com.zenralix.base2.ktx.dpToPx
import com.zenralix.base2.ktx.obtainAttributes
import com.zenralix.matrix.SystemInfo
import com.valdero.base2.R
import util.ColorUtils
import util.processViews

class TitleBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Fallback colors, used when neither an XML attribute nor the theme supplies one.
     */
    companion object {
        private val defaultTintColor = ColorUtils.toColor(0.8f, 0f, 0f, 0f)
        private val defaultStatusBarColor: Int = ColorUtils.toColor(0f, 0f, 0f, 0f)
        private val defaultLineColor: Int = ColorUtils.toColor(0f, 0f, 0f, 0f)
    }

    private lateinit var baseStatusBar: View
    private lateinit var baseIvStart: ImageView
    /**
     * When null, tapping the start icon finishes a BaseBindingActivity host; when set, it replaces
     * that behavior.
     */
    private var startClickListener: StartClickListener? = null

    private lateinit var baseTitleContainer: ConstraintLayout
    private lateinit var baseTvTitle: TextView

    private lateinit var baseBottomLine: View

    init {
        initViews(context, attrs)
    }

    private fun resolveTintColor(context: Context, array: TypedArray): Int {
        var tintColor = array.getColor(R.styleable.TitleBar_title_bar_tint, 0)
        // A color of 0 counts as unset, so an explicitly transparent tint also falls back to
        // base2_theme_back_tint and then to defaultTintColor.
        if (tintColor == 0) {
            context.theme.obtainStyledAttributes(
                intArrayOf(R.attr.base2_theme_back_tint)
            ).let {
                tintColor = it.getColor(0, defaultTintColor)
                it.recycle()
            }
        }

        return tintColor
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        LayoutInflater.from(context)
            .inflate(R.layout.base_title_bar, this, true)

        baseStatusBar = findViewById(R.id.base_status_bar)

        baseIvStart = findViewById(R.id.base_iv_start)

        baseTvTitle = findViewById(R.id.base_tv_title)
        baseTitleContainer = findViewById(R.id.base_title_container)

        baseBottomLine = findViewById(R.id.base_bottom_line)

        processViews(baseIvStart)

        // The attributes are applied in this order: status bar, start icon, title, bottom line.
        // applyTitle ties the title to baseIvStart by id, and that id is already set by inflation.
        obtainAttributes(context, attrs, R.styleable.TitleBar) {
            applyStatusBar(it, context)
            applyStartIcon(it, context)
            applyTitle(it, context)
            applyBottomLine(it)
        }
    }

    private fun applyBottomLine(array: TypedArray) {
        // The height is read as a plain integer and applied as pixels; with no attribute it is 0,
        // so the line takes no space.
        val hLine = array.getInt(R.styleable.TitleBar_title_bar_line_height, 0)
        val tintLine = array.getColor(R.styleable.TitleBar_title_bar_line_color, defaultLineColor)
        baseBottomLine.setBackgroundColor(tintLine)

        val layParams = baseBottomLine.layoutParams as ViewGroup.LayoutParams
        layParams.height = hLine.toInt()
        baseBottomLine.layoutParams = layParams
    }

    private fun applyStartIcon(array: TypedArray, context: Context) {
        val tintColor = resolveTintColor(context, array)
        // A custom drawable is shown untinted; only the layout's default icon gets the resolved
        // tint and the global image style.
        val resId: Int = array.getResourceId(R.styleable.TitleBar_title_bar_start_drawable, 0)
        if (resId != 0) {
            baseIvStart.setImageResource(resId)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                baseIvStart.imageTintBlendMode = BlendMode.SRC_ATOP
            }
            baseIvStart.imageTintList = ColorStateList.valueOf(tintColor)
            // The layout editor skips the BaseClient view configuration and keeps only the tint.
            if (!isInEditMode) {
                val fi = BaseClient.getInstance().config.viewConfig
                fi?.imageView?.style(baseIvStart)
            }
        }
        baseIvStart.setOnClickListener {
            val ctx = it.context
            // With no listener set, the icon acts as a back button only when the view's context is
            // itself a BaseBindingActivity; for any other context the tap does nothing.
            if (startClickListener == null) {
                if (ctx is BaseBindingActivity<*, *>) {
                    ctx.finishOnBack()
                }
            } else {
                startClickListener?.onClick(it)
            }
        }
    }

    private fun applyStatusBar(array: TypedArray, context: Context) {
        // The spacer's existing params are changed in place to the status-bar height; if it has no
        // params, it keeps its inflated height.
        val layParams: ViewGroup.LayoutParams? = baseStatusBar.layoutParams
        if (layParams != null) {
            layParams.height = SystemInfo.getStatusBarHeight(context)
        }
        val darkColor = array.getBoolean(R.styleable.TitleBar_title_bar_dark_mode, false)
        if (darkColor) {
            // hasValue lets an explicit dark color of 0 be used instead of the default and the
            // global content style.
            if (array.hasValue(R.styleable.TitleBar_title_bar_dark_color)) {
                val color = array.getColor(R.styleable.TitleBar_title_bar_dark_color, 0)
                baseStatusBar.setBackgroundColor(color)
            } else {
                baseStatusBar.setBackgroundColor(defaultStatusBarColor)
                if (!isInEditMode) {
                    val fi = BaseClient.getInstance().config.viewConfig
                    fi?.contentView?.style(baseStatusBar)
                }
            }
        }
    }

    private fun applyTitle(array: TypedArray, context: Context) {
        val title = array.getString(R.styleable.TitleBar_android_text)
        baseTvTitle.text = title

        val tintColor = resolveTintColor(context, array)
        val titleId = baseTvTitle.id
        baseTvTitle.setTextColor(tintColor)

        // The default is Gravity.START; any value other than START, CENTER or END leaves the
        // cloned constraints unchanged when they are applied back.
        val titleGravity = array.getInt(R.styleable.TitleBar_title_bar_title_gravity, Gravity.START)
        val constraintSet = ConstraintSet().apply {
            clone(baseTitleContainer)
        }
        when (titleGravity) {
            Gravity.START -> {
                // Ties the title's start to the icon's end with an 8dp margin, for example 16px on
                // a density-2 screen.
                constraintSet.connect(
                    titleId,
                    ConstraintSet.START,
                    baseIvStart.id,
                    ConstraintSet.END,
                    dpToPx(8, context)
                )
            }

            Gravity.CENTER -> {
                constraintSet.constrainCenter(baseTvTitle)
            }

            Gravity.END -> {
                constraintSet.constrainEnd(baseTvTitle, dpToPx(8, context))
            }
        }
        constraintSet.applyTo(baseTitleContainer)
    }

    fun setTitle(@StringRes resId: Int) {
        baseTvTitle.setText(resId)
    }

    fun setTitle(title: CharSequence?) {
        baseTvTitle.text = title
    }

    /**
     * Only one listener is kept; a later call overwrites the earlier one.
     */
    fun setOnStartClickListener(listener: StartClickListener) {
        this@TitleBar.startClickListener = listener
    }

    interface StartClickListener : OnClickListener
}
