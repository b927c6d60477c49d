/*
 * Lets an ItemTouchHelper reorder rows by vertical drag and pass each step on to the adapter
 * through ItemTouchHelperContract. A long press starts the drag, and every step reports the from
 * and to adapter positions. The adapter also hears when a drag starts and ends on a
 * CustomAdapter.ViewHolder; rows of any other holder type still drag but get no start or end
 * callbacks.
 */
package com.selmetia.flipr.features.dashboard.commonUtils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.features.dashboard.adapter.CustomAdapter;

/**
 * Lets the hub rows be reordered by a long press and a drag up or down. Swiping does nothing.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN are set, and the swipe flags are 0, so a sideways gesture never moves a
        // row.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // This runs once for every row the dragged row passes, so a drag from row 0 to row 3 gives
        // the calls 0→1, 1→2 and 2→3. Returning true tells the helper the move is accepted, but
        // the helper moves no data itself.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The helper calls this with a null holder when it goes back to idle; instanceof is false
        // for null, so that case is skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
                && viewHolder instanceof CustomAdapter.ViewHolder) {
            mAdapter.onRowSelected((CustomAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The helper resets the row's view first, so the adapter hears of the drop only after that
        // reset.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof CustomAdapter.ViewHolder) {
            mAdapter.onRowClear((CustomAdapter.ViewHolder) viewHolder);
        }
    }

    /**
     * Implemented by the adapter whose rows move.
     */
    public interface ItemTouchHelperContract {

        /**
         * Positions are adapter positions at the moment of the step, and getAdapterPosition can
         * return NO_POSITION (-1).
         */
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CustomAdapter.ViewHolder myViewHolder);

        void onRowClear(CustomAdapter.ViewHolder myViewHolder);
    }
}
