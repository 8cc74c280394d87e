package net.priretra.core.games.result;

/**
 * Strategy kinds of the Rabin (counter-strategy) game.
 */
public enum StrategyRabinType implements StrategyType {
	NON;

	@Override
	public int hashValue() {
		// The ordinal, so reordering the constants changes the value.
		return this.ordinal();
	}
}
