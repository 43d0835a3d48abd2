package adapters

import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager

/**
 * Wraps a list adapter so its rows can be reordered by long-press dragging (the adapter must be a
 * DraggableItemAdapter), and keeps the list's selection settings.
 */
class FastAdapterHelper {
    var isSelectable = false
    var isMultiSelect = false
    /** 0 = no selection, 1 = single, 2 = multiple. */
    var selectMode = 0

    private val dragDropManager = RecyclerViewDragDropManager().apply {
        setInitiateOnLongPress(true)
        setInitiateOnMove(false)
    }

    fun wrap(adapter: RecyclerView.Adapter<*>): RecyclerView.Adapter<*> =
        dragDropManager.createWrappedAdapter(adapter)

    fun attachTo(recyclerView: RecyclerView) {
        dragDropManager.attachRecyclerView(recyclerView)
    }
}
