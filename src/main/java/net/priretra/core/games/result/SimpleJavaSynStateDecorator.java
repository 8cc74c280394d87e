package net.priretra.core.games.result;

import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

/**
 * decorates an {@link net.priretra.core.games.result.StateImpl} instance of a
 * controller, with some execution related java code.
 */
public class SimpleJavaSynStateDecorator implements StateI {

	protected StateI inst;

	/**
	 * creates a new {@link net.priretra.core.games.result.StateImpl} instance,
	 * which is then wrapped using an {@link net.priretra.core.games.result.SimpleJavaSynStateDecorator}
	 * instance.
	 */
	public SimpleJavaSynStateDecorator(AutomataI holder, int id, boolean ini, BDD state, RankInfo just) {
		this(new StateImpl(holder, id, ini, state, just));
	}

	/**
	 * creates a new instance by wrapping the given one.
	 */
	public SimpleJavaSynStateDecorator(StateI to_wrap) {
		this.inst = to_wrap;
	}

	/**
	 * creates a new empty state. one will be set
	 * later using the {@link #set_decoration_object(StateI)} method.
	 */
	public SimpleJavaSynStateDecorator() {
		this.inst = null;
	}

	@Override
	public void set_decoration_object(StateI to_wrap) {
		this.inst = to_wrap;
	}

	@Override
	public void add_succ(StateI to_add) {
		this.inst.add_succ(to_add);
	}

	@Override
	public AutomataI get_holder() {
		return this.inst.get_holder();
	}

	@Override
	public boolean get_is_ini() {
		return this.inst.get_is_ini();
	}

	@Override
	public int get_id() {
		return this.inst.get_id();
	}

	@Override
	public BDD get_state() {
		return this.inst.get_state();
	}

	@Override
	public RankInfo get_rank_info() {
		return this.inst.get_rank_info();
	}

	@Override
	public Vector<StateI> get_succ() {
		return this.inst.get_succ();
	}

	@Override
	public BDD[] get_succ_arr() {
		return this.inst.get_succ_arr();
	}

	@Override
	public Vector<CodeMarker> getCodeMarkers() {
		return this.inst.getCodeMarkers();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SimpleJavaSynStateDecorator))
			return false;
		return this.inst.equals(((SimpleJavaSynStateDecorator) other).inst);
	}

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

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.toString(ps);
		return baos.toString();
	}

	private static String T1="\t", T2="\t\t", T3="\t\t\t";
	@Override
	public void toString(PrintStream out) {
		this.preString(out);
		this.midString(out);
		this.postString(out);
	}

	@Override
	public void preString(PrintStream out) {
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
		for (StateI sc : this.get_succ()) {
			out.println(T3 + 	"addTrans(" + sc.get_id() + ");");
		}
		out.println(T2 + "}");
	}

	@Override
	public void midString(PrintStream out) {
		this.inst.midString(out);
	}

	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
		out.println(T1 + "}");
	}

	/**
	 * The environment values of the state itself, one for each environment
	 * field, as in "new int[] { 1, 0, }".
	 */
	public static String getInputJavaArray(StateI state) {
		BDD env_part = state.get_state().exist(sys.moduleUnprimeVars());
		if (!with_pure_monitors) {
			ModuleBDDField si_mon = env.getVar(env.getName()+"I_mon", false);
			if (si_mon != null)
				env_part = env_part.exist(si_mon.getDomain().set());
			ModuleBDDField st_mon = env.getVar(env.getName()+"T_mon", false);
			if (st_mon != null)
				env_part = env_part.exist(st_mon.getDomain().set());
		}
		String ret = "new int[] { ";
		ModuleBDDField[] all_fields = env.getAllFields();
		for (int i = 0; i < all_fields.length; i++)
			ret += env_part.scanVar(all_fields[i].getDomain()) + ", ";
		ret += "}";
		return ret;
	}
}
