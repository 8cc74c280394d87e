// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.core.spec;

/**
 * An error in a loaded spec file, at a 1-based line and 0-based column.
 */
public class SpecParseException extends Exception {
	private int line, charPos;

	public SpecParseException(String msg, int line, int charPos) {
		super(msg);
		this.line = line;
		this.charPos = charPos;
	}

	public int getErrorStartLine() {
		return line;
	}

	public int getErrorStartCharPos() {
		return charPos;
	}

	public String toString() {
		return getMessage();
	}
}
