/*
 * Declares an automaton whose states pair a BDD with rank information. It grows by adding states
 * and successor edges, and is then read by index and scanned for code markers.
 */
package net.priretra.core.games.result;

import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

//-----------------------------------------------------------------------------
public interface AutomataI extends DecoratedObjectI {
	//-----------------------------------------------------------------------------

	public StateI build_state(boolean ini, BDD state, RankInfo just);
	/**
	 * AutomataImpl returns -1 when the target state already exists, otherwise the new state's id.
	 */
	public int build_and_add_state_succ(StateI from, BDD to, RankInfo just);

	public Vector<StateI> get_states();
	public StateI get_state(int idx);
	public int get_num_of_states();

	public void set_construction_time (long time);
	public long get_construction_time();

	public void decorate_automata_states(StateI[] dec);

	public void calculate_markers();
	public Vector<CodeMarker> getMarkers();

}
