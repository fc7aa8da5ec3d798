/*
 * getItemOffsets reserves room for the grid lines and onDraw paints into that room. Both decide
 * whether a cell ends its row from its adapter position and the span count.
 */
package app.ui.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of the given width and color between the cells of a grid: right of each cell but the last
 * of its row, under each cell.
 */
class GridDividerDecoration(private val spacing: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a GridLayoutManager the span count is 1, so every item ends its row and gets
        // only a bottom line.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // With 3 spans, positions 2, 5 and 8 give (position + 1) % 3 == 0, so they get no right
        // spacing.
        outRect.set(0, 0, if ((position + 1) % spanCount == 0) 0 else spacing, spacing)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The right line runs spacing below the cell so it meets the bottom line at the
            // corner.
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount != 0) c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + spacing).toFloat(), (child.bottom + spacing).toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + spacing).toFloat(), paint)
        }
    }
}
