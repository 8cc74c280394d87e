/*
 * Parses the text of a variable section into entries, each opened by the whole word "new" or
 * "ext". Each entry is stored in four parallel arrays: its kind, its name, the declaration text
 * after the name, and the raw slice including the keyword. The static build method walks from
 * keyword to keyword with typeOfNextVar and splits each body with endIndexOfName. Only the
 * declarations of "new" variables are printed or offered as signature names. Body writing and
 * phrase replacement throw IOException, so this expression serves only the variable part of the
 * output.
 */
package net.priretra.core.parser;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

public class AspLTLContentVarListExpr extends AbstractAspLTLExpr {
	
	public enum VarType {
		NEW, EXT;
		
		/**
		 * The lowercase form is what build and typeOfNextVar search the text for, so NEW matches
		 * "new".
		 */
		public String toString() {
			String res = super.toString();
			return res.toLowerCase();
		}
	}
	
	/**
	 * Parallel arrays of one length, indexed by the order of the entries in the text.
	 */
	private VarType[] types;
	private String[] names;
	private String[] contents;
	private String[] orig_contents;
	
	private AspLTLContentVarListExpr(VarType[] types, String[] names, String[] contents, String[] orig) {
		this.types = types;
		this.names = names;
		this.contents = contents;
		this.orig_contents = orig;
	}

	/**
	 * Collects only NEW entries and drops any bracket suffix, e.g. "arr[0..2]" gives "arr".
	 */
	public String[] getSignatureStringList() {
		Vector<String> res = new Vector<String>();
		for (int i = 0; i < types.length; i++)
			if (types[i] == VarType.NEW)
				res.add(removeArrSuffix(names[i]));
		String[] res_arr = new String[res.size()];
		res_arr = res.toArray(res_arr);
		return res_arr;
	}

	private String removeArrSuffix(String str) {
		int idx = str.indexOf('[');
		if (idx != -1) {
			return str.substring(0, str.indexOf('['));
		}
		return str;
	}

	@Override
	protected void writeBaseEnvVarString(PrintStream wr) throws IOException {
		throw new IOException("writing from a wrong location");
	}

	@Override
	protected void writeBaseSysHeadAndVarString(PrintStream wr) throws IOException {
		for (int i = 0; i < types.length; i++)
			if (types[i] == VarType.NEW)
				wr.println("\t\t    " + names[i] + " " + contents[i]);
	}
	
	@Override
	protected void writeBodyString(PrintStream wr, boolean isEnv) throws IOException {
		throw new IOException("writing from a wrong location");
	}	
	
	@Override
	protected void getEnvVarNames(Vector<String> res) throws IOException {
		// Every name is added whatever its kind, and each keeps any bracket suffix.
		for (int i = 0; i < names.length; i++)
			res.add(names[i]);
	}
	
	@Override
	protected void getSysVarNames(Vector<String> res) throws IOException {
		for (int i = 0; i < names.length; i++)
			res.add(names[i]);
	}
	
	@Override
	protected void replaceExactPhrase(String from, String to) throws IOException {
		throw new IOException("cannot do replace in var section");
	}
	
	protected static AspLTLContentVarListExpr build(String content) {
		int real_start;
		int start=0, end=0;
		Vector<VarType> types = new Vector<VarType>();
		Vector<String> names = new Vector<String>();
		Vector<String> contents = new Vector<String>();
		Vector<String> orig_contents = new Vector<String>();
		real_start = end;
		VarType stype = typeOfNextVar(content).type;
		while (stype != null) {
			// real_start is the end of the previous body, so each raw slice also holds the keyword
			// and the whitespace before it.
			real_start = end;
			start = content.indexOf(stype.toString(), end) + stype.toString().length();
			// Example: for " new a : boolean; ext b : 0..3;" the first pass gives start 4 and end
			// 18, where "ext" begins. So subc is "a : boolean;", the name is "a", the content is
			// ": boolean;" and the raw slice is " new a : boolean; ". With no further keyword, end
			// is the text length and the last body runs to the end.
			end = typeOfNextVar(content, start).idx;
			String subc = content.substring(start, end).trim();
			int nameIdx = endIndexOfName(subc);
			types.add(stype);
			names.add(subc.substring(0, nameIdx).trim());
			contents.add(subc.substring(nameIdx, subc.length()).trim());
			orig_contents.add(content.substring(real_start, end));
			stype = typeOfNextVar(content, end).type;
		}
		
		VarType[] types_arr = new VarType[types.size()];
		types_arr = types.toArray(types_arr);
		String[] names_arr = new String[names.size()];
		names_arr = names.toArray(names_arr);
		String[] contents_arr = new String[contents.size()];
		contents_arr = contents.toArray(contents_arr);
		String[] orig_contents_arr = new String[orig_contents.size()];
		orig_contents_arr = orig_contents.toArray(orig_contents_arr);
		return new AspLTLContentVarListExpr(types_arr, names_arr, contents_arr, orig_contents_arr);
	}
	
	private static ResultTypeAndIdx typeOfNextVar(String content) {
		return typeOfNextVar(content, 0);
	}
	
	private static class ResultTypeAndIdx {
		private VarType type;
		private int idx;
		public ResultTypeAndIdx(VarType type, int idx) {
			this.type = type;
			this.idx = idx;
		}
	}
	
	/**
	 * Finds the earliest whole-word keyword at or after start. A hit with a letter, digit or
	 * underscore on either side is skipped, so "renew" or "next" never count. When nothing is
	 * found the type stays null and idx is the text length.
	 */
	private static ResultTypeAndIdx typeOfNextVar(String content, int start) {
		ResultTypeAndIdx res = new ResultTypeAndIdx(null, -1);
		for (VarType type : VarType.values()) {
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
				// Keeps the smallest index over both kinds; per kind only the first whole-word hit
				// matters, hence the break.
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
	
	/**
	 * Returns the end of the leading identifier and counts bracketed parts as part of it, without
	 * checking the characters inside the brackets. For example "x[1..3] : 0..5" gives 7, so the
	 * name is "x[1..3]".
	 */
	private static int endIndexOfName(String content) {
		if (!Character.isUnicodeIdentifierStart(content.charAt(0)))
			return -1;
		int open_br = 0;
		for (int i = 1; i < content.length(); i++) {
			if (content.charAt(i) == '[')
				open_br++;
			else if (content.charAt(i) == ']')
				open_br--;
			else if (open_br == 0)
				if (!Character.isUnicodeIdentifierPart(content.charAt(i)))
					return i;
		}
		return content.length();
	}
	
	public boolean hasNew() {
		for (int i = 0; i < types.length; i++)
			if (types[i] == VarType.NEW)
				return true;
		return false;
	}
}
