// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.spec;

/**
 * A formula of a spec file: a SpecBDD when it has no temporal operator, else a SpecExp.
 */
public abstract class Spec {
	private boolean ctl;
	private String text;

	protected Spec(boolean ctl, String text) {
		this.ctl = ctl;
		this.text = text;
	}

	/** The formula's text. */
	public String toString() {
		return text;
	}

	/** True for a formula under SPEC, false under LTLSPEC. */
	public boolean isCTLSpec() {
		return ctl;
	}
}
