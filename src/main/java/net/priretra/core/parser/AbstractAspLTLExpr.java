package net.priretra.core.parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.util.Vector;

/**
 * The base of the AspectLTL expressions, and the pre-processing of a program into the base SMV
 * module and the spec files of its aspects.
 */
public abstract class AbstractAspLTLExpr {

	/**
	 * Every source line ends with this marker, followed by "&lt;file name&gt;@line=&lt;n&gt;".
	 */
	private static final String MARKER = "--PARSING_INFO_MARKER@file=";

	protected abstract void writeBaseEnvVarString(PrintStream wr) throws IOException;

	protected abstract void writeBaseSysHeadAndVarString(PrintStream wr) throws IOException;

	protected abstract void writeBodyString(PrintStream wr, boolean isEnv) throws IOException;

	protected abstract void getEnvVarNames(Vector<String> res) throws IOException;

	protected abstract void getSysVarNames(Vector<String> res) throws IOException;

	protected abstract void replaceExactPhrase(String from, String to) throws IOException;

	/**
	 * Stream 0 is the base SMV module; then each aspect gives two spec streams, its environment
	 * part and its system part. The aspects' variable and DEFINE sections move into the base
	 * module, and the aspects' variable names are replaced by their full names.
	 */
	public static InputStream[] preProcess(File base, File[] aspects) throws IOException {
		Vector<AspLTLPrimaryExpr> base_exprs = AspLTLPrimaryExpr.build(base.getName(), readWithParseInfo(base));
		AspLTLPrimaryExpr base_main = mainOf(base_exprs);
		Vector<String> env_names = new Vector<String>();
		Vector<String> sys_names = new Vector<String>();
		base_main.getEnvVarNames(env_names);
		base_main.getSysVarNames(sys_names);

		AspLTLPrimaryExpr[] asp_mains = new AspLTLPrimaryExpr[aspects.length];
		for (int i = 0; i < aspects.length; i++) {
			String name = aspects[i].getName();
			asp_mains[i] = mainOf(AspLTLPrimaryExpr.build(name, readWithParseInfo(aspects[i])));
			asp_mains[i].getEnvVarNames(env_names);
			asp_mains[i].getSysVarNames(sys_names);
			// The loop runs over a copy because sections are removed from the aspect inside the
			// loop.
			for (AspLTLSectionExpr sec : new Vector<AspLTLSectionExpr>(asp_mains[i].getSections()))
				if (sec.isBaseSection()) {
					asp_mains[i].removeSection(sec);
					base_main.addSection(sec);
				}
		}

		// Slot 0 holds the base; aspect i's environment part goes to 2i+1 and its system part to
		// 2i+2, so two aspects give 5 streams.
		InputStream[] res = new InputStream[1 + 2 * aspects.length];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream wr = new PrintStream(bos);
		wr.println("MODULE main");
		wr.println("\tVAR");
		wr.println("\t\tenv : env();");
		wr.print("\t\tbase : ");
		// The base instance takes env's variables as arguments, each prefixed with "env.".
		base_main.writeEnvSignatureString(wr, "env.");
		wr.println(";");
		wr.println("MODULE env");
		base_main.writeBaseEnvVarString(wr);
		base_main.writeBaseSysHeadAndVarString(wr);
		// The other blocks of the base file, such as a module that the main one instantiates, are
		// written after it.
		for (AspLTLPrimaryExpr e : base_exprs)
			if (e != base_main)
				e.writeBodyString(wr, false);
		wr.flush();
		res[0] = new ByteArrayInputStream(bos.toByteArray());

		// Runs after stream 0 is built, so the base text keeps the short names.
		for (int i = 0; i < aspects.length; i++) {
			// Names already behind a '.' are skipped, so a name that the env pass prefixed is not
			// prefixed again by the sys pass.
			for (String n : env_names)
				asp_mains[i].replaceExactPhrase(n, "main.env." + n);
			for (String n : sys_names)
				asp_mains[i].replaceExactPhrase(n, "main.base." + n);
			for (int part = 0; part < 2; part++) {
				bos = new ByteArrayOutputStream();
				wr = new PrintStream(bos);
				// part 0 writes the environment part (isEnv true), part 1 the system part.
				asp_mains[i].writeBodyString(wr, part == 0);
				wr.flush();
				res[(i * 2) + 1 + part] = new ByteArrayInputStream(bos.toByteArray());
			}
		}
		return res;
	}

	/**
	 * The file's text, each line without its comment and with the marker of its file and line
	 * appended.
	 */
	private static StringBuffer readWithParseInfo(File file) throws IOException {
		StringBuffer res = new StringBuffer();
		LineNumberReader lnr = new LineNumberReader(new FileReader(file));
		try {
			String line;
			while ((line = lnr.readLine()) != null) {
				// Everything from the first "--" on is cut, so the appended marker is the only
				// "--" left on the line.
				int comment = line.indexOf("--");
				if (comment != -1)
					line = line.substring(0, comment);
				// Line numbers start at 1, so the third line of door.altl ends in
				// "--PARSING_INFO_MARKER@file=door.altl@line=3".
				res.append(line + " " + MARKER + file.getName() + "@line=" + lnr.getLineNumber() + "\n");
			}
		} finally {
			lnr.close();
		}
		return res;
	}

	/**
	 * The block named as the file up to its first dot (null if none).
	 */
	private static AspLTLPrimaryExpr mainOf(Vector<AspLTLPrimaryExpr> exprs) {
		for (AspLTLPrimaryExpr e : exprs)
			if (e.isMain())
				return e;
		return null;
	}

	/**
	 * Drops every marker (with the space before it) from the message.
	 */
	public static String removeAllParseInfo(String msg) {
		// The lazy .*? stops at the first "@line=" digits, so each marker is removed on its own.
		return msg.replaceAll(" ?" + MARKER + ".*?@line=\\d+", "");
	}

	/**
	 * On the line that holds idx, removes the marker when nothing but white space stands before
	 * it.
	 */
	protected static void removeLineRedundantInfo(StringBuffer content, int idx) {
		// With idx 0 the search returns -1, so the line then starts at 0.
		int start = content.lastIndexOf("\n", idx - 1) + 1;
		int end = content.indexOf("\n", idx);
		if (end == -1)
			end = content.length();
		int marker = content.indexOf(MARKER, start);
		// Deletion stops before the newline, so the line break itself remains.
		if (marker != -1 && marker < end && content.substring(start, marker).trim().isEmpty())
			content.delete(marker, end);
	}
}
