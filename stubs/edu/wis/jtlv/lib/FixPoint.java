// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.lib;

/**
 * Follows the iterates of a fix-point computation.
 */
public class FixPoint<T> {
	private T prev = null;
	private boolean first = true;

	/**
	 * @return true on the first call, then as long as the value differs from the previous one.
	 */
	public boolean advance(T curr) {
		boolean res = first || !curr.equals(prev);
		first = false;
		prev = curr;
		return res;
	}
}
