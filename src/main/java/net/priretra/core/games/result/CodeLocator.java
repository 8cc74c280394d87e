package net.priretra.core.games.result;

import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.module.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import com.github.javabdd.BDD;

/**
 * The code locator for reactive specifications. Saves a module, a BDD in the
 * givens module. The BDD is mainly for harmless type checking.
 */
public class CodeLocator {
	//-----------------------------------------------------------------------------
	
	private Module sys;
	private Module env;
	private BDD value;

	private InternalSpec internal_desc;
	private String desc_str;
	private String src_file_name;
	private int src_line_start = -1;
	private int src_char_start = -1;
	private int src_line_end = -1;
	private int src_char_end = -1;

	/**
	 * @param sys
	 *            - current Module.
	 * @param env
	 *            - current Module.
	 * @param file_name
	 *            - file name to save as referral.
	 * @param value
	 *            - the BDD in the sys module that we are pointing to.
	 */
	public CodeLocator(Module sys, Module env, String file_name, BDD value) {
		// internal_desc stays null here, so hasDescription() is false and every location getter
		// returns -1.
		this.sys = sys;
		this.env = env;
		this.value = value;
		this.desc_str = "no description";
		this.src_file_name = file_name;
	}

	/**
	 * Building a code locator.
	 * 
	 * @param sys
	 *            - current Module.
	 * @param env
	 *            - current Module.
	 * @param file
	 *            - file to read the description from. The referral class
	 *            will build a descriptor
	 * @param desc_arg
	 *            - the spec. that the referral will point to.
	 * @param value
	 *            - the BDD in the sys module that we are pointing to.
	 */
	public CodeLocator(Module sys, Module env, File file, InternalSpec desc_arg,
			BDD value) {
		this.sys = sys;
		this.env = env;
		this.value = value;
		this.internal_desc = desc_arg;
		// buildDescription reads internal_desc and also sets src_file_name and the src_* fields,
		// so it must run after the assignment above.
		this.desc_str = buildDescription(file);
	}

	/**
	 * Returns the file name that containes this code locator.
	 */
	public String getSrcFile() {
		return src_file_name;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the line number in the source file that defines this object.
	 */
	public int getSrcStartLine() {
		// If buildDescription could not read the file, or tstart or tend is null, the src_* fields
		// stay -1.
		return this.hasDescription() ? this.src_line_start : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the char number in the source file that defines this object.
	 */
	public int getSrcStartChar() {
		return this.hasDescription() ? this.src_char_start : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the line number in the source file that defines this object.
	 */
	public int getSrcEndLine() {
		return this.hasDescription() ? this.src_line_end : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the char number in the source file that defines this object.
	 */
	public int getSrcEndChar() {
		return this.hasDescription() ? this.src_char_end : -1;
	}

	public boolean hasDescription() {
		if (this.internal_desc == null){
			return false;
		}
		return true;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the line number in the source file that defines this object.
	 */
	public int getInternalStartLine() {
		return this.hasDescription() ? this.internal_desc.tstart.getLine() : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the char number in the source file that defines this object.
	 */
	public int getInternalStartChar() {
		return this.hasDescription() ? this.internal_desc.tstart
				.getCharPositionInLine() : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the line number in the source file that defines this object.
	 */
	public int getInternalEndLine() {
		return this.hasDescription() ? this.internal_desc.tend.getLine() : -1;
	}

	/**
	 * Returns -1 if none source location information.
	 * 
	 * @return the char number in the source file that defines this object.
	 */
	public int getInternalEndChar() {
		// The end column is exclusive: the last token's column plus its length. For example, a
		// token "abc" at column 4 gives 7, which is then used as a substring end.
		return this.hasDescription() ? 
				(this.internal_desc.tend.getCharPositionInLine() + this.internal_desc.tend.getText().length()) : 
					-1;
	}

	/**
	 * This helper function builds the correct description for this object and
	 * gets the relevant lines from the source file to describe this object.
	 */
	private String buildDescription(File file) {
		String[] rm_str = { "main.", "base.", "env." };

		String res = "unlocated";

		LineNumberReader lnr_source = null;
		try {
			// The file is opened before the token check. A missing file gives the spec's own text.
			FileInputStream fis = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(fis);
			lnr_source = new LineNumberReader(isr);

			if ((this.internal_desc != null) && (internal_desc.tstart != null)
					&& (internal_desc.tend != null)) {
				int start_line = getInternalStartLine();
				int start_char = getInternalStartChar();
				int end_line = getInternalEndLine();
				int end_char = getInternalEndChar();
				res = "";
				String line;
				// skip lines up to the line which we start reading from.
				// remember that we are pointing to now to the line before
				// start_line
				for (int i = 1; i < start_line; i++) {
					lnr_source.readLine();
				}

				// build the source_start
				// --PARSING_INFO_MARKER@file=new_test.smv@line=4@
				line = lnr_source.readLine();

				this.src_char_start = start_char;
				for (String rm : rm_str) {
					// The source column is this column minus the prefix characters before it,
					// because those prefixes are stripped from the text.
					src_char_start -= numOfRemovedChar(line, 0, start_char, rm);
				}
				this.src_file_name = getFileNameFromParsingInfo(line);
				this.src_line_start = getLineNumFromParsingInfo(line);

				// decide if end_line != start_line to read another line
				if (start_line == end_line) {
					this.src_line_end = this.src_line_start;
					this.src_char_end = end_char;
					for (String rm : rm_str) {
						src_char_end -= numOfRemovedChar(line, 0, end_char, rm);
					}

					// everything is on the same line
					line = line.substring(start_char, end_char);
					res += line.trim();
				} else {
					// build the first line, from start_char on
					line = line.substring(start_char, line.length());
					line = line.replaceAll(
							"--PARSING_INFO_MARKER@file.*", "");
					res += line.trim() + " ";

					start_line++;
					// Column 0, so the middle lines and the last line are read from their start.
					start_char = 0;
					// take all the lines in the middle
					while (start_line != end_line) {
						line = lnr_source.readLine();
						line = line.substring(start_char, line.length());
						line = line.replaceAll(
								"--PARSING_INFO_MARKER@file.*", "");
						res += line.trim() + " ";
						start_line++;
						start_char = 0;

					}

					// take the last stretch -
					// remember, start_line = end_line
					line = lnr_source.readLine();
					// The end line comes from the last line's own marker.
					src_line_end = getLineNumFromParsingInfo(line);
					this.src_char_end = end_char;
					for (String rm : rm_str) {
						src_char_end -= numOfRemovedChar(line, 0, end_char, rm);
					}
					line = line.substring(start_char, end_char);
					line = line.replaceAll(
							"--PARSING_INFO_MARKER@file.*", "");
					res += line.trim();
				}

			} else {
				if (this.internal_desc != null) {
					res = internal_desc.toString();
				}
			}
		} catch (FileNotFoundException e) {
			// src_file_name is not set on this path, and the src_* fields stay -1.
			res = (this.internal_desc != null) ? internal_desc.toString() : "unlocated";
		} catch (IOException e) {
			res = "unlocated";
		} finally {
			if (lnr_source != null) {
				try {
					lnr_source.close();
				} catch (IOException e) {
					// nothing to do, the description is already built
				}
			}
		}

		// make the description prettier
		res = res.replace("main.", "");
		res = res.replace("base.", "");
		res = res.replace("env.", "");
		res = res.replaceAll("and TRUE", "");

		return res;
	}

	/**
	 * Counts the characters of the occurrences of rm_str in line, from index
	 * from and ending before to, that the description cleanup removes.
	 */
	private int numOfRemovedChar(String line, int from, int to, String rm_str) {
		int res = 0;
		int rm_length = rm_str.length();
		// Only occurrences starting at to - length or before are counted. For "env." (length 4)
		// with to = 10, that means occurrences starting at index 0 to 6.
		for (int idx = line.indexOf(rm_str, from);
				(idx != -1) && ((idx <= to - rm_length));
				idx = line.indexOf(rm_str, idx + 1)){
			res += rm_length;
		}
		return res;
	}

	private int getLineNumFromParsingInfo(String line) {
		int file_st = line.indexOf("--PARSING_INFO_MARKER@file=");
		if (file_st != -1) {
			file_st += "--PARSING_INFO_MARKER@file=".length();
			int line_st = line.indexOf("@line=", file_st);
			if (line_st != -1) {
				line_st += "@line=".length();
				// The digits right after "@line=" are the line number. For example,
				// "x --PARSING_INFO_MARKER@file=a.smv@line=4@" gives 4.
				return Integer.parseInt(line.substring(line_st).replaceAll("\\D.*", ""));
			} else {
				return -1;
			}
		} else {
			return -1;
		}
	}

	private String getFileNameFromParsingInfo(String line) {
		int file_st = line.indexOf("--PARSING_INFO_MARKER@file=");
		if (file_st != -1) {
			file_st += "--PARSING_INFO_MARKER@file=".length();
			int line_st = line.indexOf("@line=", file_st);
			if (line_st != -1) {
				// For that example line this returns "a.smv". A line without a marker gives "".
				return line.substring(file_st, line_st);
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Return the single line code description
	 */
	public String get_description() {
		String res = desc_str;
		// Without a description, all four numbers print as -1.
		res += " @File:" + this.getSrcFile();
		res += " @Strat L#C: " + this.getSrcStartLine() + "#"
				+ this.getSrcStartChar();
		res += " @End L#C: " + this.getSrcEndLine() + "#"
				+ this.getSrcEndChar();
		return res;
	}
	
	/**
	 * Return the single line short code description
	 */
	public String get_short_description() {
		String res = desc_str;
		res += " @File:" + this.getSrcFile();
		return res;
	}
	
	

	public BDD get_BDD() {
		return this.value;
	}

	public void set_BDD(BDD toSet) {
		this.value = toSet;
	}

	public Module getSys() {
		return sys;
	}

	public Module getEnv() {
		return env;
	}

}// - CodeLocator
