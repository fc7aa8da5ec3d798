/*
 * Builds a title bar from the base_title_bar layout, which holds a status-bar spacer, a start
 * icon, a title and a bottom line, all configured once from TitleBar styleable attributes during
 * construction. initViews inflates the layout, looks up the child views and then runs the apply
 * steps inside obtain, which supplies the TypedArray, so the lateinit views are assigned before
 * any step touches them. Icon and title tint fall back from the view attribute to the theme's
 * base2_theme_back_tint and then to defaultTint. After construction, callers can change only the
 * title text and the start icon's click behavior.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenralix.base2.activity.BaseActivity
import com.valdero.base2.R
import core.BaseLibrary
import ext.alignParentEnd
import ext.centerInParent
import ext.dp2px
import ext.obtain
import utils.ColorHelper
import utils.StatusBarHelper
import utils.visible

class TitleBar(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * When null, tapping the start icon finishes a BaseActivity host through exitActivity; once
     * set, the listener replaces that behavior entirely.
     */
    private var startClickListener: OnStartClickListener? = null

    private lateinit var tvTitle: TextView
    private lateinit var ivStart: ImageView
    private lateinit var statusBar: View
    private lateinit var titleContainer: ConstraintLayout
    private lateinit var bottomLine: View

    init {
        initViews(context, attrs)
    }

    //初始化一些属性
    private fun initViews(context: Context, attrs: AttributeSet) {
        // With attachToRoot true the layout's views are added under this FrameLayout, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true)
        statusBar = findViewById(R.id.base_status_bar)
        ivStart = findViewById(R.id.base_iv_start)
        tvTitle = findViewById(R.id.base_tv_title)
        titleContainer = findViewById(R.id.base_title_container)
        bottomLine = findViewById(R.id.base_bottom_line)
        visible(ivStart)

        // The title step reads ivStart.id to anchor the title, so the icon view must already be
        // looked up before these steps run.
        obtain(context, attrs, R.styleable.TitleBar) {
            applyStatusBar(it, context)
            applyStartIcon(it, context)
            applyTitleText(it, context)
            applyLineHeight(it)
        }
    }

    private fun applyLineHeight(array: TypedArray) {
        // The value is read with getInt and assigned directly as the layout height, so it is taken
        // as pixels; the default 0 gives the line no height.
        val height = array.getInt(R.styleable.TitleBar_title_bar_line_height, 0)
        val color = array.getColor(R.styleable.TitleBar_title_bar_line_color, defaultLineColor)
        bottomLine.setBackgroundColor(color)
        val layoutParams = bottomLine.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = height
        bottomLine.layoutParams = layoutParams
    }

    private fun applyStartIcon(
        array: TypedArray,
        context: Context,
    ) {
        val tintColor = resolveTint(context,array)
        val startDrawableRes = array.getResourceId(R.styleable.TitleBar_title_bar_start_drawable, 0)
        // An explicit drawable is shown without tint; only the layout's own icon gets the resolved
        // tint and the global startIconStyle.
        if (startDrawableRes != 0) {
            ivStart.setImageResource(startDrawableRes)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // SRC_ATOP paints the tint only where the icon has pixels; this setter needs
                // Android Q, so older versions keep the default blend mode.
                ivStart.imageTintBlendMode = BlendMode.SRC_ATOP
            }
            ivStart.imageTintList = ColorStateList.valueOf(tintColor)
            // Skipped in the layout editor preview, so the preview never calls
            // BaseLibrary.instance.
            if (!isInEditMode) {
                BaseLibrary.instance.config.titleBarStyle?.startIconStyle?.style(ivStart)
            }
        }
        ivStart.setOnClickListener {
            // The view's own context is checked, so the default back action runs only when the
            // host is a BaseActivity; otherwise a tap does nothing.
            val activity = it.context
            if (startClickListener == null) {
                if (activity is BaseActivity) {
                    activity.exitActivity()
                }
            } else {
                startClickListener?.onClick(it)
            }
        }
    }

    private fun applyTitleText(array: TypedArray, context: Context) {
        val titleText = array.getString(R.styleable.TitleBar_android_text)
        tvTitle.text = titleText
        val tintColor = resolveTint(context,array)
        tvTitle.setTextColor(tintColor)
        val  titleGravity =
            array.getInt(R.styleable.TitleBar_title_bar_title_gravity, Gravity.START)
        // Cloning copies the layout's current constraints, so only the one connection set below
        // changes when applyTo writes them back; a gravity other than START, END or CENTER leaves
        // them exactly as the layout defines.
        val constraintSet = ConstraintSet()
        constraintSet.clone(titleContainer)
        when (titleGravity) {
            Gravity.START -> {
                constraintSet.connect(
                    tvTitle.id,
                    ConstraintSet.START,
                    ivStart.id,
                    ConstraintSet.END,
                    dp2px(8, context)
                )
            }
            Gravity.END -> {
                constraintSet.alignParentEnd(
                    tvTitle,
                    dp2px(8, context)
                )
            }
            Gravity.CENTER -> constraintSet.centerInParent(tvTitle)
        }
        constraintSet.applyTo(titleContainer)
    }

    private fun applyStatusBar(array: TypedArray, context: Context) {
        val statusBarLayoutParams = statusBar.layoutParams
        // The spacer takes the system status bar height whether or not dark mode is set; the safe
        // call skips it when the view has no layout params.
        statusBarLayoutParams?.height = StatusBarHelper.getStatusBarHeight(context)
        val darkMode = array.getBoolean(R.styleable.TitleBar_title_bar_dark_mode, false)
        // Without dark mode, the spacer keeps the background from the layout.
        if (darkMode) {
            // hasValue tells an explicit color, even transparent 0, apart from an absent
            // attribute; only the absent case uses darkStatusBarColor and the global
            // statusBarStyle.
            if (array.hasValue(R.styleable.TitleBar_title_bar_dark_color)) {
                val darkColor = array.getColor(R.styleable.TitleBar_title_bar_dark_color, 0)
                statusBar.setBackgroundColor(darkColor)
            } else {
                statusBar.setBackgroundColor(darkStatusBarColor)
                if (!isInEditMode) {
                    BaseLibrary.instance.config.titleBarStyle?.statusBarStyle?.style(statusBar)
                }
            }
        }
    }

    /**
     * A view tint of exactly 0 counts as unset, so the theme attribute is consulted and, if the
     * theme lacks it, defaultTint is used. For example, title_bar_tint set to #FF000000 is nonzero
     * and is used as it is, while #00000000 falls through to the theme.
     */
    private fun resolveTint(context: Context, array: TypedArray): Int{
        var tint = array.getColor(R.styleable.TitleBar_title_bar_tint, 0);
        if (tint == 0) {
            context.theme.obtainStyledAttributes(intArrayOf(R.attr.base2_theme_back_tint))
                .apply {
                    tint = getColor(0, defaultTint)
                    // recycle must come after getColor, because the TypedArray cannot be read once
                    // it is recycled.
                    recycle()
                }
        }
        return tint
    }

    /**
     * Can be called at any time after construction, because the click lambda reads this field at
     * tap time.
     */
    fun setOnStartClickListener(onClickListener: OnStartClickListener) {
        startClickListener = onClickListener
    }

    fun setTitle(titleRes: Int) {
        tvTitle.setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    /**
     * Separate subtype of View.OnClickListener, so setOnStartClickListener accepts only listeners
     * declared for this bar.
     */
    interface OnStartClickListener : OnClickListener

    companion object {
        /**
         * Fallback colors used when attributes and the theme supply none; darkStatusBarColor and
         * defaultLineColor pass zero for every argument.
         */
        val defaultTint = ColorHelper.argb(0.8f, 0f, 0f, 0f)
        val darkStatusBarColor = ColorHelper.argb(0f, 0f, 0f, 0f)
        val defaultLineColor = ColorHelper.argb(0f, 0f, 0f, 0f)
    }
}
