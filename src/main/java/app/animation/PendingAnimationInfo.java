package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Checks;

/**
 * Internal data structure containing information around a move animation to be run.
 */
public final class PendingAnimationInfo {
	/**
	 * Holder being moved.
	 */
	public final RecyclerView.ViewHolder viewHolder;

	/**
	 * Left position before move.
	 */
	public final int fromLeft;

	/**
	 * Top position before move.
	 */
	public final int fromTop;

	/**
	 * Left position after move.
	 */
	public final int toLeft;

	/**
	 * Top position after move.
	 */
	public final int toTop;

	/**
	 * Records one move from (fromLeft, fromTop) to (toLeft, toTop). The runnable animates the
	 * difference: 10,40 to 10,100 is a 60 px vertical move.
	 */
	public PendingAnimationInfo(RecyclerView.ViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop) {
		Checks.checkParameterNotNull(holder, "holder");
		this.viewHolder = holder;
		this.fromLeft = fromLeft;
		this.fromTop = fromTop;
		this.toLeft = toLeft;
		this.toTop = toTop;
	}
}
