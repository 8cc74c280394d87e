package net.priretra.core;

import edu.wis.jtlv.env.ErrorListener;
import edu.wis.jtlv.env.core.smv.SMVParseException;
import edu.wis.jtlv.env.core.smv.schema.SMVParsingInfo;
import edu.wis.jtlv.env.core.spec.SpecParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Vector;

import net.priretra.core.parser.AbstractAspLTLExpr;
import net.priretra.core.util.CoreUtil;

import org.antlr.runtime.RecognitionException;

/**
 * This class is an implementation of {@link edu.wis.jtlv.env.ErrorListener}
 * for handling parsing errors in AspectLTL.
 * 
 * <p>
 * In addition to the same functionality of the {@code edu.wis.jtlv.env} version,
 * {@code ParsingErrorListener} supports re-direction of error messages to the original
 * source files.
 * 
 */
public class ParsingErrorListener implements ErrorListener {

	/**
	 * A vector used to collect error information 
	 */
	private Vector<ParsingErrorInfo> errorInfo;
	
	/**
	 * Whether a parsing error was found
	 */
	private boolean foundError;

	/**
	 * The default destination for output messages
	 */
	private PrintStream out;

	/**
	 * Creates a {@code ParsingErrorListener}
	 * 
	 * @param stream
	 *            the output stream (optional parameter, if {@code null}
	 *            {@link System#err} is used instead)
	 */
	public ParsingErrorListener(OutputStream stream) {
		errorInfo = new Vector<ParsingErrorInfo>();
		foundError = false;

		try {
			// new PrintStream(null) throws NullPointerException. That lands here, so a null stream
			// falls back to System.err.
			out = new PrintStream(stream);
		} catch (Exception e) {
			out = System.err;
		}
	}

	/**
	 * Whether a parsing error was found
	 */
	public boolean foundParsingError() {
		return foundError;
	}

	/**
	 * internal use
	 * 
	 * keeps all line reading so it is not restarting
	 */
	private LineNumberReader lnr_source = null;

	/**
	 * Must be called with the temporary file before any located error is reported for it.
	 * Otherwise lnr_source is null or belongs to another file. It restarts line counting at the
	 * top of src, and closes the reader of the previous file.
	 */
	public void setTemporarySource(File src) throws IOException {
		at_line = 0;
		l_info = "";
		if (lnr_source != null)
			lnr_source.close();
		InputStreamReader isr = new InputStreamReader(new FileInputStream(src));
		lnr_source = new LineNumberReader(isr);
	}

	/**
	 * internal use
	 * 
	 * the number of lines read so far
	 */
	private int at_line;

	private String l_info;

	public void doError(Exception e, String msg) {

		msg = AbstractAspLTLExpr.removeAllParseInfo(msg);
		foundError = true;

		String pre = "";
		int real_line = -1;
		int real_char_pos = -1;

		// parsing the possible origins of errors
		if (e instanceof SMVParseException && ((SMVParseException) e).hasParseInfo()) {
			// parsing error in smv
			SMVParsingInfo info = ((SMVParseException) e).getParseInfo();
			real_line = info.row_no;
			// Parser columns are zero-based. Reported positions are one-based.
			real_char_pos = info.column_no + 1;

			// The message starts with the parse-info text, which is stripped here to avoid
			// printing it twice.
			msg = msg.substring(info.toString().length());

		} else if (e instanceof SpecParseException) {
			// parsing error in a spec
			SpecParseException spe = ((SpecParseException) e);
			real_line = spe.getErrorStartLine();
			real_char_pos = spe.getErrorStartCharPos() + 1;

			msg = spe.toString();

		} else if (e instanceof RecognitionException) {
			// antlr was unable to parse the source text
			RecognitionException re = (RecognitionException) e;
			real_line = re.line;
			real_char_pos = re.charPositionInLine + 1;
		}

		// changing words
		msg = msg.replaceAll("MODULE base", "base definition");
		msg = msg.replaceAll("exist in base definition", "exists in base definition");
		msg = msg.replaceAll("already exist", "already exists");
		msg = msg.replaceAll("Couldn't not add", "Couldn't add");
		// The "Couldn't not add" fix must run before this general replacement, or it would no
		// longer match.
		msg = msg.replaceAll("Couldn\'t", "Could not");

		// removing additional info
		int msg_line_idx = msg.indexOf(CoreUtil.NL);
		// Only the first line of a multi-line message is kept. "...'" marks the cut.
		if (msg_line_idx != -1) {
			msg = msg.substring(0, msg_line_idx);
			msg = msg.replaceAll("--PARSING_INFO_MARKER@file.*", "") + "...'";
		}

		msg = msg.replaceAll("--PARSING_INFO_MARKER@file.*", "");

		if (real_line != -1) {
			try {
				// advance the source reader up to the erroneous line
				while (at_line < real_line) {
					l_info = lnr_source.readLine();
					at_line++;
				}

				int file_st_marker = l_info.indexOf("--PARSING_INFO_MARKER@file=");
				if (file_st_marker == -1) {
					pre = "Could not analyze source input: ";

				} else {
					int file_st = file_st_marker + "--PARSING_INFO_MARKER@file=".length();
					int line_st = l_info.indexOf("@line=", file_st);
					if (line_st == -1) {
						pre = "Could not analyze source input: ";
					} else {
						String file_str = l_info.substring(file_st, line_st);
						line_st = line_st + "@line=".length();
						// The digits right after "@line=" are the line number, e.g.
						// "...@file=<name>@line=12" gives file "<name>" and line "12".
						String line_str = l_info.substring(line_st).replaceAll("\\D.*", "");
						pre += file_str + ": ";

						pre += "line " + line_str + ":";
						pre += real_char_pos + " ";
						int start_line_number = -1;

						try {
							start_line_number = Integer.parseInt(line_str);
						} catch (Exception e1) {
						}

						// A line that does not parse as an integer is still printed but not
						// recorded.
						if (start_line_number != -1) {
							errorInfo.add(new ParsingErrorInfo(file_str, msg, start_line_number));
						}
					}
				}
			} catch (IOException e1) {
				pre = "Could not analyze source input: ";
			}
		} else {
			pre = "Could not analyze error: ";
		}

		out.println(pre + msg);
	}

	/**
	 * Returns the live vector. Later errors appear in it.
	 */
	public Vector<ParsingErrorInfo> getAllErrorInfos() {
		return errorInfo;
	}
}
