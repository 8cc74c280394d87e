// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.core.smv;

import edu.wis.jtlv.env.core.smv.schema.SMVParsingInfo;

/**
 * An error in a loaded SMV file; toString() starts with the parse info.
 */
public class SMVParseException extends Exception {
	private SMVParsingInfo info;

	public SMVParseException(String msg, SMVParsingInfo info) {
		super(msg);
		this.info = info;
	}

	public boolean hasParseInfo() {
		return info != null;
	}

	public SMVParsingInfo getParseInfo() {
		return info;
	}

	public String toString() {
		return (hasParseInfo() ? info.toString() : "") + getMessage();
	}
}
