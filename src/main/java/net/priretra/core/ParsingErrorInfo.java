package net.priretra.core;

/**
 * A holder class for parsing-error information
 */
public class ParsingErrorInfo {
	
	/**
	 * The erroneous file
	 */
	public String file_str;
	
	/**
	 * The erroneous message 
	 */
	public String msg;
	
	/**
	 * The line number of the error
	 */
	public int line_number;
	
	/**
	 * line_number refers to the original source file, as read from the parsing marker, not to the
	 * temporary file.
	 */
	public ParsingErrorInfo(String file_str, String msg, int line_number) {
		this.file_str = file_str;
		this.msg = msg;
		this.line_number = line_number;
	}

}
