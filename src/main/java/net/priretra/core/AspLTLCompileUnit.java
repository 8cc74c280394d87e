package net.priretra.core;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.old_lib.games.GameException;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Vector;

import net.priretra.core.games.GameArbiter;
import net.priretra.core.games.result.AutomataI;
import net.priretra.core.parser.AbstractAspLTLExpr;
import net.priretra.core.util.CoreUtil;
import com.github.javabdd.BDDFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class represents a unit of compilation in AspectLTL. It has everything
 * that is needed for compiling an AspectLTL program: the base machine, the
 * aspects, and the BDD package used for compilation.
 */
public class AspLTLCompileUnit {
	/**
	 * When true, the pre-processed streams are echoed to standard output. Echoing consumes them,
	 * so pre-processing then runs a second time.
	 */
	private static boolean debug_preprocess = false;

	private File base_path;
	private File[] asp_paths;

	/**
	 * The compiled game
	 */
	private GameArbiter rg;

	/**
	 * Statistics: the amount of time took by the pre-process stage
	 */
	private long preprocess_time;

	/**
	 * Statistics: the amount of time took by the game-construction stage
	 */
	private long game_construction_time;

	/**
	 * Statistics: the amount of time took the original game realization stage
	 */
	private long realizability_time;

	/**
	 * Statistics: the amount of time took by the artifact-construction stage
	 */
	private long artifact_construction_time;

	/**
	 * Statistics: the size of the controller describing the artifact
	 */
	private int artifact_size;

	/**
	 * Statistics: the amount of time took by the decoration stage
	 */
	private long decoration_time;

	/**
	 * Statistics: the amount of time took by the marking stage
	 */
	private long marking_time;

	/**
	 * Construct this compilation unit with the current BDD package and do all
	 * the necessary initialization
	 * 
	 * @param base_prog
	 *            the base machine
	 * @param asp_progs
	 *            the list of aspects
	 * @param stream
	 *            the destination of parsing messages
	 * @throws Exception
	 *             an error occurred in the compilation attempt
	 */
	public AspLTLCompileUnit(File base_prog, File[] asp_progs, OutputStream stream) throws Exception {
		this(base_prog, asp_progs, stream, BDDPackage.getCurrPackageSystemName());
	}

	/**
	 * Construct this compilation unit with the given BDD package and do all
	 * the necessary initialization
	 * 
	 * @param base_prog
	 *            the base machine
	 * @param asp_progs
	 *            the list of aspects
	 * @param stream
	 *            the destination of parsing messages
	 * @param bddpackage
	 *            the system name of the BDD package
	 * @throws Exception
	 *             an error occurred in the compilation attempt
	 */
	public AspLTLCompileUnit(File base_prog, File[] asp_progs, OutputStream stream, String bddpackage) throws Exception {
		// Runs before anything else so that the BDD package is already chosen when pre-processing
		// builds the game.
		setupJTLVEnvironment(bddpackage);
		// initialization
		preprocess_time = 0;
		game_construction_time = 0;
		realizability_time = 0;
		artifact_construction_time = 0;
		artifact_size = 0;
		decoration_time = 0;
		marking_time = 0;

		this.base_path = base_prog;
		this.asp_paths = asp_progs;

		rg = preProcess(base_path, asp_paths, stream);
	}

	/**
	 * Points the JTLV environment at the given BDD package. For the setup only, user.dir is
	 * switched to the plug-in's resources folder so JTLV can find the native BDD libraries there.
	 * If anything fails, the built-in "jtlv" package is used instead.
	 */
	private void setupJTLVEnvironment(String bddpackage) {
		String old_user_path = System.getProperty("user.dir", ".");
		try {
			System.setProperty("bdd", bddpackage);
			
			// Find the absolute path of the plug-in
			Bundle bun = Platform.getBundle("net.priretra.core");
			// Outside a running OSGi platform the bundle lookup can fail. Any exception here is
			// caught below and triggers the fallback.
			String rootPath = new File(FileLocator.toFileURL(bun.getEntry("resources/")).toURI()).getPath();
			
			// Tell JTLV the lib. of BDD packages is in that path
			System.setProperty("user.dir", rootPath);
		} catch (Exception e) {
			System.err.println("failed loading the BDD library."
					+ " Loading the default JTLV BDD package");
			System.setProperty ("bdd", "jtlv");
		}

		// user.dir is restored only after this reset and the first BDD operation. The operation
		// below creates the package, and the package resolves its library path while user.dir
		// still points at the resources folder.
		Env.resetEnv();
		Env.TRUE().and(Env.TRUE()); // "executes" a constructor call to
									// BDDPackage
		CoreUtil.resetBDDPackage();
		
		// back to default path
		System.setProperty("user.dir", old_user_path);
	}

	/**
	 * The current game
	 * 
	 * @return the current game
	 */
	public GameArbiter getGameArbiter() {
		return rg;
	}

	/**
	 * Whether a parsing error was found
	 */
	public boolean foundParsingError() {
		// rg is assigned in the constructor, so this works on any constructed unit.
		return rg.foundParsingError();
	}

	/**
	 * Get all parsing errors that occurred
	 */
	public Vector<ParsingErrorInfo> getAllErrorInfos() {
		return rg.getAllErrorInfos();
	}

	/**
	 * Print the pre-processed streams onto the standard output, with line
	 * numbers
	 */
	private void printPreProcess(InputStream[] readers_is) throws Exception {
		for (int i = 0; i < readers_is.length; i++) {
			InputStreamReader reader = new InputStreamReader(readers_is[i]);
			LineNumberReader lnr = new LineNumberReader(reader);
			String line = lnr.readLine();
			while (line != null) {
				int lnum = lnr.getLineNumber();
				// Pads so the bar lines up for up to three digits: "7   | ", "42  | ", "123 | ".
				// Four-digit numbers push the bar one column right.
				String ws = (lnum <= 9 ? "   " : (lnum <= 99 ? "  " : " "));
				System.out.println(lnum + ws + "| " + line);
				line = lnr.readLine();
			}
			System.out.println("==========================");
		}
	}

	/**
	 * Pre-process the files, write them to temporary files and build the game
	 * from them
	 */
	private GameArbiter preProcess(File base_file, File[] asp_files, OutputStream stream) throws Exception {
		// pre-process everything
		long time = System.currentTimeMillis();
		// Stream 0 is the base machine. Each aspect then contributes two streams: its environment
		// part followed by its system part.
		InputStream[] ris = AbstractAspLTLExpr.preProcess(base_file, asp_files);
		// print out the pre-process
		if (debug_preprocess) {
			printPreProcess(ris);
			ris = AbstractAspLTLExpr.preProcess(base_file, asp_files);
		}

		File temp_base = CoreUtil.writeNoTabTempFile(ris[0], ".smv");
		String base_name = base_file.getName();
		// Drops the last five characters, so the base file name must end in a five-character
		// extension including the dot. A name shorter than five characters throws
		// StringIndexOutOfBoundsException.
		base_name = base_name.substring(0, base_name.length() - 5);
		GameArbiter rg = new GameArbiter(base_name, temp_base, stream, true);

		// after the base, the streams alternate: environment part, system part
		File[] temp_asp_env_part = new File[(ris.length - 1) / 2];
		File[] temp_asp_sys_part = new File[(ris.length - 1) / 2];
		for (int i = 0; i < temp_asp_env_part.length; i++) {
			// Aspect i uses streams 2i+1 and 2i+2, e.g. aspect 1 uses streams 3 and 4.
			temp_asp_env_part[i] = CoreUtil.writeNoTabTempFile(ris[(i * 2) + 1], ".spc");
			temp_asp_sys_part[i] = CoreUtil.writeNoTabTempFile(ris[(i * 2) + 2], ".spc");
		}
		// Pre-processing time includes writing the temporary files.
		preprocess_time = System.currentTimeMillis() - time;

		rg.parseEnvironmentAspects(temp_asp_env_part);
		rg.parseSystemAspects(temp_asp_sys_part);
		// Both timings start from the same moment, so the pre-processing share is subtracted off.
		game_construction_time = (System.currentTimeMillis() - time) - preprocess_time;

		return rg;
	}

	/**
	 * Check realisability.
	 * 
	 * @return true if realisable, false if not.
	 */
	public boolean checkRealizability() {
		long time = System.currentTimeMillis();
		try {
			// A GameException is reported as "not realisable". Either way, the elapsed time is
			// recorded before returning.
			boolean ret = rg.playReactiveGame();
			realizability_time = System.currentTimeMillis() - time;
			return ret;
		} catch (GameException e) {
			e.printStackTrace();
			realizability_time = System.currentTimeMillis() - time;
			return false;
		}
	}

	/**
	 * Synthesis a text automata
	 * 
	 * <p>
	 * This function can be called only after a call to
	 * {@link #checkRealizability()}
	 * 
	 * @param out
	 *            a stream for output
	 * @param doTrace
	 *            whether to calculate the markers
	 */
	public AutomataI synthesizeTextAutomata(PrintStream out, boolean doTrace) throws Exception {
		long time = System.currentTimeMillis();
		// Output time and marker time are measured separately. Example: runtime 120 ms with a
		// reported construction time of 80 ms gives 40 ms decoration time. When doTrace is false,
		// marking time is only the few milliseconds between the two clock reads.
		AutomataI res = rg.printoutReactGame(out);
		long runtime = System.currentTimeMillis() - time;
		if (doTrace) {
			res.calculate_markers();
		}
		marking_time = (System.currentTimeMillis() - time) - runtime;
		artifact_construction_time = res.get_construction_time();
		decoration_time = runtime - artifact_construction_time;
		artifact_size = res.get_num_of_states();
		return res;
	}

	/**
	 * Synthesis a java code automata
	 * 
	 * <p>
	 * This function can be called only after a call to
	 * {@link #checkRealizability()}
	 * 
	 * @param out
	 *            the output file
	 * @param doTrace
	 *            whether to calculate the markers
	 */
	public AutomataI synthesizeJavaCodeAutomata(File out, boolean doTrace) throws Exception {
		long time = System.currentTimeMillis();
		AutomataI res = rg.writeReactGameCode(out);
		long runtime = System.currentTimeMillis() - time;
		if (doTrace) {
			res.calculate_markers();
		}
		marking_time = (System.currentTimeMillis() - time) - runtime;
		artifact_construction_time = res.get_construction_time();
		decoration_time = runtime - artifact_construction_time;
		artifact_size = res.get_num_of_states();
		return res;
	}

	/**
	 * Check unrealisability.
	 * 
	 * @return true if unrealisable, false if realisable.
	 */
	public boolean checkUnRealizability() {
		long time = System.currentTimeMillis();
		try {
			// On GameException this returns false, the same result as a realisable game. The
			// elapsed time is still recorded.
			boolean ret = rg.playRabinGame();
			realizability_time = System.currentTimeMillis() - time;
			return ret;
		} catch (GameException e) {
			e.printStackTrace();
			realizability_time = System.currentTimeMillis() - time;
			return false;
		}
	}

	/**
	 * Debug a text automata
	 * 
	 * <p>
	 * This function can be called only after a call to
	 * {@link #checkUnRealizability()}
	 * 
	 * @param out
	 *            a stream for output
	 * @param doTrace
	 *            whether to calculate the markers
	 */
	public AutomataI debugInfoTextAutomata(PrintStream out, boolean doTrace) throws Exception {
		long time = System.currentTimeMillis();
		AutomataI res = rg.printoutRabinGame(out);
		long runtime = System.currentTimeMillis() - time;
		if (doTrace) {
			res.calculate_markers();
		}
		marking_time = (System.currentTimeMillis() - time) - runtime;
		artifact_construction_time = res.get_construction_time();
		decoration_time = runtime - artifact_construction_time;
		artifact_size = res.get_num_of_states();
		return res;
	}

	/**
	 * Debug a java code automata
	 * 
	 * <p>
	 * This function can be called only after a call to
	 * {@link #checkUnRealizability()}
	 * 
	 * @param out
	 *            the output file
	 * @param doTrace
	 *            whether to calculate the markers
	 */
	public AutomataI debugInfoJavaCodeAutomata(File out, boolean doTrace) throws Exception {
		long time = System.currentTimeMillis();
		AutomataI res = rg.writeRabinGameCode(out);
		long runtime = System.currentTimeMillis() - time;
		if (doTrace) {
			res.calculate_markers();
		}
		marking_time = (System.currentTimeMillis() - time) - runtime;
		artifact_construction_time = res.get_construction_time();
		decoration_time = runtime - artifact_construction_time;
		artifact_size = res.get_num_of_states();
		return res;
	}

	/**
	 * Get the statistics of this compilation unit
	 * 
	 * <p>
	 * Statistics includes total running time, as well as the time of each
	 * stage: pre-processing, game construction, realizability, controller
	 * construction, decoration and markers.
	 * 
	 * <p>
	 * Further statistics provides data about the spec state space, the
	 * controller size and the BDD package.
	 */
	public String getStatistics() {

		String res = "";
		// The total is the sum of the stages, not wall-clock time. Stages that never ran count as
		// 0. Each synthesis or debug call overwrites the previous artifact figures.
		long overall = preprocess_time + game_construction_time + realizability_time + artifact_construction_time
				+ decoration_time + marking_time;

		BDDFactory bddf = Env.TRUE().getFactory();

		String NL = CoreUtil.NL;
		res += "====== Statistics ==============================" + NL;
		res += "==== Running time (in milliseconds)" + NL;
		res += "Pre-processing                    : " + preprocess_time + NL;
		res += "Game construction                 : " + game_construction_time + NL;
		res += "Realizability                     : " + realizability_time + NL;
		res += "Controller construction           : " + artifact_construction_time + NL;
		res += "Decoration (output + calc pos)    : " + decoration_time + NL;
		res += "Markers (calc pos + neg markers)  : " + marking_time + NL;
		res += "---------------------------------------" + NL;
		res += "Total running time                : " + overall + NL;
		res += "==== More info" + NL;
		// The state space is printed as an exponent of 2.
		res += "AspectLTL Spec state space        : 2^" + rg.getStateSpace() + NL;
		res += "Controller number of states       : " + artifact_size + NL;
		res += "BDD package                       : " + bddf.getVersion() + NL;
		res += "Number of nodes (peak)            : " + bddf.getNodeTableSize() + NL;
		res += "================================================" + NL;
		return res;
	}

}
