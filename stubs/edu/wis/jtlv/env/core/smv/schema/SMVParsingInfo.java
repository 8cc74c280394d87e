// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.core.smv.schema;

/**
 * Where in a loaded SMV file an error was found.
 */
public class SMVParsingInfo {
	/** 1-based line of the loaded file. */
	public int row_no;
	/** 0-based column. */
	public int column_no;

	public SMVParsingInfo(int row_no, int column_no) {
		this.row_no = row_no;
		this.column_no = column_no;
	}

	public String toString() {
		return "line " + row_no + ":" + column_no + " ";
	}
}
