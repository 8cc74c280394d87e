/*
 * Parses the main block's text into typed sections and routes each one to a part of the output.
 * VARENV sections go to the environment variable part, and every other type goes to the system
 * head. In the body, only LTLSPECENV is written for the environment and every other type for the
 * system. In an aspect, both variable kinds are parsed as new/ext lists; all other content goes to
 * AspLTLContentExpr. Sections are cut from keyword to keyword, up to a bound that build shrinks as
 * it deletes text from the front of the buffer.
 */
package net.priretra.core.parser;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Vector;

public class AspLTLSectionExpr extends AbstractAspLTLExpr {

	/**
	 * Keywords are matched by their constant names as whole words only, so VAR never matches
	 * inside VARENV, nor LTLSPEC inside LTLSPECENV.
	 */
	private enum SectionType {
		VAR, 
		VARENV, 
		DEFINE, 
		INIT,
		TRANS, 
		ASSIGN, 
		LTLSPEC, 
		LTLSPECENV;
		
		private boolean isVarType() {
			if (this == VAR || this == VARENV)
				return true; 
			return false;
		}
	}
	
	private SectionType type;
	private AbstractAspLTLExpr content;
	
	private AspLTLSectionExpr(SectionType type, AbstractAspLTLExpr content) {
		this.type = type;
		this.content = content;
	}
	
	/**
	 * Writes a VARENV section under a plain VAR heading. The section is skipped when its variable
	 * list declares no new variable, since only new ones would print.
	 */
	@Override
	protected void writeBaseEnvVarString(PrintStream wr) throws IOException {
		if (type != SectionType.VARENV)
			return;
		if (content instanceof AspLTLContentVarListExpr)
			if (!((AspLTLContentVarListExpr)content).hasNew())
				return;
		wr.println("\tVAR");
		content.writeBaseSysHeadAndVarString(wr);
		wr.println();
	}
	
	@Override
	protected void writeBaseSysHeadAndVarString(PrintStream wr) throws IOException {
		// VARENV belongs to the environment part, and a VAR list with no new variable is skipped
		// so no empty heading is printed.
		if (type == SectionType.VARENV)
			return;
		if (type == SectionType.VAR)
			if (content instanceof AspLTLContentVarListExpr) 
				if (!((AspLTLContentVarListExpr)content).hasNew())
					return;
		wr.println("\t" + type);
		content.writeBaseSysHeadAndVarString(wr);
		wr.println();
	}
	
	@Override
	protected void writeBodyString(PrintStream wr, boolean isEnv) throws IOException {
		// Environment output keeps only LTLSPECENV, renamed LTLSPEC; system output keeps the rest
		// and prints TRANS under the title SPEC. Both spec headings get an always-true conjunct
		// before the content.
		if (isEnv && type == SectionType.LTLSPECENV) {
			wr.println("\tLTLSPEC " + "([] TRUE) & " + "-- dummy");
			content.writeBodyString(wr, isEnv);
			wr.println();
		}
		else if (!isEnv && type != SectionType.LTLSPECENV) {
			String sec_title = type.toString();
			if (type == SectionType.TRANS)
				sec_title = "SPEC";
			else if (type == SectionType.LTLSPEC)
				sec_title = sec_title + " " + "([] TRUE) & " + "-- dummy";
			wr.println("\t" + sec_title);
			content.writeBodyString(wr, isEnv);
			wr.println();
		}
	}	
	
	@Override
	protected void getEnvVarNames(Vector<String> res) throws IOException {
		if (type == SectionType.VARENV)
			content.getEnvVarNames(res);
	}
	
	/**
	 * Calls getEnvVarNames on content; for the variable list both getters add every name. A
	 * DEFINE section gives its defined names, as DEFINEs move into the base module too.
	 */
	@Override
	protected void getSysVarNames(Vector<String> res) throws IOException {
		if (type == SectionType.VAR)
			content.getEnvVarNames(res);
		else if (type == SectionType.DEFINE)
			res.addAll(Arrays.asList(((AspLTLContentExpr)content).getDefineNameList()));
	}
	
	@Override
	protected void replaceExactPhrase(String from, String to) throws IOException {
		// Variable and DEFINE sections are left unchanged; a variable list throws IOException on
		// replace.
		if (!type.isVarType() && type != SectionType.DEFINE)
			content.replaceExactPhrase(from, to);
	}
	
	public boolean isBaseSection() {
		if (isTypeVAR() || type == SectionType.DEFINE)
			return true;
		return false;
	}
	
	public boolean isTypeVAR() {
		return type.isVarType();
	}
	
	public boolean isTypeVARENV() {
		if (type == SectionType.VARENV )
			return true;
		return false;
	}
	
	/**
	 * Only VARENV sections contribute parameters; all others give an empty array.
	 */
	public String[] getEnvSignatureList() {
		if (!isTypeVARENV())
			return new String[0];
		if (!(content instanceof AspLTLContentVarListExpr))
			return ((AspLTLContentExpr)content).getSignatureStringList();
		return ((AspLTLContentVarListExpr)content).getSignatureStringList();
	}
	
	/**
	 * Consumes the buffer in place. endSection starts as the block length and limits which
	 * keywords count as section starts. Each section's text runs to the next keyword within the
	 * bound, or to the bound itself when none is left.
	 */
	protected static Vector<AspLTLSectionExpr> build(StringBuffer content, boolean isParsingAspect, int endSection) {
		int start=0, end=0;
		Vector<AspLTLSectionExpr> res = new Vector<AspLTLSectionExpr>();
		
		int old_length = content.length();
		SectionType stype = typeOfNextSECTION(content, endSection).type;
		while (stype != null) {
			start = content.indexOf(stype.toString()) + stype.toString().length();
			content.delete(0, start);
			removeLineRedundantInfo(content, 0);
			// shift the section end by everything removed from the buffer since the last pass
			endSection = endSection -  (old_length - content.length());
			old_length = content.length();
			end = endSection;
			ResultTypeAndIdx eres = typeOfNextSECTION(content, endSection);
			SectionType etype = eres.type;
			if (etype != null) 
				end = eres.idx;
			String subc = content.substring(0, end);
			content.delete(0, end);
			// Variable sections of an aspect hold new/ext entries and use that parser; every other
			// section uses AspLTLContentExpr.
			AbstractAspLTLExpr sub_expr = ((stype.isVarType() && isParsingAspect) ? AspLTLContentVarListExpr.build(subc) : AspLTLContentExpr.build(subc));
			res.add(new AspLTLSectionExpr(stype, sub_expr));
			// the body was just deleted too, so the bound moves back by its length
			stype = typeOfNextSECTION(content, endSection - end).type;
		}
		return res;
	}
	
	private static ResultTypeAndIdx typeOfNextSECTION(StringBuffer content, int endSection) {
		return typeOfNextSECTION(content, 0, endSection);
	}
	
	private static class ResultTypeAndIdx {
		private SectionType type;
		private int idx;
		public ResultTypeAndIdx(SectionType type, int idx) {
			this.type = type;
			this.idx = idx;
		}
	}
	
	/**
	 * A hit at or past endSection ends the search for that keyword, since later hits lie further
	 * out. Example: in "VARENV x" the VAR hit at 0 is skipped because "E" follows it, and VARENV
	 * wins.
	 */
	private static ResultTypeAndIdx typeOfNextSECTION(StringBuffer content, int start, int endSection) {
		ResultTypeAndIdx res = new ResultTypeAndIdx(null, -1);
		for (SectionType type : SectionType.values()) {
			int val = content.indexOf(type.toString(), start);
			while (val != -1) {
				if (val < endSection) {
					if (val > 0)
						if (Character.isUnicodeIdentifierPart(content.charAt(val-1))) {
							val = content.indexOf(type.toString(), val+1);
							continue;
						}
					if (Character.isUnicodeIdentifierPart(content.charAt(val+type.name().length()))) {
						val = content.indexOf(type.toString(), val+1);
						continue;
					}
					if (res.idx == -1 || val < res.idx) {
						res.idx = val;
						res.type = type;
					}
				}
				break;
			}
		}
		if (res.idx == -1)
			res.idx = content.length();
		return res;
	}
}
