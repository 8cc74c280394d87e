package net.priretra.core.games.result;

/**
 * The kind of a strategy; together with the initial states it keys the
 * default automata of {@link AutomataImpl}.
 */
public interface StrategyType {

	/**
	 * Part of an automata key together with the initial states; equal values from different enums
	 * give equal keys.
	 */
	public int hashValue();

}
