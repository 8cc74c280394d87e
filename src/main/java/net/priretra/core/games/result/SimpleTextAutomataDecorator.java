package net.priretra.core.games.result;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import java.util.function.Supplier;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

/**
 * decorates an automata with a readable text form: every addTextState...
 * call wraps each state in one more text decorator. A state prints one block,
 * the lines of its decorators from the innermost to the outermost.
 */
public class SimpleTextAutomataDecorator implements AutomataI {

	protected AutomataI inst;

	/**
	 * creates a new instance by wrapping the given one.
	 */
	public SimpleTextAutomataDecorator(AutomataI to_wrap) {
		this.inst = to_wrap;
	}

	/**
	 * adds the line "State id (initial) : rank info".
	 */
	public void addTextStateTitleDecorator() {
		// Each addTextState... call adds one more layer, and every layer prints after the ones
		// inside it, so the call order is the line order inside a state's block.
		decorate_all(() -> new TitleStateDecorator());
	}

	/**
	 * adds the lines with the values of the inputs (environment) and of the
	 * outputs (system).
	 */
	public void addTextStateBDDTermDecorator() {
		decorate_all(() -> new BDDTermStateDecorator());
	}

	/**
	 * adds a line for every successor reached by a step that loc allows.
	 */
	public void addTextStateTransDecorator(CodeLocator loc, boolean show_description) {
		decorate_all(() -> new TransStateDecorator(loc, show_description));
	}

	/**
	 * adds a line for every successor.
	 */
	public void addTextStateSuccDecorator() {
		decorate_all(() -> new SuccStateDecorator());
	}

	/**
	 * adds a line when the safety safe restricts the system in the state.
	 */
	public void addTextStateSafetyDecorator(CodeLocator safe, BDD monitoring_expr,
			boolean show_description) {
		decorate_all(() -> new SafetyStateDecorator(safe, monitoring_expr, show_description));
	}

	private void decorate_all(Supplier<StateI> maker) {
		// A new decorator per state: each one wraps a different state, so they cannot be shared.
		StateI[] dec = new StateI[this.get_num_of_states()];
		for (int i = 0; i < dec.length; i++) {
			dec[i] = maker.get();
		}
		this.decorate_automata_states(dec);
	}

	@Override
	public void decorate_automata_states(StateI[] dec) {
		inst.decorate_automata_states(dec);
	}

	@Override
	public StateI build_state(boolean ini, BDD state, RankInfo just) {
		return inst.build_state(ini, state, just);
	}

	@Override
	public int build_and_add_state_succ(StateI from, BDD state, RankInfo just) {
		return inst.build_and_add_state_succ(from, state, just);
	}

	@Override
	public Vector<StateI> get_states() {
		return this.inst.get_states();
	}

	@Override
	public StateI get_state(int idx) {
		return this.inst.get_state(idx);
	}

	@Override
	public int get_num_of_states() {
		return this.inst.get_num_of_states();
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
		this.inst.preString(out);
	}

	@Override
	public void midString(PrintStream out) {
		this.inst.midString(out);
		// Each state prints its whole decorator stack, and an empty line follows each block.
		for (StateI st : this.get_states()) {
			st.toString(out);
			out.println();
		}
	}

	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
	}

	@Override
	public void set_construction_time(long time) {
		this.inst.set_construction_time(time);
	}

	@Override
	public long get_construction_time() {
		return this.inst.get_construction_time();
	}

	@Override
	public void calculate_markers() {
		this.inst.calculate_markers();
	}

	@Override
	public Vector<CodeMarker> getMarkers() {
		return this.inst.getMarkers();
	}

	/**
	 * "<name:value, ...>" for the fields of m in the given state.
	 */
	private static String valuation(BDD state, SMVModule m) {
		String res = "<";
		ModuleBDDField[] all_fields = m.getAllFields();
		for (int i = 0; i < all_fields.length; i++) {
			// No separator before the first field, so two fields print as <a:x, b:y>.
			res += (i > 0 ? ", " : "") + all_fields[i].getName() + ":"
					+ Env.stringer.elementName(all_fields[i].getDomain(),
							state.scanVar(all_fields[i].getDomain()));
		}
		return res + ">";
	}

	private static String description(CodeLocator loc, boolean show_description) {
		// show_description true selects the locator's long text; false selects the short one.
		return show_description ? loc.get_description() : loc.get_short_description();
	}

	//-----------------------------------------------------------------------------

	/**
	 * delegates everything to the wrapped state; after the wrapped state's
	 * preString it prints its own lines (printOwn), and adds its own markers
	 * (ownMarkers) to the wrapped state's.
	 */
	private static abstract class TextStateDecorator extends AbstractStateDecorator {

		protected abstract void printOwn(PrintStream out);

		protected Vector<CodeMarker> ownMarkers() {
			return new Vector<CodeMarker>();
		}

		@Override
		public Vector<CodeMarker> getCodeMarkers() {
			// The inner markers are copied first, so adding this layer's markers never changes the
			// inner state's vector.
			Vector<CodeMarker> res = new Vector<CodeMarker>(this.inst.getCodeMarkers());
			res.addAll(this.ownMarkers());
			return res;
		}

		@Override
		public void preString(PrintStream out) {
			// Inner lines first, so a block reads from the innermost decorator outward.
			this.inst.preString(out);
			this.printOwn(out);
		}
	}

	private static class TitleStateDecorator extends TextStateDecorator {
		@Override
		protected void printOwn(PrintStream out) {
			out.println("State " + this.get_id() + (this.get_is_ini() ? " (initial)" : "")
					+ " : " + this.get_rank_info().rankInfoString());
		}
	}

	private static class BDDTermStateDecorator extends TextStateDecorator {
		@Override
		protected void printOwn(PrintStream out) {
			// main.env and main.base are the two instances that preProcess declares in MODULE
			// main.
			SMVModule env = (SMVModule) Env.getModule("main.env");
			SMVModule sys = (SMVModule) Env.getModule("main.base");
			out.println("\tINPUT  : " + valuation(this.get_state(), env));
			out.println("\tOUTPUT : " + valuation(this.get_state(), sys));
		}
	}

	private static class SuccStateDecorator extends TextStateDecorator {
		@Override
		protected void printOwn(PrintStream out) {
			for (StateI succ : this.get_succ()) {
				out.println("\t-> " + succ.get_id());
			}
		}
	}

	private static class TransStateDecorator extends TextStateDecorator {
		private CodeLocator loc;
		private boolean show_description;

		private TransStateDecorator(CodeLocator loc, boolean show_description) {
			this.loc = loc;
			this.show_description = show_description;
		}

		/**
		 * the successors reached by a step that loc allows.
		 */
		private Vector<StateI> allowedSuccs() {
			Vector<StateI> res = new Vector<StateI>();
			for (StateI succ : this.get_succ()) {
				// A step pairs this state with the successor's values primed; the successor counts
				// when the step shares at least one assignment with the locator's BDD.
				BDD step = this.get_state().and(Env.prime(succ.get_state()));
				if (!step.and(loc.get_BDD()).isZero()) {
					res.add(succ);
				}
			}
			return res;
		}

		@Override
		protected void printOwn(PrintStream out) {
			for (StateI succ : this.allowedSuccs()) {
				out.println("\t-> " + succ.get_id() + " : " + description(loc, show_description));
			}
		}

		@Override
		protected Vector<CodeMarker> ownMarkers() {
			Vector<CodeMarker> res = new Vector<CodeMarker>();
			for (StateI succ : this.allowedSuccs()) {
				// One positive marker per allowed step, all of them on the same locator.
				res.add(new CodeMarker("the step from state " + this.get_id() + " to state "
						+ succ.get_id() + " uses this transition", true, loc));
			}
			return res;
		}
	}

	private static class SafetyStateDecorator extends TextStateDecorator {
		private CodeLocator safe;
		private BDD monitoring_expr;
		private boolean show_description;

		private SafetyStateDecorator(CodeLocator safe, BDD monitoring_expr,
				boolean show_description) {
			this.safe = safe;
			this.monitoring_expr = monitoring_expr;
			this.show_description = show_description;
		}

		/**
		 * true when the state is monitored and the safety forbids some move
		 * that the system's transitions allow from it.
		 */
		private boolean restricts() {
			// Both tests apply to the state's BDD alone; an empty conjunction with either
			// monitoring_expr or the safety's BDD gives false.
			return !this.get_state().and(monitoring_expr).isZero()
					&& !this.get_state().and(safe.get_BDD()).isZero();
		}

		@Override
		protected void printOwn(PrintStream out) {
			if (this.restricts()) {
				out.println("\tthe system is restricted here by the safety : "
						+ description(safe, show_description));
			}
		}

		@Override
		protected Vector<CodeMarker> ownMarkers() {
			Vector<CodeMarker> res = new Vector<CodeMarker>();
			if (this.restricts()) {
				// A negative marker (false), unlike the positive markers that transitions add.
				res.add(new CodeMarker("this safety restricts the system in state "
						+ this.get_id(), false, safe));
			}
			return res;
		}
	}
}
