// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.old_lib.games;

/**
 * A game that cannot be built or played.
 */
public class GameException extends Exception {
	public GameException(String msg) {
		super(msg);
	}
}
