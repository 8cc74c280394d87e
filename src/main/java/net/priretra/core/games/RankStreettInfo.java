package net.priretra.core.games;

import java.util.Vector;

import net.priretra.core.games.result.CodeLocator;

/**
 * the Streett rank of a state is the index of the system liveness that is
 * currently avoided.
 */
public class RankStreettInfo implements RankInfo {

	// optionally, we can store the list of literals, so if the
	// system helps the environment, it just prints its goal
	// read from this list
	private static Vector<CodeLocator> liveness = null;
	// (static to avoid unnecessary load)

	// the rank that is now avoided (no sys helping env)
	private int sys_just;

	public static void setInfoLiveness(Vector<CodeLocator> live) {
		liveness = live;
	}

	public RankStreettInfo(int sys_just) {
		this.sys_just = sys_just;
	}

	@Override
	public String rankInfoString() {
		// the information we add is depeneded on the state:
		// 1. if we avoid a certain system liveness, and we can express
		// its name, we say that
		// 2. if we are still in safety mode, we print that
		// 3. if the system, for some reason that we don't know, needs to
		// help the environment, we dont express its goal.
		if ((liveness != null) && (sys_just < liveness.size()) && (liveness.get(sys_just) != null))
			if (!liveness.get(sys_just).hasDescription())
				return "system's safeties (technical phase)";
			else
				return new StringBuilder("system's liveness ").append(
					liveness.get(sys_just).get_short_description()).toString();
		else
			return new StringBuilder("system liveness number ").append(sys_just).toString();
	}

	@Override
	public boolean isSameRank(RankInfo other) {
		// Only another Streett rank with the same avoided liveness index counts as the same rank.
		if (!(other instanceof RankStreettInfo))
			return false;
		RankStreettInfo rsi = (RankStreettInfo) other;
		if (sys_just == rsi.sys_just)
			return true;
		return false;
	}

	/**
	 * return the "rank" - the index of the liveness that is avoid by the system
	 **/
	public int get_sys_just() {
		return sys_just;
	}

}
