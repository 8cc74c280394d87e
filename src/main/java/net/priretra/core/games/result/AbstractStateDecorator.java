/*
 * Wraps another state held in inst and hands each StateI call on to it. Subclasses add output by
 * overriding preString, midString or postString. Because toString(PrintStream) runs these three
 * hooks through this, the overrides of a chain of decorators all take part in the printed text.
 */
package net.priretra.core.games.result;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;

/**
 * A state that wraps another one and hands every call on to it; the text, controller and
 * debugger decorators add their own output (and markers) on top.
 */
abstract class AbstractStateDecorator implements StateI {

	/**
	 * Stays null until set_decoration_object is called, and every delegating method dereferences
	 * it, so any call made before that throws NullPointerException.
	 */
	protected StateI inst;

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
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.toString(ps);
		return baos.toString();
	}

	@Override
	public void toString(PrintStream out) {
		// The wrapped state's own toString is never called here, so the three hooks, in this
		// order, alone decide the output.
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
	}

	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
	}
}
