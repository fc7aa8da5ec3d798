package scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose "can scroll vertically" answer comes from a delegate when one is set. While
 * self-update scrolling is off it leaves drags to its content and does not scroll itself.
 */
class VerticalScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    private var canScrollVerticallyDelegate: VerticalScrollDelegate? = null
    private var selfUpdateScroll = true

    fun setCanScrollVerticallyDelegate(delegate: VerticalScrollDelegate?) {
        canScrollVerticallyDelegate = delegate
    }

    fun setSelfUpdateScroll(enabled: Boolean) {
        selfUpdateScroll = enabled
    }

    override fun canScrollVertically(direction: Int): Boolean =
        canScrollVerticallyDelegate?.canScrollVertically(direction) ?: super.canScrollVertically(direction)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = selfUpdateScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = selfUpdateScroll && super.onTouchEvent(ev)
}
