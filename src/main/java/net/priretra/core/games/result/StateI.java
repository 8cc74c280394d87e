package net.priretra.core.games.result;

import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

//-----------------------------------------------------------------------------
public interface StateI extends DecoratedObjectI {
	//-----------------------------------------------------------------------------

	/**
	 * Sets the state that this (decorating) state wraps.
	 */
	public void set_decoration_object(StateI to_wrap);

	/**
	 * Appends to get_succ(); StateImpl accepts the same state more than once.
	 */
	public void add_succ(StateI to_add);

	public AutomataI get_holder();
	public boolean get_is_ini();
	public int get_id();
	public BDD get_state();
	public RankInfo get_rank_info();

	/**
	 * Successors in the order add_succ added them.
	 */
	public Vector<StateI> get_succ();
	/**
	 * The BDDs of the successors, in the order of get_succ().
	 */
	public BDD[] get_succ_arr();

	/**
	 * The markers of this state and of every state it wraps.
	 */
	public Vector<CodeMarker> getCodeMarkers();

}
