package net.priretra.core.games;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.lib.FixPoint;
import edu.wis.jtlv.old_lib.games.GameException;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Stack;
import java.util.Vector;

import net.priretra.core.games.result.AutomataI;
import net.priretra.core.games.result.AutomataImpl;
import net.priretra.core.games.result.CodeLocator;
import net.priretra.core.games.result.SimpleJavaAutomataDecorator;
import net.priretra.core.games.result.SimpleJavaDebStateDecorator;
import net.priretra.core.games.result.SimpleJavaSynStateDecorator;
import net.priretra.core.games.result.SimpleTextAutomataDecorator;
import net.priretra.core.games.result.StateI;
import net.priretra.core.games.result.StrategyRabinType;
import com.github.javabdd.BDD;
import com.github.javabdd.BDDVarSet;

// add a lot in construction time (pre-processing),
// save a lot in runtime. (Given a Rabin game, and a state (read from a trace),
// it is instantly decided whether it is in the win-set
public class RabinGame {

	private SMVModule env, sys;

	/**
	 * The environment's winning states. sysWinningStates returns their complement.
	 */
	private BDD player1_winning;

	// z variable (fix point) memorization.
	// j = number Of sys justice
	// i = number Of ranks to look for
	// so
	// i^j = number of ranks in total

	// memorize when we get to z^j_i for (env,justice)
	private Vector<Vector<BDD>> zMem;
	// memorize envStrategy[rank of zj](sysJusticeOn)[rank of x](sysJusticeOn)
	private Vector<Vector<Vector<Vector<BDD>>>> xMem;

	public RabinGame(SMVModule env_player, SMVModule sys_player) throws GameException {
		if ((env_player == null) || (sys_player == null))
			throw (new GameException("cannot instanciate a GR[1] Game with an empty player."));

		env = env_player;
		sys = sys_player;

		zMem = new Vector<>();
		xMem = new Vector<>();
		// With no sys justice there are no rows, the first pass adds nothing, and calculate_win
		// returns FALSE.
		for (int j = 0; j < sys.justiceNum(); j++) {
			// j counts up from 0, so inserting at j appends.
			zMem.insertElementAt(new Vector<BDD>(), j);
			xMem.insertElementAt(new Vector<Vector<Vector<BDD>>>(), j);
		}

		player1_winning = calculate_win();
	}

	/**
	 * Computes the states from which the environment (player 1) wins: an outer loop raises the
	 * rank cz until no z row grows, and each row j takes a greatest fixpoint on Y around a least
	 * fixpoint on X for every env justice i.
	 */
	private BDD calculate_win() {
		// the rabin algorithm

		boolean done = false;
		int cz = 0; // current rank for z
		Vector<BDD> z = new Vector<>(sys.justiceNum());
		for (int j = 0; j < sys.justiceNum(); j++) {
			z.insertElementAt(Env.FALSE(), j);
		}

		BDD winning_states = Env.FALSE();
		// Z^j_i is getEnvZMem(j, i)
		// X^y_j_i_k is getEnvXMem(j, i, y,
		// k)

		while (!done) {
			done = true;

			// Must run before the j loop, because setEnvXMem at rank cz indexes xMem[j][cz]
			// directly.
			startNewEnvZIter(cz);

			for (int j = 0; j < sys.justiceNum(); j++) {
				// Row j at rank cz builds on row j+1 at rank cz-1, wrapping modulo the sys justice
				// count; with 3 sys justices, row 2 at rank 4 reads row 0 at rank 3. At rank 0
				// there is nothing below, so it starts from FALSE.
				BDD prev = (cz == 0 ? Env.FALSE()
						: getEnvZMem((j + 1) % sys.justiceNum(), cz - 1));
				BDD nextZ = controlStates(prev);

				BDD notJj = sys.justiceAt(j).not();

				// *** now we start to find the biggest fixed point for Y, then
				// we
				// add it to Z[env,j], step by step
				// Y is "Y(x)"
				// ******************** Y MU *******************************
				BDD y = Env.TRUE();
				FixPoint<BDD> iterY = new FixPoint<>();
				while (iterY.advance(y)) {
					// Y is "(Y(x))"
					BDD nextY = controlStates(y);

					for (int i = 0; i < env.justiceNum(); i++) {
						BDD x = Env.FALSE();
						int cx = 0;
						// X is "X(Y(x))" or "X(x)"
						FixPoint<BDD> iterX = new FixPoint<>();
						while (iterX.advance(x)) {
							// X grows from FALSE: it reaches the lower z row, or it stays out of
							// sys justice j while either meeting env justice i inside Y or moving
							// toward X.
							x = (nextZ.or(notJj.and(env.justiceAt(i)).and(nextY)))
									.or(notJj.and(controlStates(x)));
							// Every X iterate is stored under its own cx, so getKRank can later
							// read how many X steps a state is away.
							setEnvXMem(j, cz, i, cx++, x.id());
						}
						// Y is cut down by each env justice's X, so one sweep of Y must satisfy
						// all env justices.
						y = y.and(x.id());

					} // for (env live)
				} // for mu

				// A row that does not grow leaves done unchanged. The loop stops only after a full
				// pass over all j adds no state at all.
				if (!z.elementAt(j).equals(z.elementAt(j).or(y))) {
					// setElementAt replaces row j in place, so every other row keeps its own value.
					z.setElementAt(z.elementAt(j).or(y), j);
					// This is the union of all z rows over all ranks.
					winning_states = winning_states.or(y);
					done = false;
				}
				// A row is stored at every rank, even when it did not grow, so getZRank can read
				// any j at any cz up to the last one.
				setEnvZMem(j, cz, z.elementAt(j).id());
			}

			// The last rank stored repeats the one before it, because that pass added nothing.
			cz++;
		}

		return winning_states.id();
	}

	/**
	 * Env-controlled predecessor of 'to': for some env move, every sys move allowed by sys.trans
	 * lands in 'to'. Sys primes are quantified universally first, then env primes existentially,
	 * so the env commits before the sys answers.
	 */
	private BDD controlStates(BDD to) {
		// we are going backwards:
		// exY(x,y) = sys(x,y) implies to(x') (x is current)
		// and we should get
		// cX(y) = exists x' env(x,x') and exY(x,y)
		BDDVarSet sys_prime = sys.modulePrimeVars();
		BDDVarSet env_prime = env.modulePrimeVars();
		BDD exy = sys.trans().imp(Env.prime(to)).forAll(sys_prime);
		return env.trans().and(exy).exist(env_prime);
	}

	private BDD getEnvZMem(int j, int cz) {
		return zMem.get(j).get(cz);
	}

	private void setEnvZMem(int j, int cz, BDD val) {
		// Vector.insertElementAt throws when cz is beyond the current size, so ranks must be
		// stored in increasing order with no gap. Here each call appends.
		zMem.get(j).insertElementAt(val, cz);
	}

	private BDD getEnvXMem(int j, int cz, int i, int cx) {
		return xMem.get(j).get(cz).get(i).get(cx);
	}

	private void setEnvXMem(int j, int cz, int i, int cx, BDD val) {
		// The same ordering rule holds for cx: X iterates are stored 0, 1, 2, ... in turn.
		xMem.get(j).get(cz).get(i).insertElementAt(val, cx);
	}

	/**
	 * Must run before any setEnvXMem for rank cz, because that call indexes xMem[j][cz][i]
	 * directly.
	 */
	private void startNewEnvZIter(int cz) {
		for (int j = 0; j < sys.justiceNum(); j++) {
			xMem.get(j).insertElementAt(new Vector<Vector<BDD>>(), cz);
			for (int i = 0; i < env.justiceNum(); i++) {
				xMem.get(j).get(cz).insertElementAt(new Vector<BDD>(), i);
			}
		}
	}

	/**
	 * Returns the lowest rank whose z row meets s. If s lies in no stored row, it reads past the
	 * end of the rank vector and throws instead of returning.
	 */
	private int getZRank(int j, BDD s) {
		int cz = 0;
		while (true) {
			BDD mem = getEnvZMem(j, cz);
			if (!mem.and(s).isZero())
				return cz;
			cz++;
		}
	}

	/**
	 * The X rank is read inside the z rank of s for the same row j. The same out-of-range rule
	 * applies when s meets no X iterate.
	 */
	private int getKRank(int j, int k, BDD s) {
		int zRank = getZRank(j, s);
		int cx = 0;
		while (true) {
			BDD mem = getEnvXMem(j, zRank, k, cx);
			if (!mem.and(s).isZero())
				return cx;
			cx++;
		}
	}

	/**
	 * Walks the strategy depth first from every initial state. Each popped state adds the
	 * successors it produces; a GameException stops the walk and passes up.
	 */
	private AutomataI calculate_unknown_strategy(StrategyRabinType kind, BDD ini,
			BDD monitoring_expr) throws GameException {
		long time = System.currentTimeMillis();
		Stack<StateI> st_stack = new Stack<>();
		AutomataI aut = AutomataImpl.build_default_automata(kind, ini);
		// Every initial state starts on sys row 0 with env goal 0.
		RankRabinInfo ini_r = new RankRabinInfo(0, 0, 0);
		// for initial states- all the states are winning
		BDD.BDDIterator iter = ini.iterator(allUnprime());
		while (iter.hasNext()) {
			st_stack.push(aut.build_state(true, iter.nextBDD(), ini_r));
		}
		// all the state are in the stack.
		// now, we simply take a state from the stack and check
		// add all its "legal" env+sys steps into to the automata

		try {
			// The walk ends only when no popped state produces a new successor.
			while (!st_stack.isEmpty()) {
				StateI st = st_stack.pop();
				// all the environment-to-sys steps from this source step
				st_stack.addAll(getSysStepsToEnvChoice(aut, st, monitoring_expr));
			}
		} catch (GameException e) {
			System.err.println("failed generating counter strategy");
			throw e;
		}
		// Set only when the walk finishes without a GameException.
		aut.set_construction_time(System.currentTimeMillis() - time);
		return aut;
	}

	private BDDVarSet envUnprime() {
		return env.moduleUnprimeVars();
	}

	private BDDVarSet allUnprime() {
		return (sys.moduleUnprimeVars()).union(env.moduleUnprimeVars());
	}

	private Vector<StateI> getSysStepsToEnvChoice(AutomataI aut, StateI state,
			BDD monitoring_expr) throws GameException {
		// Rank info must be the Rabin kind because the row and env-goal indexes below come from
		// it.
		if (!(state.get_rank_info() instanceof RankRabinInfo))
			throw (new GameException("cannot build rabin automata for"
					+ "streett state"));
		RankRabinInfo rri = (RankRabinInfo) state.get_rank_info();

		// all the steps enabled by the env-assumptions
		BDD envSucc;

		// each type (1,2,3,4) of steps has to be enabled until, at least, exactly
		// one has the correct BDD
		Vector<BDD> envSuccType1 = new Vector<>();
		Vector<BDD> envSuccType2 = new Vector<>();
		Vector<BDD> envSuccType3 = new Vector<>();
		Vector<BDD> envSuccType4 = new Vector<>();

		// all the steps enabled by the env in the game from the current
		// state
		BDD allEnvSuccs;

		System.out.println("is state " + state.get_id() + " winning? "
				+ (!state.get_state().and(player1_winning).isZero()) + " env:"
				+ rri.get_env_goal() + " sys:" + rri.get_row_count());
		// Both ranks are read from the state's own row and env goal. A state outside every stored
		// row makes these lookups throw.
		int zRank = getZRank(rri.get_row_count(), state.get_state());
		int kRank = getKRank(rri.get_row_count(), rri.get_env_goal(), state.get_state());
		System.out.println("for state " + state.get_id() + " the row ranks is :" + zRank
				+ " the conjunct rank is:" + kRank);

		// for each env successor check all
		// sys steps, and define it's type.
		allEnvSuccs = env.succ(state.get_state());
		BDD.BDDIterator envIter = allEnvSuccs.iterator(envUnprime());
		while (envIter.hasNext()) {
			envSucc = (BDD) envIter.next();
			boolean allType1 = true, allType2 = true, allType3 = true, allType4 = true;
			BDD allSysSuccs = sys.succ(state.get_state()).and(envSucc);
			// step must have a sys successor
			// be located in the player winning
			// after all police decision is done
			if (!allSysSuccs.and(player1_winning.not()).isZero()) {
				continue;
			}
			allSysSuccs = allSysSuccs.and(monitoring_expr);
			int c1 = 0, c2 = 0, c3 = 0, c4a = 0, c4b = 0;
			BDD.BDDIterator sysIter = allSysSuccs.iterator(allUnprime());
			while (sysIter.hasNext()) {
				BDD sysSucc = (BDD) sysIter.next();
				// With 3 sys justices, row 2 moves on to row 0. It does not depend on sysSucc.
				int plus1 = (rri.get_row_count() + 1) % sys.justiceNum();
				// Type 1: every sys answer drops in rank on the next row (j+1). Any answer that
				// does not lower the rank clears this type.
				if (getZRank(plus1, sysSucc) >= zRank) {
					c1++;
					allType1 = false;
				}
				int nextZRankJ = getZRank(rri.get_row_count(), sysSucc);
				if (nextZRankJ >= zRank) {
					c2++;
					allType2 = false;
				}
				// Type 3 needs kRank 0 and every answer keeping or lowering the z rank. The env goal
				// then moves on to the next justice.
				if ((kRank > 0) || (nextZRankJ > zRank)) {
					c3++;
					allType3 = false;
				}
				if (kRank > 0) {
					int nextKRank = getKRank(rri.get_row_count(), rri.get_env_goal(), sysSucc);
					// Type 4: an answer only counts if it lowers the z rank, or keeps it and lowers
					// the X rank. With kRank 0 no answer qualifies.
					if (nextZRankJ < zRank || (nextZRankJ == zRank && nextKRank < kRank))
						continue;
					c4a++;
					allType4 = false;
				} else {
					c4b++;
					allType4 = false;
				}
			}
			System.out.println("===================== state " + state.get_id());
			System.out.println("t1 :" + c1);
			System.out.println("t2 :" + c2);
			System.out.println("t3 :" + c3);
			System.out.println("t4a:" + c4a);
			System.out.println("t4b:" + c4b);

			// An env move whose sys answers all fall outside the monitoring expression never
			// enters the loop, so it keeps all four flags. Below, only the first env move of the
			// first non-empty type is followed, in the order 1, 2, 3, 4. Type 1 moves to the next
			// row with env goal 0, and type 3 moves to the next env goal.
			if (allType1)
				envSuccType1.add(envSucc);
			if (allType2)
				envSuccType2.add(envSucc);
			if (allType3)
				envSuccType3.add(envSucc);
			if (allType4)
				envSuccType4.add(envSucc);
		}

		// now for the first non-empty type
		// calculate all the sys steps, and if one of them is
		// in the win-set (no monitor expr yet), add the state
		// and add all sys steps enabled by the source step and the env step

		if (!envSuccType1.isEmpty())
			return calculate_possible_responses(aut, state, envSuccType1.firstElement(),
					(rri.get_row_count() + 1) % sys.justiceNum(), 0, monitoring_expr);

		else if (!envSuccType2.isEmpty())
			return calculate_possible_responses(aut, state, envSuccType2.firstElement(),
					rri.get_row_count(), rri.get_env_goal(), monitoring_expr);

		else if (!envSuccType3.isEmpty())
			return calculate_possible_responses(aut, state, envSuccType3.firstElement(),
					rri.get_row_count(), (rri.get_env_goal() + 1) % env.justiceNum(),
					monitoring_expr);

		else if (!envSuccType4.isEmpty())
			return calculate_possible_responses(aut, state, envSuccType4.firstElement(),
					rri.get_row_count(), rri.get_env_goal(), monitoring_expr);

		else
			throw (new GameException(
					"No environment successor found from state " + state.get_state().toString()));
	}

	private Vector<StateI> calculate_possible_responses(AutomataI aut, final StateI state,
			BDD envState, int j, int k, BDD monitoring_expr) {
		Vector<StateI> ret = new Vector<>();

		// calculate all sys steps enabled by the game, the env state given
		// from previous step, and the monitor expression
		BDD allNextStates = Env.succ(sys.trans().and(env.trans()), state.get_state());
		// Keeps only the joint successors that agree with the chosen env valuation.
		BDD nextStatesAllowedByEnv = allNextStates.and(envState);
		// the states are not added by the rank of the given rank of the resulting
		// states, but by any legal step between other
		// equal ranked (within the current win-set section) states
		BDD.BDDIterator stepIter = nextStatesAllowedByEnv.iterator(allUnprime());
		while (stepIter.hasNext()) {
			BDD one_cand = stepIter.nextBDD();
			// Candidates outside the monitoring expression are skipped.
			if (one_cand.and(monitoring_expr).isZero())
				continue;
			// Every allowed sys answer is added, not just one. The new state carries row j, env
			// goal k and 0.
			int new_idx = aut.build_and_add_state_succ(state, one_cand, new RankRabinInfo(j, k, 0));
			// A return of -1 from build_and_add_state_succ is skipped, so only new indexes are
			// pushed for further search.
			if (new_idx == -1)
				continue;
			ret.add(aut.get_state(new_idx));
		}
		return ret;
	}

	private AutomataI calculate_strategy(StrategyRabinType kind, BDD ini, BDD monitoring_expr)
			throws GameException {
		// An existing default automaton for (kind, ini) is reused instead of searching again.
		if (AutomataImpl.has_default_automata(kind, ini))
			return AutomataImpl.get_default_automata(kind, ini);
		else
			return calculate_unknown_strategy(kind, ini, monitoring_expr);
	}

	public AutomataI getWinningStrategy(BDD ini, BDD monitoring_expr) throws GameException {
		return calculate_strategy(StrategyRabinType.NON, ini, monitoring_expr);
	}

	// fields for decorating a winning strategy automata
	public static boolean print_safeties = true;
	public static boolean show_description = false;
	public static boolean print_transitions = true;

	public AutomataI printWinningStrategy(PrintStream out, BDD ini, BDD monitoring_expr,
			Vector<CodeLocator> additives, Vector<CodeLocator> safeties,
			Vector<CodeLocator> liveness) throws GameException {
		// Static settings: the game printed last decides what RankRabinInfo reads.
		RankRabinInfo.setInfoGame(this);
		RankRabinInfo.setInfoLiveness(liveness);
		return printStrategy(out, calculate_strategy(StrategyRabinType.NON, ini, monitoring_expr),
				monitoring_expr, additives, safeties);
	}

	/**
	 * Prints a strategy as text: title, valuation, transitions (or successors)
	 * and safeties of every state. Shared with {@link ReactiveGame}.
	 */
	static AutomataI printStrategy(PrintStream out, AutomataI strategy, BDD monitoring_expr,
			Vector<CodeLocator> additives, Vector<CodeLocator> safeties) {
		SimpleTextAutomataDecorator aut = new SimpleTextAutomataDecorator(strategy);

		aut.addTextStateTitleDecorator();
		aut.addTextStateBDDTermDecorator();

		if (print_transitions) {
			for (CodeLocator add : additives) {
				// Null locators are skipped.
				if (add == null)
					continue;
				aut.addTextStateTransDecorator(add, show_description);
			}
		} else {
			aut.addTextStateSuccDecorator();
		}

		if (print_safeties) {
			for (CodeLocator safe : safeties) {
				if (safe == null)
					continue;
				aut.addTextStateSafetyDecorator(safe, monitoring_expr, show_description);
			}
		}

		aut.toString(out);

		return aut;
	}

	public AutomataI generateExecutableAutomatonCode(File out, BDD ini, BDD monitoring_expr)
			throws IOException, GameException {
		return writeJavaCode(out, calculate_strategy(StrategyRabinType.NON, ini, monitoring_expr),
				env, sys, false);
	}

	/**
	 * Writes a strategy as a Java class named after the file, with controller
	 * (SynState) or debugger (DebState) states. Shared with {@link ReactiveGame}.
	 */
	static AutomataI writeJavaCode(File out, AutomataI aut, SMVModule env, SMVModule sys,
			boolean controller) throws IOException {
		String javaName = out.getName();
		// The class name is the file name cut at its first dot, so "A.b.java" gives "A".
		int suffix = javaName.indexOf(".");
		if (suffix != -1)
			javaName = javaName.substring(0, suffix);
		SimpleJavaAutomataDecorator.setup_monitor_print(false);
		SimpleJavaAutomataDecorator.setup_smv_environment(env, sys);
		aut = new SimpleJavaAutomataDecorator(javaName, aut);
		// make objects for all the states
		int aut_size = aut.get_num_of_states();
		StateI[] java_dec = new StateI[aut_size];
		for (int i = 0; i < java_dec.length; i++) {
			// RabinGame passes false and gets debugger states. ReactiveGame passes true and gets
			// controller states.
			java_dec[i] = controller ? new SimpleJavaSynStateDecorator()
					: new SimpleJavaDebStateDecorator();
		}
		aut.decorate_automata_states(java_dec);
		PrintStream ps = new PrintStream(out);
		aut.toString(ps);
		ps.close();
		return aut;
	}

	public SMVModule getEnvPlayer() {
		return env;
	}

	public SMVModule getSysPlayer() {
		return sys;
	}

	public BDD sysWinningStates() {
		// This is the complement of player1_winning.
		return player1_winning.not();
	}

	public BDD envWinningStates() {
		return player1_winning;
	}

	public BDD gameInitials() {
		// Both players' initial conditions must hold.
		return getSysPlayer().initial().and(getEnvPlayer().initial());
	}

}
