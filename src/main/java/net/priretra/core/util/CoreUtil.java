package net.priretra.core.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Map;

import com.github.javabdd.BDD;
import com.github.javabdd.BDDVarSet;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.spec.Spec;

public class CoreUtil {
	public static int isCUDDPackage = -1;
	public static void resetBDDPackage(){
		isCUDDPackage = 0;
		// Stays -1 until this runs; only "cudd" gives 1.
		if (System.getProperty("bdd", "jtlv").equals("cudd")) {
			isCUDDPackage = 1;
		}
	}
	
	public static final String NL = System.getProperty("line.separator");
	
	private static File tempFolder = null;
	
	static {
		if (tempFolder == null) {
			try {
				// The temp file only reserves a unique name; it is deleted and a directory is made
				// under that name.
				tempFolder = File.createTempFile("AspectLTL", "");
				tempFolder.deleteOnExit();
				tempFolder.delete();
				tempFolder.mkdir();
				
			} catch (IOException e) {
				tempFolder = null;
			}
		}
	}

	public static File writeNoTabTempFile(InputStream is, String suffix) throws IOException {
		File temp = File.createTempFile("_tmp_file", suffix, tempFolder);
		temp.deleteOnExit();
		BufferedWriter out = new BufferedWriter(new FileWriter(temp));
		InputStreamReader rd = new InputStreamReader(is);
		LineNumberReader lnr = new LineNumberReader(rd);
		String line;
		String TAB_WS = getTabWidthString();
		while ((line = lnr.readLine()) != null) {
			// Each tab becomes four spaces, so "\tx" is written as "    x".
			String ws_line = line.replaceAll("\t", TAB_WS);
			out.write(ws_line + NL);
		}
		out.close();
		return temp;
	}
	
	private static String getTabWidthString() {
		int width = 4;
		String res = "";
		for (int i = 0; i < width; i++) {
			res += " ";
		}
		return res;
	}

	/**
	 * Removes all text from start delimeter to end delimeter<br>
	 * from the given string (even if repeating throughout the content)
	 * @param content
	 * @param startDlim
	 * @param endDlim
	 * @param removeEndDelim
	 */
	public static void removeRange(StringBuffer content, String startDlim,
			String endDlim, boolean removeEndDelim) {
		removeRange(content, 0, content.length(), startDlim, endDlim, removeEndDelim);
	}

	/**
	 * Removes all text from start delimeter to end delimeter<br>
	 * from the given string (even if repeating throughout the content)
	 * @param content
	 * @param startDlim
	 * @param endDlim
	 * @param removeEndDelim
	 */
	public static void removeRange(StringBuffer content, int fromIdx, int toIdx, String startDlim,
			String endDlim, boolean removeEndDelim) {
		int start = content.indexOf(startDlim, fromIdx);
		int end;
		while (start != -1 && start < toIdx) { // -1 means not found
			end = content.indexOf(endDlim, start);
			// A missing end delimiter removes the rest of the content.
			if (end == -1) {
				end = content.length();
			} else if (removeEndDelim) {
				end += endDlim.length();
			}
			content.replace(start, end, "");
			// toIdx shrinks by the removed length so it keeps marking the same place in the
			// shifted text; removing 5 chars moves a bound of 20 to 15.
			toIdx -= (end - start);
			// The search restarts at start because the text after the removed range has moved down
			// to that index.
			start = content.indexOf(startDlim, start);
		}
	}

	/**
	 * Loads the specs of a spec file, in order; the internal form of every spec and of each of
	 * its sub-specs is put into spec2internal.
	 */
	public static Spec[] loadSpecFile(String path, Map<Spec, InternalSpec> spec2internal) throws Exception {
		return Env.loadSpecFile(path, spec2internal);
	}

	/**
	 * One satisfying assignment of b that gives every variable of vars a value.
	 */
	public static BDD satOne(BDD b, BDDVarSet vars) {
		return b.satOne(vars, false);
	}
}
