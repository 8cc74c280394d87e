// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.core.spec;

import org.antlr.runtime.Token;

/**
 * The source of a (sub-)formula in a spec file: its first and last token and its text.
 */
public class InternalSpec {
	public Token tstart, tend;
	private String text;

	public InternalSpec(Token tstart, Token tend, String text) {
		this.tstart = tstart;
		this.tend = tend;
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
