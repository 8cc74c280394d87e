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
import net.priretra.core.games.result.StateI;
import net.priretra.core.games.result.StrategyStreettType;
import net.priretra.core.util.CoreUtil;
import com.github.javabdd.BDD;
import com.github.javabdd.BDDVarSet;

/**
 * The GR(1) game: the system (player 2) wins when, if all environment
 * justices hold infinitely often, all system justices hold infinitely often.
 * The environment moves first, then the system answers.
 */
public class ReactiveGame {

	private SMVModule env, sys;

	/**
	 * The system's winning states. The constructor computes them before any strategy is built.
	 */
	private BDD player2_winning;

	// the players' transitions, which do not change during the game
	private BDD env_trans, sys_trans;

	// memorization of the last (and final) z iteration:
	// yMem[j][r] is the r-th Y iterate of system justice j,
	// xMem[j][r][i] is the X fix point of env justice i within it.
	private Vector<Vector<BDD>> yMem;
	private Vector<Vector<Vector<BDD>>> xMem;

	public ReactiveGame(SMVModule env_player, SMVModule sys_player) throws GameException {
		if ((env_player == null) || (sys_player == null))
			throw (new GameException("cannot instanciate a GR[1] Game with an empty player."));

		env = env_player;
		sys = sys_player;
		env_trans = env.trans();
		sys_trans = sys.trans();
		player2_winning = calculate_win();
	}

	/**
	 * Z = nu Z. and_j mu Y. or_i nu X. (J_j & cox Z) | cox Y | (!E_i & cox X)
	 */
	private BDD calculate_win() {
		BDD z = Env.TRUE();
		FixPoint<BDD> iterZ = new FixPoint<>();
		while (iterZ.advance(z)) {
			// Reset in every Z round, so after the loop they hold the iterates of the final Z,
			// which calculate_strategy ranks against.
			yMem = new Vector<>();
			xMem = new Vector<>();
			for (int j = 0; j < sys.justiceNum(); j++) {
				Vector<BDD> ys = new Vector<>();
				Vector<Vector<BDD>> xs = new Vector<>();
				// z is replaced by y at the end of each row, so row j starts from the result of
				// row j-1. The Z fixpoint is checked only after all rows.
				BDD toJj = sys.justiceAt(j).and(controlStates(z));
				BDD y = Env.FALSE();
				FixPoint<BDD> iterY = new FixPoint<>();
				while (iterY.advance(y)) {
					BDD start = toJj.or(controlStates(y));
					Vector<BDD> xr = new Vector<>();
					// y is rebuilt from FALSE in each Y round as the union of the X results over
					// all env justices.
					y = Env.FALSE();
					for (int i = 0; i < env.justiceNum(); i++) {
						BDD notEi = env.justiceAt(i).not();
						// X starts from z and shrinks toward its greatest fixpoint.
						BDD x = z;
						FixPoint<BDD> iterX = new FixPoint<>();
						while (iterX.advance(x)) {
							x = start.or(notEi.and(controlStates(x)));
						}
						xr.add(x);
						y = y.or(x);
					}
					ys.add(y);
					xs.add(xr);
				}
				yMem.add(ys);
				xMem.add(xs);
				z = y;
			}
		}
		// With no sys justice z is never changed, so the result can only be TRUE.
		return z;
	}

	/**
	 * cox(to): for every environment move, some system answer lands in 'to'.
	 */
	private BDD controlStates(BDD to) {
		// Sys primes are quantified existentially inside and env primes universally outside, so
		// the system answers after seeing the env move.
		BDD sys_answer = sys_trans.and(Env.prime(to)).exist(sys.modulePrimeVars());
		return env_trans.imp(sys_answer).forAll(env.modulePrimeVars());
	}

	/**
	 * The lowest Y iterate of row j that holds s.
	 */
	private int getYRank(int j, BDD s) {
		int r = 0;
		// Vector.get throws once r passes the last iterate, so s must lie in some Y iterate of row
		// j.
		while (yMem.get(j).get(r).and(s).isZero())
			r++;
		return r;
	}

	private BDDVarSet allUnprime() {
		return (sys.moduleUnprimeVars()).union(env.moduleUnprimeVars());
	}

	/**
	 * Builds the strategy from every initial state: for every environment
	 * move, one system answer (inside the monitoring expression when one is).
	 */
	private AutomataI calculate_strategy(BDD ini, BDD monitoring_expr) {
		if (AutomataImpl.has_default_automata(StrategyStreettType.NON, ini))
			return AutomataImpl.get_default_automata(StrategyStreettType.NON, ini);

		long time = System.currentTimeMillis();
		AutomataI aut = AutomataImpl.build_default_automata(StrategyStreettType.NON, ini);
		Stack<StateI> st_stack = new Stack<>();
		BDD.BDDIterator iter = ini.iterator(allUnprime());
		while (iter.hasNext()) {
			st_stack.push(aut.build_state(true, iter.nextBDD(), new RankStreettInfo(0)));
		}
		while (!st_stack.isEmpty()) {
			StateI st = st_stack.pop();
			BDD s = st.get_state();
			// Every state here is built with a RankStreettInfo, so the cast holds.
			int j = ((RankStreettInfo) st.get_rank_info()).get_sys_just();
			int r = getYRank(j, s);
			BDD.BDDIterator envIter = Env.succ(env_trans, s).iterator(env.moduleUnprimeVars());
			while (envIter.hasNext()) {
				BDD cands = Env.succ(sys_trans.and(Env.prime(envIter.nextBDD())), s);
				int next_j = j;
				BDD to;
				// The current state is tested for justice j, not the successor.
				if (!s.and(sys.justiceAt(j)).isZero()) {
					// a justice reached: move on to the next one
					to = cands.and(player2_winning);
					next_j = (j + 1) % sys.justiceNum();
				} else if ((r > 0) && !cands.and(yMem.get(j).get(r - 1)).isZero()) {
					// closer to the justice
					to = cands.and(yMem.get(j).get(r - 1));
				} else {
					// stay in an X iterate that avoids an environment justice
					to = Env.FALSE();
					Vector<BDD> xr = xMem.get(j).get(r);
					// The first X iterate that holds s is used, and the loop stops once a target
					// is found.
					for (int i = 0; (i < xr.size()) && to.isZero(); i++) {
						if (!s.and(xr.get(i)).isZero())
							to = cands.and(xr.get(i));
					}
				}
				// An env move with no answer in the target is dropped without a successor.
				if (to.isZero())
					continue;
				// The monitoring expression narrows the target only when some answer satisfies it.
				// Otherwise any target answer is kept.
				if (!to.and(monitoring_expr).isZero())
					to = to.and(monitoring_expr);
				// satOne picks a single valuation, so each env move gets exactly one sys answer.
				int new_idx = aut.build_and_add_state_succ(st,
						CoreUtil.satOne(to, allUnprime()), new RankStreettInfo(next_j));
				if (new_idx != -1)
					st_stack.push(aut.get_state(new_idx));
			}
		}
		aut.set_construction_time(System.currentTimeMillis() - time);
		return aut;
	}

	public AutomataI printWinningStrategy(PrintStream out, BDD ini, BDD monitoring_expr,
			Vector<CodeLocator> additives, Vector<CodeLocator> safeties,
			Vector<CodeLocator> liveness) {
		RankStreettInfo.setInfoLiveness(liveness);
		return RabinGame.printStrategy(out, calculate_strategy(ini, monitoring_expr),
				monitoring_expr, additives, safeties);
	}

	public AutomataI generateExecutableAutomatonCode(File out, BDD ini) throws IOException {
		// Code generation never narrows answers by a monitoring expression.
		return RabinGame.writeJavaCode(out, calculate_strategy(ini, Env.TRUE()), env, sys, true);
	}

	public SMVModule getEnvPlayer() {
		return env;
	}

	public SMVModule getSysPlayer() {
		return sys;
	}

	public BDD sysWinningStates() {
		return player2_winning;
	}
}
