package net.priretra.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.priretra.core.games.result.AutomataI;
import net.priretra.core.games.result.CodeMarker;
import net.priretra.core.games.result.StateI;

import org.junit.Test;

/**
 * The compile unit as the IDE calls it, on small programs written here.
 */
public class AspLTLCompileUnitTest {

	static final String DOOR = "MODULE door\n"
			+ "\tVARENV\n"
			+ "\t\treq : boolean;\n"
			+ "\tVAR\n"
			+ "\t\topen : boolean;\n"
			+ "\tASSIGN\n"
			+ "\t\tinit(open) := FALSE;\n"
			+ "\t\tnext(open) := open;\n";

	static final String OPENER = "ASPECT opener\n"
			+ "\tTRANS\n"
			+ "\t\t!open & next(open); -- opens\n"
			+ "\t\topen & !next(open);\n"
			+ "\tLTLSPEC\n"
			+ "\t\t[] (req -> next(open));\n";

	static final String CLOSER = "ASPECT closer\n"
			+ "\tLTLSPEC\n"
			+ "\t\t[] <> !open;\n";

	/**
	 * JUnit creates one instance per test, so this collects the errors of every compile within a
	 * single test.
	 */
	private final ByteArrayOutputStream errors = new ByteArrayOutputStream();

	/** Writes the files (name, text, name, text, ...) and compiles the first with the others. */
	AspLTLCompileUnit compile(String... files) throws Exception {
		File dir = Files.createTempDirectory("prog").toFile();
		// The arguments come in name/text pairs; the first pair is the base and the others are
		// aspects.
		File[] written = new File[files.length / 2];
		for (int i = 0; i < written.length; i++) {
			written[i] = new File(dir, files[2 * i]);
			Files.writeString(written[i].toPath(), files[2 * i + 1]);
		}
		File[] aspects = new File[written.length - 1];
		System.arraycopy(written, 1, aspects, 0, aspects.length);
		return new AspLTLCompileUnit(written[0], aspects, errors);
	}

	/**
	 * Only sign, file name and start line are compared.
	 */
	static boolean hasMarker(AutomataI aut, boolean positive, String file, int line) {
		for (CodeMarker m : aut.getMarkers())
			if (m.isPossitive() == positive && file.equals(m.getLoc().getSrcFile())
					&& m.getLoc().getSrcStartLine() == line)
				return true;
		return false;
	}

	@Test
	public void errorsPointAtTheOriginalFileAndLine() throws Exception {
		AspLTLCompileUnit unit = compile("door.altl", DOOR, "opener.altl",
				OPENER.replace("[] (req", "[] (nosuch"));
		assertTrue(unit.foundParsingError());
		ParsingErrorInfo info = unit.getAllErrorInfos().get(0);
		assertEquals("opener.altl", info.file_str);
		assertEquals(6, info.line_number);
		assertTrue(errors.toString(), errors.toString().startsWith("opener.altl: line 6:"));

		unit = compile("door.altl", DOOR.replace(":= open;", ":= nosuch;"), "opener.altl", OPENER);
		assertTrue(unit.foundParsingError());
		assertEquals("door.altl", unit.getAllErrorInfos().get(0).file_str);
		assertEquals(8, unit.getAllErrorInfos().get(0).line_number);
	}

	@Test
	public void realizableProgramGivesControllerWithMarkersAndStatistics() throws Exception {
		AspLTLCompileUnit unit = compile("door.altl", DOOR, "opener.altl", OPENER);
		assertFalse(errors.toString(), unit.foundParsingError());
		assertTrue(unit.checkRealizability());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		AutomataI aut = unit.synthesizeTextAutomata(new PrintStream(out), true);
		String text = out.toString();
		assertTrue(text, text.contains("State 0 (initial)"));
		assertTrue(text, text.contains("INPUT  : <req:"));
		assertTrue(text, text.contains("OUTPUT : <open:"));
		assertTrue(hasMarker(aut, true, "opener.altl", 3));

		String stats = unit.getStatistics();
		// req, open and the two monitors of pure mode
		assertTrue(stats, stats.contains("state space        : 2^4"));
		assertTrue(stats, stats.contains("number of states       : " + aut.get_num_of_states()));
	}

	/** The text of the unit's counter-strategy, in each state of which the environment has a move. */
	static String counterStrategy(AspLTLCompileUnit unit) throws Exception {
		assertTrue(unit.checkUnRealizability());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		AutomataI aut = unit.debugInfoTextAutomata(new PrintStream(out), true);
		for (StateI st : aut.get_states())
			assertFalse(out.toString(), st.get_succ().isEmpty());
		return out.toString();
	}

	@Test
	public void unrealizableProgramGivesCounterStrategy() throws Exception {
		AspLTLCompileUnit unit = compile("door.altl", DOOR, "opener.altl", OPENER,
				"closer.altl", CLOSER);
		assertFalse(unit.checkRealizability());
		assertTrue(unit.checkUnRealizability());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		AutomataI aut = unit.debugInfoTextAutomata(new PrintStream(out), true);
		assertTrue(out.toString(), out.toString().contains("avoide system's liveness"));
		assertTrue(hasMarker(aut, false, "opener.altl", 6));

		// a liveness that spans two lines is described from its own start
		String text = counterStrategy(compile("door.altl", DOOR, "opener.altl", OPENER, "closer.altl",
				"ASPECT closer\n\tLTLSPEC\n\t\t[] TRUE & [] <> (FALSE |\n\t\t\t!open);\n"));
		// The description starts where the liveness starts and joins its two source lines.
		assertTrue(text, text.contains("liveness [] <> (FALSE | !open) @File:closer.altl"));

		// x goes 2, 1, 2, 1, ... and stays 3 once e comes at 1: three liveness requirements
		String cycle = "MODULE cycle\n\tVARENV\n\t\te : boolean;\n\tVAR\n\t\tx : 1..3;\n\tASSIGN\n\t\tinit(x) := 2;\n"
				+ "\t\tnext(x) := case x = 1 & next(e) : 3; x = 1 : 2; x = 2 : 1; TRUE : x; esac;\n";
		counterStrategy(compile("cycle.altl", cycle, "live.altl", "ASPECT live\n\tLTLSPEC\n"
				+ "\t\t[] <> (x = 2) & [] <> (x = 3) & [] <> TRUE;\n\tLTLSPECENV\n\t\t[] <> e;\n"));
		// the system's answers are not all as near the environment's goal: 1 can stay for ever, 3
		// moves on only when the environment says !e
		String fork = "MODULE fork\n\tVARENV\n\t\te : boolean;\n\tVAR\n\t\tx : 0..3;\n\tASSIGN\n\t\tinit(x) := 0;\n"
				+ "\t\tnext(x) := case x = 0 & next(e) : {1, 3}; x = 0 : {1, 2}; x = 2 & next(e) : {1, 3};"
				+ " x = 3 & !next(e) : 1; TRUE : x; esac;\n";
		text = counterStrategy(compile("fork.altl", fork, "live.altl",
				"ASPECT live\n\tLTLSPEC\n\t\t[] <> (x = 3);\n\tLTLSPECENV\n\t\t[] <> e;\n"));
		// The state where x is 3 must appear in the counter-strategy.
		assertTrue(text, text.contains("OUTPUT : <x:3"));
	}

	@Test
	public void environmentAssumptionMakesItRealizable() throws Exception {
		AspLTLCompileUnit unit = compile("door.altl", DOOR, "opener.altl", OPENER,
				"closer.altl", CLOSER + "\tLTLSPECENV\n\t\t[] <> !req;\n");
		// Adding the environment assumption reverses both results of the test above.
		assertTrue(unit.checkRealizability());
		assertFalse(unit.checkUnRealizability());
	}

	@Test
	public void requirementKinds() throws Exception {
		String req = "ASPECT req\n\tLTLSPEC\n\t\t";
		// a safety with next restricts the steps only
		assertTrue(compile("door.altl", DOOR, "opener.altl", OPENER, "req.altl", req + "[] next(open);\n")
				.checkRealizability());
		// one without next holds at the start too, where the door is closed
		assertFalse(compile("door.altl", DOOR, "opener.altl", OPENER, "req.altl", req + "[] open;\n")
				.checkRealizability());
		// anything but initial conditions, safeties and liveness is refused
		assertTrue(compile("door.altl", DOOR, "req.altl", req + "<> open;\n").foundParsingError());
	}

	static final String FLAG = "MODULE flag\n"
			+ "\tVARENV\n"
			+ "\t\tb : boolean;\n"
			+ "\tVAR\n"
			+ "\t\tg : boolean;\n";

	@Test
	public void pastOperatorsAreMonitored() throws Exception {
		// g only once b was seen: b only at the start is enough, as S remembers it
		String once = "ASPECT once\n\tLTLSPEC\n\t\t[] <> g & [] (g -> (TRUE S b));\n"
				+ "\tLTLSPECENV\n\t\t[] !next(b);\n";
		assertFalse(compile("flag.altl", FLAG, "once.altl", once).checkRealizability());
		assertTrue(compile("flag.altl", FLAG, "once.altl", once + "\t\tb;\n").checkRealizability());
		// g only while b always held: once b drops, it is lost for ever
		String always = "ASPECT always\n\tLTLSPEC\n\t\t[] <> g & [] (g -> (FALSE T b));\n"
				+ "\tLTLSPECENV\n\t\t[] <> b & [] <> !b;\n";
		assertFalse(compile("flag.altl", FLAG, "always.altl", always).checkRealizability());
	}

	@Test
	public void instanceVariablesBelongToTheirModule() throws Exception {
		String m2 = "MODULE m2\n\tVARENV\n\t\tx : boolean;\n\tVAR\n\t\tc : counter(x);\n\t\ty : boolean;\n"
				+ "\tASSIGN\n\t\tnext(y) := !y;\n";
		String counter = "MODULE counter(inc)\n\tVAR\n\t\tn : 0..2;\n\tASSIGN\n\t\tinit(n) := 0;\n"
				+ "\t\tnext(n) := case inc & n < 2 : n + 1; TRUE : n; esac;\n";
		String m2a = "ASPECT m2a\n\tLTLSPEC\n\t\t[] <> (c.n = 2);\n";
		assertFalse(compile("m2.altl", m2 + counter, "m2a.altl", m2a).checkRealizability());
		assertTrue(compile("m2.altl", m2 + counter, "m2a.altl", m2a, "m2env.altl",
				"ASPECT m2env\n\tLTLSPECENV\n\t\t[] <> x;\n").checkRealizability());
		// the other module may come first, after a long header
		AspLTLCompileUnit unit = compile("m2.altl", "--\n".repeat(12) + counter + m2, "m2a.altl", m2a);
		assertFalse(errors.toString(), unit.foundParsingError());
		assertFalse(unit.checkRealizability());
	}

	@Test
	public void definesOfBaseAndAspectsAreUsable() throws Exception {
		String defs = "ASPECT defs\n\tDEFINE\n\t\tshown := case open : TRUE; TRUE : FALSE; esac;\n"
				+ "\tLTLSPEC\n\t\t[] <> shown & [] <> !shut;\n";
		// shut is a DEFINE of the base and shown a DEFINE of the aspect; the aspect's DEFINE
		// section moves into the base module.
		AspLTLCompileUnit unit = compile("door.altl", DOOR + "\tDEFINE\n\t\tshut := !open;\n",
				"opener.altl", OPENER, "defs.altl", defs);
		assertFalse(errors.toString(), unit.foundParsingError());
		assertTrue(unit.checkRealizability());
	}
}
