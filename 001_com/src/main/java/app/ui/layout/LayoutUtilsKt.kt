/*
 * Places a single view as the only child of a container and centres it, picking layout params that
 * match the container type.
 */
package app.ui.layout

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun addChildView(container: ViewGroup?, layout: View?) {
    container?.let { parent ->
        if (layout != null) {
            // The container is cleared first, so after the call the new view is its only child. A
            // null container or null view leaves everything untouched.
            parent.removeAllViews()
            // A view with a parent cannot be added again, so it is detached from its old parent
            // first.
            val childParent = layout.getParent()
            if (childParent is ViewGroup) {
                childParent.removeView(layout)
            }
            when (parent) {
                is FrameLayout -> addToFrameLayout(parent, layout)
                is RelativeLayout -> addToRelativeLayout(parent, layout)
                is LinearLayout -> addToLinearLayout(parent, layout)
                is ConstraintLayout -> addToConstraintLayout(parent, layout)
                else -> parent.addView(layout)
            }
        }
    }
}

fun addToFrameLayout(parent: FrameLayout, child: View) {
    parent.addView(child, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
}

fun addToRelativeLayout(parent: RelativeLayout, child: View) {
    parent.addView(child, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            .also { params ->
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            })
}

fun addToLinearLayout(parent: LinearLayout, child: View) {
    parent.addView(child, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .also { params ->
                params.gravity = Gravity.CENTER
            })
}

fun addToConstraintLayout(parent: ConstraintLayout, child: View) {
    // Constraints need a view id, so a view without one gets a generated id before it is added.
    if (child.id == View.NO_ID) {
        child.id = View.generateViewId()
    }
    parent.addView(child, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .also { params ->
                params.startToStart = ConstraintSet.PARENT_ID
                // Constraining all four edges to the parent centres the wrap-content child both
                // horizontally and vertically.
                params.endToEnd = ConstraintSet.PARENT_ID
                params.topToTop = ConstraintSet.PARENT_ID
                params.bottomToBottom = ConstraintSet.PARENT_ID
            })
}
