package net.priretra.core.games.result;

import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;

import java.io.PrintStream;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

/**
 * decorates an {@link net.priretra.core.games.result.StateImpl} instance, with
 * some execution related java code.
 */
public class SimpleJavaDebStateDecorator extends AbstractStateDecorator {
	
	/**
	 * creates a new {@link net.priretra.core.games.result.StateImpl} instance,
	 * which is then wrapped using an {@link net.priretra.core.games.result.SimpleJavaDebStateDecorator}
	 * instance.
	 */
	public SimpleJavaDebStateDecorator(AutomataI holder, int id, boolean ini, BDD state, RankInfo just) {
		this(new StateImpl(holder, id, ini, state, just));
	}
	
	/**
	 * creates a new instance by wrapping the given one.
	 */
	public SimpleJavaDebStateDecorator(StateI to_wrap) {
		this.inst = to_wrap;
	}
	
	/**
	 * creates a new empty state. one will be set
	 * later using the {@link #set_decoration_object(StateI)} method.
	 */
	public SimpleJavaDebStateDecorator() {
		this.inst = null;
	}
	
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SimpleJavaDebStateDecorator))
			return false;
		// Equality compares only the wrapped states, so two decorators are equal exactly when
		// their wrapped states are equal.
		return this.inst.equals(((SimpleJavaDebStateDecorator) other).inst);
	}

	/**
	 * Static copies, set by SimpleJavaAutomataDecorator.midString just before the states are
	 * printed.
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
		SimpleJavaDebStateDecorator.with_pure_monitors= set;
	}
	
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
		SimpleJavaDebStateDecorator.env = set_env;
		SimpleJavaDebStateDecorator.sys = set_sys;
	}
	
	private static String T1="\t", T2="\t\t", T3="\t\t\t";
	
	@Override
	public void preString(PrintStream out) {
		// The wrapped state always prints first; the nested class opened here is closed in
		// postString.
		this.inst.preString(out);
		String
			id = this.get_id()+"", 
			name = "DebState" + id, 
			ini = this.get_is_ini() + "", 
			
			next_in_vals = getNextInputJavaArray(this);
		
		out.println(T1 + "public static class " + name + " extends AbstractDebState {");
		out.println(T2 + "public " + name + "() {");
		// The input values come from the first successor only; a state with no successors passes
		// null.
		out.println(T3 + 		"super(" + id + ", " + ini + ", " + next_in_vals + ");");
		for (StateI sc : this.get_succ()) {
			// One transition per successor, written as its id followed by the system values of
			// that successor.
			out.print(T3 + 		"addTrans(" + sc.get_id() + ", ");
			out.println(			getTransCond(sc) + ");");
		}
		out.println(T2 + "}");
	}
	
	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
		out.println(T1 + "}");
	}

	public static String getTransCond(StateI state) {
		// The environment variables are projected out, so only the system part of the successor is
		// left.
		BDD sys_part = state.get_state().exist(env.moduleUnprimeVars());
		if (!with_pure_monitors) {
			// Unless pure monitors are requested, the monitor variables of the system are
			// projected out as well; a missing monitor variable is skipped.
			ModuleBDDField sys_i_mon = sys.getVar(sys.getName()+"I_mon", false);
			if (sys_i_mon != null)
				sys_part = sys_part.exist(sys_i_mon.getDomain().set());
			ModuleBDDField sys_t_mon = sys.getVar(sys.getName()+"T_mon", false);
			if (sys_t_mon != null)
				sys_part = sys_part.exist(sys_t_mon.getDomain().set());
		}
		
		String ret = "";
    	ModuleBDDField[] all_fields;
    	
    	all_fields = sys.getAllFields();
    	for (int i = 0; i < all_fields.length; i++) {
			// scanVar gives one value for each system field in getAllFields order, and the values
			// are comma-separated with no trailing comma.
			ret += sys_part.scanVar(all_fields[i].getDomain());
			ret += (i+1 < all_fields.length ? ", " : "");
    	}
    	
		return ret;
	}
	
	public static String getNextInputJavaArray(StateI state) {
		if (state.get_succ().isEmpty())
			return "null";
		
		StateI succ = state.get_succ().get(0);
		// The system variables are projected out of the first successor, so only the environment
		// part is left.
		BDD env_part = succ.get_state().exist(sys.moduleUnprimeVars());
		if (!with_pure_monitors) {
			ModuleBDDField env_i_mon = env.getVar(env.getName()+"I_mon", false);
			if (env_i_mon != null)
				env_part = env_part.exist(env_i_mon.getDomain().set());
			ModuleBDDField env_t_mon = env.getVar(env.getName()+"T_mon", false);
			if (env_t_mon != null)
				env_part = env_part.exist(env_t_mon.getDomain().set());
		}
		String ret = "new int[] { ";
    	ModuleBDDField[] all_fields;
	
    	all_fields = env.getAllFields();
    	// One value for each environment field, in the same order the static block adds the
    	// inputs, with a trailing comma, as in "new int[] { 1, 0, }".
    	for (int i = 0; i < all_fields.length; i++) 
    		ret += env_part.scanVar(all_fields[i].getDomain()) + ", ";
		ret += "}";
		return ret;
	}
}
