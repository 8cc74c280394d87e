package net.priretra.core.games;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.env.spec.Spec;
import edu.wis.jtlv.env.spec.SpecBDD;
import edu.wis.jtlv.old_lib.games.GameException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import net.priretra.core.ParsingErrorInfo;
import net.priretra.core.ParsingErrorListener;
import net.priretra.core.games.result.AutomataI;
import net.priretra.core.games.result.CodeLocator;
import net.priretra.core.util.CoreUtil;
import com.github.javabdd.BDD;
import com.github.javabdd.BDDVarSet;

/**
 * 
 * A game arbiter receives a file with system/environment settings, and runs a
 * game on it. The entire complexity of parsing system/environment specifications
 * is encapsulated here.
 * 
 */
public class GameArbiter {

	public SMVModule env, sys;

	/* listener catches errors during parsing. Parsing continues */
	private ParsingErrorListener lis;

	private ReactiveGame react_gs;
	private RabinGame rabin_gs;

	
	private BDD ini;

	/* aspects */
	private Vector<CodeLocator> additives;
	private Vector<CodeLocator> safeties;
	private Vector<CodeLocator> liveness;
	/* maps each loaded spec to its internal representation */
	private Map<Spec, InternalSpec> spec2internal;

	/* if set, the system aspects are added as pure reactive behavior */
	private boolean isPureGame = false;
	/* the monitoring expression produced when adding the system behavior
	 * (TRUE when not in pure mode)
	 */
	private BDD monitoring_expr;
	/* the system transition relation before the reactive behavior is added */
	private BDD trans_before_behavior;


	/**
	 * Initializes the arbiter by getting the file with system description, and
	 * whether the task should be done in Pure mode or Normal.
	 * 
	 * @param base_name
	 *            the name of the file with system description
	 * @param base_file
	 *            the file with system description.
	 * @param os
	 *            the stream to gather errors from the progress of parsing
	 *            systems, environments, and so on.
	 * @param pureGame
	 *            if set to true, the system aspects are added as pure reactive
	 *            behavior.
	 * @throws Exception
	 *             any type of any number, including simple null-points
	 */
	public GameArbiter(String base_name, File base_file, OutputStream os,
			boolean pureGame) throws Exception {
		// Any listener left from earlier runs is cleared first, so errors are reported only to
		// this arbiter's stream.
		Env.clearErrorListener();
		lis = new ParsingErrorListener(os);
		Env.registerErrorListener(lis);

		isPureGame = pureGame;
		additives = new Vector<CodeLocator>();
		safeties = new Vector<CodeLocator>();
		liveness = new Vector<CodeLocator>();
		spec2internal = new HashMap<Spec, InternalSpec>();

		/*
		 * load the base module. main.env and main.base must be declared.
		 */
		lis.setTemporarySource(base_file);
		try {
			Env.loadModule(base_file.getAbsolutePath());
			env = (SMVModule) Env.getModule("main.env");
			sys = (SMVModule) Env.getModule("main.base");

			env.setFullPrintingMode(true);
			sys.setFullPrintingMode(true);

			// The environment starts unconstrained and may take any step; its restrictions come
			// only from the environment aspects added later.
			env.setInitial(Env.TRUE());
			env.disjunctTrans(Env.TRUE());

			if (env.justiceNum() == 0) {
				/* if there are no fairness, `true' clause is added to make the
				 * game work.
				 */
				env.addJustice(Env.TRUE());
			}

			/* the base module's transition is the first additive. */
			BDD conj = sys.trans();
			// The base transition is the first additive, so additives holds it ahead of any
			// transitions later added from system aspect files.
			additives.add(new CodeLocator(sys, env, base_name, conj));

		} catch (Exception e) {
			String msg = "";
			// e.toString().equals(null) is always false for a non-null string, so msg always ends
			// up as e.toString().
			if (!e.toString().equals(null)) {
				msg = e.toString();
			}

			Env.doError(e, msg);
		}		
	}

	public boolean foundParsingError() {
		return lis.foundParsingError();
	}
	public Vector<ParsingErrorInfo> getAllErrorInfos() {
		return lis.getAllErrorInfos();
	}


	/**
	 * Adds the environment aspects from the given files to the environment module.
	 * @throws Exception
	 *             if any kind of problem arises, particularly during file reading
	 *             operations and parsing errors.
	 */
	public void parseEnvironmentAspects(File[] asp_files) throws Exception
	{
		if (lis.foundParsingError())
			return;

		Vector<Spec> all_conjuncts = new Vector<Spec>();
		Vector<File> all_conjuncts_loc = new Vector<File>();
		
		for (int i = 0; i < asp_files.length; i++) {
			lis.setTemporarySource(asp_files[i]);
			try {
				Spec[] spcs = CoreUtil.loadSpecFile(asp_files[i].getAbsolutePath(),
						spec2internal);
				if (lis.foundParsingError())
					return;
				for (int j = 0; j < spcs.length; j++) {
					// A CTL spec that is a SpecBDD is a transition, which the environment is not
					// allowed to contribute.
					if (spcs[j].isCTLSpec()) {
						if (spcs[j] instanceof SpecBDD) {
							throw new Exception(
									"the environment cannot have a transition (yet...)");
						}
					}

					Spec[] conjuncts = SpecificationParser.parseConjuncts(spcs[j]);
					for (int k=0; k<conjuncts.length; ++k) {
						all_conjuncts.add(conjuncts[k]);
						all_conjuncts_loc.add(asp_files[i]);
					}
				}
			} catch (Exception e) {
				String msg = "";
				if (!e.toString().equals(null)) {
					msg = e.toString();
				}
				Env.doError(e, msg);
				return;
			}
		}
		
		Spec[] all_conjuncts_arr = new Spec[all_conjuncts.size()];
		all_conjuncts_arr = all_conjuncts.toArray(all_conjuncts_arr);
		
		// Conjuncting TRUE through the module and its synchronous instances leaves each transition
		// unchanged.
		conjunctRec(env, Env.TRUE());
		Spec[] live_spcs = new Spec[all_conjuncts_arr.length];
		BDD[] safety_monitors = new BDD[all_conjuncts_arr.length];
		
		SpecificationParser.addReactiveBehavior(env, all_conjuncts_arr, safety_monitors, live_spcs);

		/* causes trans to update */
		env.trans();
		// Solved games and ini are reset because the modules changed; the games must be played
		// again before printing or writing code.
		react_gs = null;
		rabin_gs = null;
		ini = Env.FALSE();
	}
	
	
	/**
	 * Create specs from a file set, and works the needed changes accordingly
	 * on the aspects of the game that will be solved later. to Be short, it
	 * is this function that sets what the system should do.
	 * @param asp_files the set of files that contain the system rules (or temporal logic
	 * requirements) that system must fulfill.
	 * @throws Exception
	 */
	public void parseSystemAspects(File[] asp_files) throws Exception {
		if (lis.foundParsingError())
			return;

		Vector<Spec> all_conjuncts = new Vector<Spec>();
		Vector<File> all_conjuncts_loc = new Vector<File>();
		Vector<BDD> all_disjuncts = new Vector<BDD>();

		for (int i = 0; i < asp_files.length; i++) {
			lis.setTemporarySource(asp_files[i]);
			try {
				Spec[] spcs = CoreUtil.loadSpecFile(asp_files[i].getAbsolutePath(),
						spec2internal);
				if (lis.foundParsingError()) {
					/* if there were syntactical errors, consequent attempts 
                       would lead to confusing errors.
					 */
					return;
				}
				
				for (int j = 0; j < spcs.length; j++) {
					if (spcs[j].isCTLSpec() && (spcs[j] instanceof SpecBDD)) {
						/* transitions are gathered here and disjuncted into the
						   system afterwards.
						 */
						BDD additive = ((SpecBDD)spcs[j]).getVal();
						all_disjuncts.add(additive);
						additives.add(new CodeLocator(sys, env, asp_files[i],
								spec2internal.get(spcs[j]), additive));						
					} else {
						Spec[] conjuncts = SpecificationParser.parseConjuncts(spcs[j]);
						for (int k=0; k<conjuncts.length; ++k) {
							all_conjuncts.add(conjuncts[k]);
							all_conjuncts_loc.add(asp_files[i]);
						}
					}
				}
			} catch (Exception e) {
				String msg = "";
				if (!e.toString().equals(null)) {
					msg = e.toString();
				}
				
				Env.doError(e, msg);
				return;
			}
		}
		
		Spec[] all_conjuncts_arr = new Spec[all_conjuncts.size()];
		all_conjuncts_arr = all_conjuncts.toArray(all_conjuncts_arr);

		conjunctRec(sys, Env.TRUE());
		for (int i = 0; i < all_disjuncts.size(); i++) {
			// Each transition aspect is disjuncted into the system and every synchronous
			// sub-instance, widening the moves the system may take.
			disjunctRec(sys, all_disjuncts.get(i));
		}

		// Captured after the transition aspects are disjuncted but before reactive behavior is
		// added, so each safety locator below pairs this relation with the negated monitor to mark
		// the steps that violate that safety aspect.
		trans_before_behavior = sys.trans();
		
		/* aspect integration starts here         */
		Spec[] live_spcs = new Spec[all_conjuncts_arr.length];
		BDD[] safety_monitors = new BDD[all_conjuncts_arr.length];
		if (isPureGame) {
			// In pure mode the returned monitoring expression restricts the strategy output;
			// otherwise TRUE leaves it unrestricted.
			monitoring_expr = SpecificationParser.addPureReactiveBehavior(sys, all_conjuncts_arr, safety_monitors, live_spcs);
		} else {
			monitoring_expr = Env.TRUE();
			SpecificationParser.addReactiveBehavior(sys, all_conjuncts_arr, safety_monitors, live_spcs);
		}
		
		// live_spcs and safety_monitors are indexed like all_conjuncts_arr, so index i also picks
		// the source file in all_conjuncts_loc and the spec in spec2internal; a null slot means
		// that conjunct produced no liveness or safety part.
		for (int i = 0; i < live_spcs.length; i++) {
			if (live_spcs[i] != null) {
				liveness.add(new CodeLocator(sys, env, all_conjuncts_loc.get(i),
						spec2internal.get(all_conjuncts_arr[i]), null));
			}
		}

		/*
		 * fix the size of the liveness list to the number of justice
		 * requirements of the system.
		 */
		while (liveness.size() < sys.justiceNum()) {
			liveness.add(new CodeLocator(sys, env, "unavailable", Env.TRUE()));
		}

		for (int i = 0; i < safety_monitors.length; i++) {
			if (safety_monitors[i] != null) {
				safeties.add(new CodeLocator(sys, env, all_conjuncts_loc.get(i),
						spec2internal.get(all_conjuncts_arr[i]),
						trans_before_behavior.and(safety_monitors[i].not())));
			}
		}
		/* cause trans get updated, otherwise "old version" gets returned */
		sys.trans();
		react_gs = null;
		rabin_gs = null;
		ini = Env.FALSE();
	}


	private static void conjunctRec(SMVModule m, BDD con) {
		m.conjunctTrans(con);
		for (SMVModule subm : m.getAllInstances(SMVModule.SyncStatus.SYNC)) {
			conjunctRec(subm, con);
		}
	}
	private static void disjunctRec(SMVModule m, BDD dis) {
		m.disjunctTrans(dis);
		for (SMVModule subm : m.getAllInstances(SMVModule.SyncStatus.SYNC)) {
			disjunctRec(subm, dis);
		}
	}

	public boolean playReactiveGame() throws GameException  
	{
		// Playing requires successful parsing; the print and write methods instead return null in
		// that case.
		if (lis.foundParsingError()) {
			throw new GameException("parsing failed.");
		}

		react_gs = new ReactiveGame(env, sys);
		BDD env_ini = react_gs.getEnvPlayer().initial();
		BDDVarSet env_vars = react_gs.getEnvPlayer().moduleUnprimeVars();
		// Each assignment to the environment's unprimed variables is checked on its own, since the
		// system must answer every possible environment start, not just some of them.
		BDD.BDDIterator it = env_ini.iterator(env_vars);
		while (it.hasNext()) {
			BDD eini = (BDD) it.next();
			BDD sys_response = eini.and(react_gs.getSysPlayer().initial())
					.and(react_gs.sysWinningStates());
			if (sys_response.isZero()) {
				/* an initial environment state that system is not prepared to help. */
				return false;
			}
		}

		// ini is a single satisfying assignment over all unprimed variables, and it becomes the
		// starting state of the printed or generated strategy.
		ini = CoreUtil.satOne(react_gs.getEnvPlayer().initial().and(
				react_gs.getSysPlayer().initial()).and(
				react_gs.sysWinningStates()), Env.globalUnprimeVars());
		return true;
	}


	public AutomataI printoutReactGame(PrintStream out) {
		if (lis.foundParsingError()){
			return null;
		}
		// react_gs is null until playReactiveGame runs, so this must follow a call to it.
		return react_gs.printWinningStrategy(out, ini, monitoring_expr,
				additives, safeties, liveness);
	}
	
	public AutomataI writeReactGameCode(File out) throws IOException  {
		if (lis.foundParsingError()){
			return null;
		}
		
		return react_gs.generateExecutableAutomatonCode(out, ini);
	}
	

	/**
	 * plays the Rabin game.
	 * 
	 * @return true, if an initial environment state is found for which the
	 *         system has no initial winning response; ini is then set from it.
	 * @throws GameException if parsing failed.
	 */
	public boolean playRabinGame() throws GameException  
	{
		if (lis.foundParsingError()) {
			throw new GameException("parsing failed.");
		}

		rabin_gs = new RabinGame(env, sys);
		BDD env_ini = rabin_gs.getEnvPlayer().initial();
		BDDVarSet env_vars = rabin_gs.getEnvPlayer().moduleUnprimeVars();
		BDD.BDDIterator it = env_ini.iterator(env_vars);
		while (it.hasNext()) {
			BDD eini = (BDD) it.next();
			BDD sys_response = eini.and(rabin_gs.getSysPlayer().initial())
					.and(rabin_gs.sysWinningStates());
			if (sys_response.isZero()) {
				// Here ini is the losing environment start joined with the system's initial states
				// and the monitoring expression, not a single assignment; it is later passed to
				// the Rabin strategy printer and generator.
				ini = eini.and(rabin_gs.getSysPlayer().initial()).and(monitoring_expr);
				return true;
			}
		}
		return false;
	}


	
	public AutomataI printoutRabinGame(PrintStream out) throws GameException {
		if (lis.foundParsingError()){
			return null;
		}
		// rabin_gs is null until playRabinGame runs, so this must follow a call to it.
		return rabin_gs.printWinningStrategy(out, ini, monitoring_expr, additives,
				safeties, liveness);
	}
	
	public AutomataI writeRabinGameCode(File out) throws IOException, GameException {
		if (lis.foundParsingError()){
			return null;
		}
		
		return rabin_gs.generateExecutableAutomatonCode(out, ini, monitoring_expr);
	}

	
	/**
	 * Sums the number of BDD variables of the fields of both players.
	 * @return int, the number of BDD variables
	 */
	public int getStateSpace() {
		// Counts BDD variables of unprimed fields in both modules, so 2 fields of 3 and 4 bits
		// give 7.
		int ret = 0;
		for (ModuleBDDField f : sys.getAllFields()) {
			ret += f.getDomain().varNum();
		}
		for (ModuleBDDField f : env.getAllFields()) {
			ret += f.getDomain().varNum();
		}
		return ret;
	}
	
	
	
	
}
