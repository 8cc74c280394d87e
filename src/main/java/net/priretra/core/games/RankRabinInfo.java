package net.priretra.core.games;

import java.util.Vector;

import net.priretra.core.games.result.CodeLocator;

/**
 * the special Rabin rank of a state is an integer representing the number of
 * succesive pairs of z-rows that already were "satisfied", and a pair of
 * conjuncts of z-rows that were not satisfied already known.
 */
public class RankRabinInfo implements RankInfo {

	// the game we extend (static to avoid load)
	private static RabinGame rg = null;

	// optionally, we can store the list of literals, so if the
	// system helps the environment, it just prints its goal
	// read from this list
	private static Vector<CodeLocator> liveness = null;
	// (static to avoid unnecessary load)

	// used for game projection purpose: count how
	// many rows we have still
	private int count_rows;

	// the goal that the system try to help in
	// implementing. this is one of the rows in
	// count_conjuncts row
	private int env_goal;
	// used for game projection purpose: count how
	// many rows we must pass
	private int count_env_goal;

	public static void setInfoGame(RabinGame rabin_game) {
		rg = rabin_game;
	}

	public static void setInfoLiveness(Vector<CodeLocator> live) {
		liveness = live;
	}

	public RankRabinInfo(int count_rows, int env_goal, int count_env_goal) {
		this.count_rows = count_rows;
		this.env_goal = env_goal;
		this.count_env_goal = count_env_goal;
	}

	@Override
	public String rankInfoString() {
		// this is not a specific game to add information, return
		// the complete ranks to switch.
		if (rg == null)
			return new StringBuilder("maximum ").append(count_rows)
					.append(" ranks to switch").toString();

		// the information we add is depeneded on the state:
		// 1. if we avoid a certain system liveness, and we can express
		// its name, we say that
		// 2. if we are still in safety mode, we print that
		// 3. if the system, for some reason that we don't know, needs to
		// help the environment, we dont express its goal.
		int sys_just = count_rows % rg.getSysPlayer().justiceNum();
		// Out-of-range indexes or null entries fall back to showing the liveness number.
		if ((liveness != null) && (sys_just < liveness.size())
				&& (liveness.get(sys_just) != null))
			if (!liveness.get(sys_just).hasDescription())
				return new StringBuilder(
						"avoide system's safeties (technical phase), rank id ")
						.append(
								count_rows
										- rg.getSysPlayer().justiceNum())
						.toString();
			else
				return new StringBuilder("avoide system's liveness ")
						.append(liveness.get(sys_just).get_short_description())
						.append(", rank id ").append(
								count_rows - rg.getSysPlayer().justiceNum())
						.toString();
		else
			return new StringBuilder("avoide system's liveness number ")
					.append(sys_just).append(", rank id ").append(
							count_rows - rg.getSysPlayer().justiceNum())
					.toString();
	}

	@Override
	public boolean isSameRank(RankInfo other) {
		if (!(other instanceof RankRabinInfo))
			return false;
		RankRabinInfo rri = (RankRabinInfo) other;
		// Ranks are equal only when all three fields match, and never equal to another RankInfo
		// kind.
		if ((env_goal == rri.env_goal) && (count_rows == rri.count_rows)
				&& (count_env_goal == rri.count_env_goal))
			return true;
		return false;
	}

	/**
	 * return the row count of this rank
	 */
	public int get_row_count() {
		return count_rows;
	}

	public int get_env_goal() {
		return env_goal;
	}

	public int get_env_goal_count() {
		return count_env_goal;
	}

}
