// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.spec;

/**
 * A formula with a temporal operator: its operator and its operands.
 */
public class SpecExp extends Spec {
	public enum Operator { NOT, AND, OR, IMPLIES, IFF, ALWAYS, EVENTUALLY, SINCE, TRIGGERED }

	private Operator op;
	private Spec[] children;

	public SpecExp(Operator op, Spec[] children, boolean ctl, String text) {
		super(ctl, text);
		this.op = op;
		this.children = children;
	}

	public Operator getOperator() {
		return op;
	}

	public Spec[] getChildren() {
		return children;
	}
}
