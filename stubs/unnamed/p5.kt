// Stand-in for RecyclerView's AdapterHelper.UpdateOp, which the served RecyclerView keeps
// package-private: one adapter change that MultiTypeHandler.applyUpdateOp hands to the layout
// manager: a is the op code (1 add, 2 remove, 4 update, 8 move), b the start position and d the
// item count (for a move, the position moved to). No code of the app makes one.
package unnamed

/**
 * Unlike RecyclerView's UpdateOp, this keeps no payload for an update.
 */
class p5(@JvmField val a: Int, @JvmField val b: Int, @JvmField val d: Int)
