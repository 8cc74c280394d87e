package net.priretra.core.parser;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

/**
 * A section body kept as plain text; a variable section is read as a "name : type;" list.
 */
public class AspLTLContentExpr extends AbstractAspLTLExpr {

	private String content;

	private AspLTLContentExpr(String content) {
		this.content = content;
	}

	/**
	 * The names declared in the text read as a "name : type;" list, in order.
	 */
	public String[] getSignatureStringList() {
		return namesBefore(":");
	}

	/**
	 * The names defined in the text read as a "name := expression;" list, in order; the
	 * "condition : value;" entries of a case give none.
	 */
	public String[] getDefineNameList() {
		return namesBefore(":=");
	}

	/**
	 * The non-empty text before sep in each ";"-separated entry that holds it, in order.
	 */
	private String[] namesBefore(String sep) {
		Vector<String> res = new Vector<String>();
		// Markers are removed first so that none of them becomes part of a name.
		String[] decls = removeAllParseInfo(content).split(";");
		for (int i = 0; i < decls.length; i++) {
			// With ":" as sep, an entry "a := b" also matches at the ':' of ":=", so the signature
			// list includes defined names as well.
			int colon = decls[i].indexOf(sep);
			// Entries with nothing before sep are skipped, such as the text after the last ';'.
			if (colon != -1 && !decls[i].substring(0, colon).trim().isEmpty())
				res.add(decls[i].substring(0, colon).trim());
		}
		String[] res_arr = new String[res.size()];
		res_arr = res.toArray(res_arr);
		return res_arr;
	}

	@Override
	protected void writeBaseEnvVarString(PrintStream wr) throws IOException {
		wr.print(content);
	}

	@Override
	protected void writeBaseSysHeadAndVarString(PrintStream wr) throws IOException {
		wr.print(content);
	}

	@Override
	protected void writeBodyString(PrintStream wr, boolean isEnv) throws IOException {
		wr.print(content);
	}

	@Override
	protected void getEnvVarNames(Vector<String> res) throws IOException {
		String[] names = getSignatureStringList();
		for (int i = 0; i < names.length; i++)
			res.add(names[i]);
	}

	@Override
	protected void getSysVarNames(Vector<String> res) throws IOException {
		// Adds the same names that getEnvVarNames adds.
		getEnvVarNames(res);
	}

	/**
	 * Replaces from where it stands as a whole identifier, not right after a '.' (already a
	 * path) and not after a "--" on its line (a comment or a marker).
	 */
	@Override
	protected void replaceExactPhrase(String from, String to) throws IOException {
		StringBuffer res = new StringBuffer(content);
		int idx = res.indexOf(from);
		while (idx != -1) {
			int end = idx + from.length();
			// The "--" search begins at the line start, so a match after the line's marker or
			// comment is left alone.
			int line_start = res.lastIndexOf("\n", idx) + 1;
			int comment = res.indexOf("--", line_start);
			// A '.' right before the match means it already belongs to a path such as main.env.x.
			boolean whole = (idx == 0 || (!Character.isUnicodeIdentifierPart(res.charAt(idx - 1)) && res.charAt(idx - 1) != '.'))
					&& (end == res.length() || !Character.isUnicodeIdentifierPart(res.charAt(end)));
			if (whole && (comment == -1 || comment >= idx)) {
				res.replace(idx, end, to);
				// The search resumes after the inserted text, so the from inside a replacement
				// like "main.env.x" is not matched again.
				idx = res.indexOf(from, idx + to.length());
			}
			else
				idx = res.indexOf(from, idx + 1);
		}
		content = res.toString();
	}

	protected static AspLTLContentExpr build(String content) {
		return new AspLTLContentExpr(content);
	}
}
