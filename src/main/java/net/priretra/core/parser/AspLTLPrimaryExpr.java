/*
 * Splits a source buffer into top-level MODULE and ASPECT blocks and turns them into output text.
 * The main block is the one whose name equals the file name up to its first dot. Its text is
 * parsed into sections, and every output and query method walks those sections in order. Any other
 * block keeps its raw text, which writeBodyString reprints for a module. Such a block has no
 * sections, so the per-section methods do nothing for it. For the main block, the base part is
 * headed by the type keyword and a parameter list built from the environment signature names.
 */
package net.priretra.core.parser;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

public class AspLTLPrimaryExpr extends AbstractAspLTLExpr {
	
	private enum PrimaryType {
		MODULE, ASPECT;
	}
	
	private PrimaryType type;
	private String name;
	/**
	 * Main blocks fill sections and leave content empty; other blocks do the reverse.
	 */
	private boolean is_main;
	private Vector<AspLTLSectionExpr> sections;
	private StringBuffer content;
	
	private AspLTLPrimaryExpr(PrimaryType type, String name, Vector<AspLTLSectionExpr> sections) {
		this.type = type;
		this.name = name;
		this.is_main = true;
		this.sections = sections;
		this.content = new StringBuffer();
	}
	
	private AspLTLPrimaryExpr(PrimaryType type, String name, StringBuffer content) {
		this.type = type;
		this.name = name;
		this.is_main = false;
		this.sections = new Vector<AspLTLSectionExpr>();
		this.content = content;
	}
	
	/**
	 * Builds "name(p, q)" from the VARENV signature names of all sections, each given the prefix.
	 * The final ", " is cut, and with no names the result is "name()".
	 */
	protected void writeEnvSignatureString(PrintStream wr, String env_path_prefix) throws IOException {
		String sig = "(";
		for (int i = 0; i < sections.size(); i++) {
			String[] names = sections.get(i).getEnvSignatureList();
			for (int j = 0; j < names.length; j++)
				sig += env_path_prefix + names[j] + ", ";
		}
		if (!sig.equals("("))
			sig = sig.substring(0, sig.length() - 2);
		wr.print(name + sig + ")");
	}
	
	@Override
	protected void writeBaseEnvVarString(PrintStream wr) throws IOException {
		for (int i = 0; i < sections.size(); i++) {
			sections.get(i).writeBaseEnvVarString(wr);
			wr.println();
		}
	}
	
	@Override
	protected void writeBaseSysHeadAndVarString(PrintStream wr) throws IOException {
		// PrimaryType keeps its default toString, so the keyword prints in uppercase, e.g. "MODULE
		// Main(a, b)".
		wr.print(type + " ");
		writeEnvSignatureString(wr, "");
		wr.println();
		for (int i = 0; i < sections.size(); i++) {
			sections.get(i).writeBaseSysHeadAndVarString(wr);
			wr.println();
		}
	}
	
	@Override
	protected void writeBodyString(PrintStream wr, boolean isEnv) throws IOException {
		// A main module gets the same header as the base part, and a non-main module is reprinted
		// as a marker comment plus its raw text. An aspect gets marker comments and an always-true
		// LTLSPEC before its sections.
		if (type == PrimaryType.MODULE) {
			if (is_main) {
				wr.print(type + " ");
				writeEnvSignatureString(wr, "");
				wr.println();
			}
			else {
				wr.println("--" + type + " " + name);
				wr.print(type + " " + name + " " + content);
			}
		}
		else {
			wr.println("--" + type + " " + name);
			wr.println("--" + (isEnv ? "ENV" : "SYS") + " Part");
			wr.println("\tLTLSPEC -- dummy");
			wr.println("\t\t([] TRUE);");
		}
		// Non-main blocks have no sections, so this loop writes only for the main block.
		for (int i = 0; i < sections.size(); i++) {
			sections.get(i).writeBodyString(wr, isEnv);
			wr.println();
		}
	}	
	
	@Override
	protected void getEnvVarNames(Vector<String> res) throws IOException {
		for (int i = 0; i < sections.size(); i++)
			sections.get(i).getEnvVarNames(res);
	}
	
	@Override
	protected void getSysVarNames(Vector<String> res) throws IOException {
		for (int i = 0; i < sections.size(); i++)
			sections.get(i).getSysVarNames(res);
	}
	
	@Override
	protected void replaceExactPhrase(String from, String to) throws IOException {
		for (int i = 0; i < sections.size(); i++)
			sections.get(i).replaceExactPhrase(from, to);
	}
	
	public void addSection (AspLTLSectionExpr sec) {
		sections.add(sec);
	}
	
	public void removeSection (AspLTLSectionExpr sec) {
		sections.remove(sec);
	}
	
	/**
	 * Returns the live vector, so changes made by the caller alter what is written.
	 */
	public Vector<AspLTLSectionExpr> getSections() {
		return this.sections;
	}
	
	/**
	 * Whether this is the block named as its file.
	 */
	public boolean isMain() {
		return this.is_main;
	}
	
	/**
	 * Consumes the given buffer in place: each pass deletes the keyword, the name and the block
	 * text from the front, so every search restarts at index 0. Example: for the file "Main.asp",
	 * a block "MODULE Main ..." is parsed into sections, while "MODULE Helper ..." is kept as raw
	 * text.
	 */
	protected static Vector<AspLTLPrimaryExpr> build(String filename, StringBuffer content) {
		int start=0, end=0;
		Vector<AspLTLPrimaryExpr> res = new Vector<AspLTLPrimaryExpr>();
		
		PrimaryType stype = typeOfNextPrimary(content).type;
		while (stype != null) {
			start = content.indexOf(stype.toString()) + stype.toString().length();
			content.delete(0, start);
			removeLineRedundantInfo(content, 0);
			int nameIdx = endIndexOfName(content);
			// The index counts any leading whitespace skipped by endIndexOfFirstWord, so the name
			// is trimmed.
			String name = content.substring(0, nameIdx).trim();
			content.delete(0, nameIdx);
			// The keyword and the name are deleted, so the next block is searched from the start.
			end = typeOfNextPrimary(content).idx;
			StringBuffer block_content = new StringBuffer (content.subSequence(0, end));
			content = content.delete(0, end);		
			if (name.equals(filename.substring(0, filename.indexOf(".")))) { //main
				// The block length is passed as the bound for section keywords. The section parser
				// consumes block_content, so the main block keeps only the parsed sections.
				Vector<AspLTLSectionExpr> sections = AspLTLSectionExpr.build(block_content, stype == PrimaryType.ASPECT, end);
				res.add(new AspLTLPrimaryExpr(stype, name, sections));
			}
			else
				res.add(new AspLTLPrimaryExpr(stype, name, block_content));
			stype = typeOfNextPrimary(content).type;
		}
		return res;
	}
	
	private static ResultTypeAndIdx typeOfNextPrimary(StringBuffer content) {
		return typeOfNextPrimary(content, 0);
	}
	
	private static class ResultTypeAndIdx {
		private PrimaryType type;
		private int idx;
		public ResultTypeAndIdx(PrimaryType type, int idx) {
			this.type = type;
			this.idx = idx;
		}
	}
	
	/**
	 * Uses the same whole-word search as for variables, over the uppercase keywords, so "MODULE"
	 * inside "SUBMODULE" is skipped. Without a hit the type is null and idx is the buffer length,
	 * so the last block runs to the end.
	 */
	private static ResultTypeAndIdx typeOfNextPrimary(StringBuffer content, int start) {
		ResultTypeAndIdx res = new ResultTypeAndIdx(null, -1);
		for (PrimaryType type : PrimaryType.values()) {
			int val = content.indexOf(type.toString(), start);
			while (val != -1) {
				if (val > 0)
					if (Character.isUnicodeIdentifierPart(content.charAt(val-1))) {
						val = content.indexOf(type.toString(), val+1);
						continue;
					}
				if (Character.isUnicodeIdentifierPart(content.charAt(val+type.name().length()))) {
					val = content.indexOf(type.toString(), val+1);
					continue;
				}
				if (res.idx == -1 || val < res.idx){
					res.idx = val;
					res.type = type;
				}
				break;
			}
		}
		if (res.idx == -1)
			res.idx = content.length();
		return res;
	}
	
	private static int endIndexOfName(StringBuffer content) {
		return endIndexOfFirstWord(content.toString());
	}

	/**
	 * Skips leading whitespace, then returns the index just after the first identifier, or -1 when
	 * there is none. For example "  Foo(a)" gives 5.
	 */
	private static int endIndexOfFirstWord(String str) {
		int i = 0;
		while (i < str.length() && Character.isWhitespace(str.charAt(i)))
			i++;
		if (i == str.length())
			return -1;
		if (!Character.isUnicodeIdentifierStart(str.charAt(i)))
			return -1;
		
		while (i < str.length()) {
			if (!Character.isUnicodeIdentifierPart(str.charAt(i)))
				return i;
			i++;
		}
		return str.length();
	}

}
