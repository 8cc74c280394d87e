// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.spec;

import com.github.javabdd.BDD;

/**
 * A formula without temporal operators, as its BDD (next(x) is the primed x).
 */
public class SpecBDD extends Spec {
	private BDD val;

	public SpecBDD(BDD val, boolean ctl, String text) {
		super(ctl, text);
		this.val = val;
	}

	public BDD getVal() {
		return val;
	}
}
