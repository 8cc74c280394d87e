package net.priretra.core.games.result;

import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;

import java.io.PrintStream;

import com.github.javabdd.BDD;

/**
 * decorates an {@link net.priretra.core.games.result.StateImpl} instance of a
 * controller, with some execution related java code.
 */
public class SimpleJavaSynStateDecorator extends AbstractStateDecorator {

	/**
	 * Default false: the environment's I_mon and T_mon fields are quantified out of every input
	 * array.
	 */
	private static boolean with_pure_monitors = false;
	/**
	 * decide if the environment should include only inputs, or not. <br/>
	 * this refers to monitor translation values.
	 * 
	 * @param set
	 * 			true to include env monitor translations.
	 */
	public static void setup_monitor_print(boolean set) {
		SimpleJavaSynStateDecorator.with_pure_monitors = set;
	}

	/**
	 * Both must be set through setup_smv_environment before preString or getInputJavaArray runs,
	 * since they are used there without a null check.
	 */
	private static SMVModule env = null, sys = null;
	/**
	 * setup the environment and system modules,
	 * so they can be used for later extraction of
	 * jtlv variables.
	 * 
	 * @param set_env
	 * 			the environment jtlv instance.
	 * @param set_sys
	 * 			the system jtlv instance.
	 */
	public static void setup_smv_environment(SMVModule set_env, SMVModule set_sys) {
		SimpleJavaSynStateDecorator.env = set_env;
		SimpleJavaSynStateDecorator.sys = set_sys;
	}

	private static String T1="\t", T2="\t\t", T3="\t\t\t";

	@Override
	public void preString(PrintStream out) {
		// The wrapped state prints first, so this class header follows whatever the inner
		// decorators wrote.
		this.inst.preString(out);
		String
			id = this.get_id()+"",
			name = "SynState" + id,
			ini = this.get_is_ini() + "",

			in_vals = getInputJavaArray(this),
			// the system values of this state, computed as the debugger's transition condition
			// (SimpleJavaAutomataDecorator.midString sets up both decorators alike).
			out_vals = "new int[] { " + SimpleJavaDebStateDecorator.getTransCond(this) + " }";

		out.println(T1 + "public static class " + name + " extends AbstractSynState {");
		out.println(T2 + "public " + name + "() {");
		out.println(T3 + 		"super(" + id + ", " + ini + ", " + in_vals + ", " + out_vals + ");");
		// One addTrans per successor, in the order of get_succ().
		for (StateI sc : this.get_succ()) {
			out.println(T3 + 	"addTrans(" + sc.get_id() + ");");
		}
		out.println(T2 + "}");
	}

	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
		// The inner state's closing lines come before this brace, so they end up inside the
		// generated class.
		out.println(T1 + "}");
	}

	/**
	 * The environment values of the state itself, one for each environment
	 * field, as in "new int[] { 1, 0, }".
	 */
	public static String getInputJavaArray(StateI state) {
		// Quantifying out the system's unprimed variables leaves a BDD over the environment's
		// values only.
		BDD env_part = state.get_state().exist(sys.moduleUnprimeVars());
		if (!with_pure_monitors) {
			// The monitor fields are named after the module plus I_mon or T_mon; a module without
			// them is left unchanged.
			ModuleBDDField env_i_mon = env.getVar(env.getName()+"I_mon", false);
			if (env_i_mon != null)
				env_part = env_part.exist(env_i_mon.getDomain().set());
			ModuleBDDField env_t_mon = env.getVar(env.getName()+"T_mon", false);
			if (env_t_mon != null)
				env_part = env_part.exist(env_t_mon.getDomain().set());
		}
		String ret = "new int[] { ";
		ModuleBDDField[] all_fields = env.getAllFields();
		// Each field is followed by ", ", so the text keeps a trailing comma before "}"; scanVar
		// gives one value of the field's domain that env_part allows.
		for (int i = 0; i < all_fields.length; i++)
			ret += env_part.scanVar(all_fields[i].getDomain()) + ", ";
		ret += "}";
		return ret;
	}
}
