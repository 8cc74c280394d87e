package net.priretra.core.games.result;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

public class AutomataImpl implements AutomataI {
	//-----------------------------------------------------------------------------

	private static HashMap<KnownKey, AutomataImpl> known_default_implementations = new HashMap<KnownKey, AutomataImpl>();

	/**
	 * Holds a unique key for a strategy mainly_for storing default aut.
	 */
	private static class KnownKey {
		private StrategyType kind;
		private BDD ini;

		private KnownKey(StrategyType kind_arg, BDD ini_arg) {
			kind = kind_arg;
			ini = ini_arg;
		}

		@Override
		public int hashCode() {
			if (ini == null){
				// A null ini hashes by kind alone, so keys with a null ini match as equals says.
				return kind.hashValue();
			}
			return ini.hashCode() + kind.hashValue(); 
		}
		
		@Override
		public boolean equals(Object other) {
			if (!(other instanceof KnownKey)) {
				return false;
			}
			// Both fields are compared by reference, so only the same BDD object matches, not an
			// equal one.
			if ((this.kind == ((KnownKey) other).kind) && (this.ini == ((KnownKey) other).ini)){
					return true;
			}
			return false;
		}

	}

	/**
	 * Returns a new default aut
	 */
	public static AutomataImpl build_default_automata(StrategyType kind, BDD ini) {
		KnownKey key = new KnownKey(kind, ini);
		// Any automaton already registered under this kind and ini object is dropped. Every call
		// returns a new empty automaton.
		known_default_implementations.remove(key);
		AutomataImpl res = new AutomataImpl();
		known_default_implementations.put(key, res);
		return res;
	}

	/**
	 * Returns the associated strategy (null if no such exists)
	 */
	public static AutomataImpl get_default_automata(StrategyType kind, BDD ini) {
		KnownKey key = new KnownKey(kind, ini);
		return known_default_implementations.get(key);
	}

	/**
	 * Returns true iff there is an associated strategy
	 */
	public static boolean has_default_automata(StrategyType kind, BDD ini) {
		KnownKey key = new KnownKey(kind, ini);
		return (known_default_implementations.containsKey(key));
	}
	

	//-----------------------------------------------------------------------------

	private Vector<CodeMarker> marker = null;
	private Vector<StateI> aut;

	/**
	 * Private, so every instance is created through build_default_automata and is registered
	 * there.
	 */
	private AutomataImpl() {
		this.aut = new Vector<StateI>();
	}

	@Override
	public Vector<StateI> get_states() {
		return this.aut;
	}

	@Override
	public StateI get_state(int idx) {
		return this.aut.get(idx);
	}

	@Override
	public void decorate_automata_states(StateI[] dec) {
		for (int i = 0; i < aut.size(); i++) {
			// Each decorator wraps state i and takes its slot, so positions and ids keep matching.
			dec[i].set_decoration_object(aut.get(i));
			aut.set(i, dec[i]);
		}
	}

	@Override
	public StateI build_state(boolean ini, BDD state, RankInfo just) {
		// States are deduplicated by BDD and rank. If a match exists, its ini flag is left as it
		// was.
		int idx = get_index(state, just);
		if (idx != -1) {
			return this.aut.elementAt(idx);
		}
		// else
		StateI res = new StateImpl(this, this.aut.size(), ini, state, just);
		this.aut.add(res);
		return res;
	}

	/**
	 * @return -1 if the state was already seen, or the new state id if it
	 *         was never seen.
	 */
	@Override
	public int build_and_add_state_succ(StateI from, BDD to, RankInfo just) {
		// is state was already created? if so- find index
		int idx = get_index(to, just);
		if (idx != -1) {
			// already exists -> add succ to_state
			from.add_succ(aut.get(idx));
			return -1;
		}

		// it does not exist -> create new and add succ
		StateI to_state = new StateImpl(this, this.aut.size(), false, to, just);
		this.aut.add(to_state);
		from.add_succ(to_state);

		return to_state.get_id();
	}

	/**
	 * Return the id of the first state with such b and rank, -1 if such
	 * state does not exist.
	 */
	private int get_index(BDD b, RankInfo rank) {
		// This is a linear scan, so building n states makes O(n^2) comparisons.
		for (StateI st : aut) {
			if (st.get_rank_info().isSameRank(rank)
					&& st.get_state().equals(b)) {
				return st.get_id();
			}
		}
		return -1;
	}
	
	/**
	 * @return number of states in this aut
	 */
	public int get_num_of_states() {
		return aut.size();
	}

	@Override
	public String toString() {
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
		// All three parts print nothing, so toString() yields an empty string.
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
	
	/**
	 * Stays -1 until set_construction_time is called.
	 */
	private long construction_time = -1;
	/* (non-Javadoc)
	 * @see net.priretra.core.games.result.AutomataI#set_construction_time(long)
	 */
	@Override
	public void set_construction_time(long time) {
		this.construction_time = time;
	}


	/* (non-Javadoc)
	 * @see net.priretra.core.games.result.AutomataI#get_construction_time()
	 */
	@Override
	public long get_construction_time() {
		
		return this.construction_time;
	}

	@Override
	public void calculate_markers() {
		if (this.marker == null){
			this.marker = new Vector<CodeMarker>();
		} else {
			this.marker.clear();
		}

		for (StateI st: this.get_states()){
			// Markers are appended in state order. Duplicates across states are kept.
			this.marker.addAll(st.getCodeMarkers());
		}
	}
	
	@Override
	public Vector<CodeMarker> getMarkers() {
		// An empty list is rebuilt on every call, so an automaton with no markers rescans all its
		// states each time.
		if ((this.marker == null) || (this.marker.size() == 0)){
			this.calculate_markers();
		}
		return this.marker;
		
	}
}
