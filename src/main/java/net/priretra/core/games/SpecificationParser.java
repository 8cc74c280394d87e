package net.priretra.core.games;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.env.spec.Spec;
import edu.wis.jtlv.env.spec.SpecBDD;
import edu.wis.jtlv.env.spec.SpecExp;

import java.util.Vector;

import com.github.javabdd.BDD;
import com.github.javabdd.BDDFactory;

/**
 * Translates the conjuncts of a temporal specification into reactive behavior
 * of a module: initial conditions, safeties ({@code [] p}) and liveness
 * ({@code [] <> p}). Past operators ({@code S}, {@code T}) are replaced by
 * fresh boolean monitors.
 */
public class SpecificationParser {

	/* the monitor counter, shared by SINCE and TRIGGERED, restarts with every
	 * new BDD environment (that is, with every compilation) */
	private static int monitor_count = 1;
	/**
	 * Compared by reference with the current factory, to detect a new BDD environment.
	 */
	private static BDDFactory counted_env = null;

	/**
	 * The operands of the top-level conjunctions of spec, flattened; a spec
	 * with no top-level conjunction gives itself. Each must be an initial
	 * condition, a safety {@code [] p} or a liveness {@code [] <> p}.
	 */
	public static Spec[] parseConjuncts(Spec spec) throws Exception {
		Vector<Spec> res = new Vector<Spec>();
		addConjuncts(spec, res);
		for (Spec conj : res) {
			boolean ok;
			if (conj instanceof SpecBDD) {
				// A plain BDD conjunct is an initial condition and must not use next.
				ok = isPast(conj, false);
			} else {
				SpecExp exp = (SpecExp) conj;
				// Any conjunct that is not a plain BDD must be a top-level ALWAYS.
				ok = exp.getOperator() == SpecExp.Operator.ALWAYS;
				if (ok) {
					Spec body = exp.getChildren()[0];
					if ((body instanceof SpecExp)
							&& (((SpecExp) body).getOperator() == SpecExp.Operator.EVENTUALLY))
						ok = isPast(((SpecExp) body).getChildren()[0], false);
					else
						ok = isPast(body, true);
				}
			}
			if (!ok)
				throw new Exception("unsupported specification: " + conj);
		}
		return res.toArray(new Spec[res.size()]);
	}

	private static void addConjuncts(Spec spec, Vector<Spec> res) {
		if ((spec instanceof SpecExp)
				&& (((SpecExp) spec).getOperator() == SpecExp.Operator.AND)) {
			for (Spec child : ((SpecExp) spec).getChildren())
				addConjuncts(child, res);
		} else {
			res.add(spec);
		}
	}

	/**
	 * Whether spec has no future operator (and no next, unless allowed).
	 */
	private static boolean isPast(Spec spec, boolean next_allowed) {
		if (spec instanceof SpecBDD)
			return next_allowed || !usesNext(((SpecBDD) spec).getVal());
		// Any spec that is not a SpecBDD is treated as a SpecExp.
		SpecExp exp = (SpecExp) spec;
		if ((exp.getOperator() == SpecExp.Operator.ALWAYS)
				|| (exp.getOperator() == SpecExp.Operator.EVENTUALLY))
			return false;
		for (Spec child : exp.getChildren())
			if (!isPast(child, next_allowed))
				return false;
		return true;
	}

	/**
	 * Adds the conjuncts to the module: initial parts to its initial
	 * condition, transition parts to its transition relation and liveness to
	 * its justice list. safety_monitors[i] gets the transition part of
	 * conjunct i, live_spcs[i] gets conjunct i when it is a liveness.
	 */
	public static void addReactiveBehavior(SMVModule m, Spec[] specs,
			BDD[] safety_monitors, Spec[] live_spcs) {
		for (int i = 0; i < specs.length; i++) {
			BDD[] parts = translate(m, specs[i]);
			// For a liveness, parts[0] and parts[1] are TRUE, so these leave the module unchanged.
			m.setInitial(m.initial().and(parts[0]));
			m.conjunctTrans(parts[1]);
			// Stays null for initial conditions and liveness. Both arrays must be at least
			// specs.length long.
			safety_monitors[i] = parts[2];
			if (parts[3] != null) {
				m.addJustice(parts[3]);
				live_spcs[i] = specs[i];
			}
		}
	}

	/**
	 * Adds the conjuncts without restricting the module's moves: the monitors
	 * {@code <name>I_mon} and {@code <name>T_mon} record whether the initial
	 * parts held and whether the transition parts held so far. Each liveness
	 * becomes a justice under the monitors; with none, the monitors alone are
	 * the justice.
	 * 
	 * @return the monitoring expression {@code I_mon & T_mon}
	 */
	public static BDD addPureReactiveBehavior(SMVModule m, Spec[] specs,
			BDD[] safety_monitors, Spec[] live_spcs) {
		BDD all_ini = Env.TRUE(), all_trans = Env.TRUE();
		Vector<BDD> justice = new Vector<BDD>();
		for (int i = 0; i < specs.length; i++) {
			BDD[] parts = translate(m, specs[i]);
			all_ini = all_ini.and(parts[0]);
			all_trans = all_trans.and(parts[1]);
			safety_monitors[i] = parts[2];
			if (parts[3] != null) {
				justice.add(parts[3]);
				live_spcs[i] = specs[i];
			}
		}
		// ithVar(1) is the monitor variable at value 1.
		BDD i_mon = m.addVar(m.getName() + "I_mon").getDomain().ithVar(1);
		BDD t_mon = m.addVar(m.getName() + "T_mon").getDomain().ithVar(1);
		// I_mon records whether all initial parts held in the initial state. T_mon starts at 1.
		m.setInitial(m.initial().and(i_mon.biimp(all_ini)).and(t_mon));
		// I_mon never changes. T_mon stays 1 only while every step meets all transition parts;
		// after one failing step it stays 0.
		m.conjunctTrans(Env.prime(i_mon).biimp(i_mon).and(
				Env.prime(t_mon).biimp(t_mon.and(all_trans))));
		BDD monitoring_expr = i_mon.and(t_mon);
		// A liveness counts only while both monitors are 1.
		for (BDD just : justice)
			m.addJustice(just.and(monitoring_expr));
		// The module always ends up with at least one justice.
		if (justice.isEmpty())
			m.addJustice(monitoring_expr);
		return monitoring_expr;
	}

	/**
	 * Splits one conjunct (as checked by parseConjuncts) into {initial part,
	 * transition part, safety monitor (the transition part of a safety, else
	 * null), justice (else null)}.
	 */
	private static BDD[] translate(SMVModule m, Spec spec) {
		BDD[] res = { Env.TRUE(), Env.TRUE(), null, null };
		if (spec instanceof SpecBDD) {
			res[0] = ((SpecBDD) spec).getVal();
			return res;
		}
		Spec body = ((SpecExp) spec).getChildren()[0];
		if ((body instanceof SpecExp)
				&& (((SpecExp) body).getOperator() == SpecExp.Operator.EVENTUALLY)) {
			res[3] = pastFormula(m, ((SpecExp) body).getChildren()[0]);
			return res;
		}
		BDD p = pastFormula(m, body);
		// A safety body without next must hold initially and in every next state. For [] a this
		// gives a as the initial part and a' as the transition part.
		if (usesNext(p)) {
			res[1] = p;
		} else {
			res[0] = p;
			res[1] = Env.prime(p);
		}
		res[2] = res[1];
		return res;
	}

	/**
	 * The BDD of a formula with no future operators; every past operator is
	 * replaced by a new monitor defined in m.
	 */
	private static BDD pastFormula(SMVModule m, Spec spec) {
		if (spec instanceof SpecBDD)
			return ((SpecBDD) spec).getVal();
		SpecExp exp = (SpecExp) spec;
		Spec[] ch = exp.getChildren();
		switch (exp.getOperator()) {
		case NOT:
			return pastFormula(m, ch[0]).not();
		case AND:
			// Binary operators read only their first two children.
			return pastFormula(m, ch[0]).and(pastFormula(m, ch[1]));
		case OR:
			return pastFormula(m, ch[0]).or(pastFormula(m, ch[1]));
		case IMPLIES:
			return pastFormula(m, ch[0]).imp(pastFormula(m, ch[1]));
		case SINCE:
		case TRIGGERED:
			boolean since = exp.getOperator() == SpecExp.Operator.SINCE;
			BDD p = pastFormula(m, ch[0]), q = pastFormula(m, ch[1]);
			// SINCE and TRIGGERED share one counter, so names go SINCE_1, TRIGGERED_2, and so on.
			BDD mon = m.addVar((since ? "SINCE_" : "TRIGGERED_") + nextMonitorNumber())
					.getDomain().ithVar(1);
			// p S q: next(m) = next(q) | (next(p) & m)
			// p T q: next(m) = next(q) & (next(p) | m)
			BDD next = since ? Env.prime(q).or(Env.prime(p).and(mon))
					: Env.prime(q).and(Env.prime(p).or(mon));
			// In the first state, both p S q and p T q hold exactly when q does.
			m.setInitial(m.initial().and(mon.biimp(q)));
			m.conjunctTrans(Env.prime(mon).biimp(next));
			return mon;
		// Every operator not listed above is translated as IFF.
		default: // IFF
			return pastFormula(m, ch[0]).biimp(pastFormula(m, ch[1]));
		}
	}

	private static int nextMonitorNumber() {
		BDDFactory curr = Env.TRUE().getFactory();
		// A new factory means a new compilation, so numbering restarts at 1.
		if (curr != counted_env) {
			counted_env = curr;
			monitor_count = 1;
		}
		return monitor_count++;
	}

	private static boolean usesNext(BDD p) {
		// Removing the unprimed variables from the support cube leaves TRUE only if no primed
		// variable was used. For support {a, a'} it leaves a', so the result is true.
		return !p.support().toBDD().exist(Env.globalUnprimeVars()).isOne();
	}
}
