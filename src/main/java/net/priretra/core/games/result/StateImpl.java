/*
 * Keeps one state's id, initial flag, BDD, rank info and successor list, all fixed at construction
 * except the successors, which add_succ appends in order. get_succ hands out the live list, while
 * get_succ_arr maps it to the successors' BDDs in the same order. Text output always runs
 * preString, midString and postString in that order, and here each prints nothing, so toString
 * yields an empty string.
 */
package net.priretra.core.games.result;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

/**
 * A plain automaton state: its BDD, rank and successors. It prints nothing and
 * has no markers; decorators add both.
 */
public class StateImpl implements StateI {
	//-----------------------------------------------------------------------------

	private AutomataI holder;
	private int id;
	private boolean ini;
	private BDD state;
	private RankInfo rank_info;
	/**
	 * Holds duplicates if add_succ is called twice with the same state, and get_succ returns this
	 * very Vector, so a caller's changes reach the state.
	 */
	private Vector<StateI> succ;

	/**
	 * The rank argument is stored as rank_info, and succ starts empty.
	 */
	public StateImpl(AutomataI holder, int id, boolean ini, BDD state, RankInfo just) {
		this.holder = holder;
		this.id = id;
		this.ini = ini;
		this.state = state;
		this.rank_info = just;
		this.succ = new Vector<StateI>();
	}

	/**
	 * A plain state wraps nothing.
	 */
	@Override
	public void set_decoration_object(StateI to_wrap) {
	}

	@Override
	public void add_succ(StateI to_add) {
		this.succ.add(to_add);
	}

	@Override
	public AutomataI get_holder() {
		return this.holder;
	}

	@Override
	public boolean get_is_ini() {
		return this.ini;
	}

	@Override
	public int get_id() {
		return this.id;
	}

	@Override
	public BDD get_state() {
		return this.state;
	}

	@Override
	public RankInfo get_rank_info() {
		return this.rank_info;
	}

	@Override
	public Vector<StateI> get_succ() {
		return this.succ;
	}

	@Override
	public BDD[] get_succ_arr() {
		// Sized to succ at the call, so a state with no successors gives an empty array.
		BDD[] res = new BDD[this.succ.size()];
		for (int i = 0; i < res.length; i++) {
			res[i] = this.succ.get(i).get_state();
		}
		return res;
	}

	@Override
	public Vector<CodeMarker> getCodeMarkers() {
		// A new empty Vector on each call, so anything a caller adds to it is not kept.
		return new Vector<CodeMarker>();
	}

	@Override
	public String toString() {
		// Collects what the three print hooks write through toString(PrintStream), decoded with
		// the platform charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.toString(ps);
		return baos.toString();
	}

	@Override
	public void toString(PrintStream out) {
		this.preString(out);
		this.midString(out);
		this.postString(out);
	}

	@Override
	public void preString(PrintStream out) {
		out.print("");
	}

	@Override
	public void midString(PrintStream out) {
		out.print("");
	}

	@Override
	public void postString(PrintStream out) {
		out.print("");
	}
}
