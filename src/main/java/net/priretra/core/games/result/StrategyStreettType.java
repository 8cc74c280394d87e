package net.priretra.core.games.result;

/**
 * Strategy kinds of the reactive (GR(1), Streett) game.
 */
public enum StrategyStreettType implements StrategyType {
	NON;

	@Override
	public int hashValue() {
		// The ordinal; NON here and in StrategyRabinType both give 0.
		return this.ordinal();
	}
}
