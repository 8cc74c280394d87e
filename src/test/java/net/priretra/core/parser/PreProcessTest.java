/*
 * Runs preProcess on an exam base module and a grading aspect, writes the three resulting streams
 * to temporary files, then checks them in two ways. It loads them through Env to see where the
 * aspect's variables land and how many specs each file gives. It also reads their lines to check
 * the position markers, the qualified names and that source comments are dropped. The last two
 * tests call replaceExactPhrase, removeAllParseInfo and removeLineRedundantInfo directly on small
 * strings.
 */
package net.priretra.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.env.spec.Spec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.priretra.core.util.CoreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreProcessTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String BASE = String.join("\n",
			"MODULE exam -- VAR in a comment does not count",
			"	VARENV",
			"		submitted : boolean;",
			"	VAR",
			"		grade : {none, pass, fail};",
			"		line : boolean;",
			"	ASSIGN",
			"		init(grade) := none;",
			"	TRANS",
			"		next(line) = submitted");

	private static final String ASPECT = String.join("\n",
			"ASPECT grading",
			"	VARENV",
			"		new late : boolean;",
			"		ext submitted;",
			"	VAR",
			"		new graded : boolean;",
			"		ext grade;",
			"	DEFINE",
			"		passed := grade = pass;",
			"	TRANS",
			"		next(graded) & next(grade) = fail & late -- a late answer fails",
			"	LTLSPEC",
			"		[] <> (graded | line);",
			"	LTLSPECENV",
			"		[] <> submitted;");

	/** The base, environment and system temporary files of exam.altl with grading.altl. */
	private File[] preProcessed() throws Exception {
		File base = tmp.newFile("exam.altl");
		File asp = tmp.newFile("grading.altl");
		Files.writeString(base.toPath(), BASE);
		Files.writeString(asp.toPath(), ASPECT);
		InputStream[] ris = AbstractAspLTLExpr.preProcess(base, new File[] { asp });
		// One aspect gives 1 + 2 × 1 = 3 streams.
		assertEquals(3, ris.length);
		// In stream order: the base module as .smv, then the aspect's environment spec and system
		// spec as .spc.
		return new File[] { CoreUtil.writeNoTabTempFile(ris[0], ".smv"),
				CoreUtil.writeNoTabTempFile(ris[1], ".spc"), CoreUtil.writeNoTabTempFile(ris[2], ".spc") };
	}

	private static String lineWith(File f, String text) throws Exception {
		for (String l : Files.readAllLines(f.toPath()))
			if (l.contains(text))
				return l;
		// The message carries the whole file so a failure shows what preProcess produced.
		throw new AssertionError("no line with " + text + " in " + Files.readString(f.toPath()));
	}

	@Test
	public void preProcessedFilesLoad() throws Exception {
		File[] tmps = preProcessed();
		// Must come before resetEnv, which reads this property and maps "jtlv" to the "java"
		// factory.
		System.setProperty("bdd", "jtlv");
		Env.resetEnv();
		Env.loadModule(tmps[0].getAbsolutePath());
		// Resolved from the module main, whose VAR section declares the env and base instances.
		SMVModule sys = (SMVModule) Env.getModule("main.base");
		SMVModule env = (SMVModule) Env.getModule("main.env");
		// graded and late come from the aspect, moved into the base and environment parts, while
		// line and submitted come from the base file.
		assertNotNull(sys.getVar("graded", false));
		assertNotNull(sys.getVar("line", false));
		assertNotNull(env.getVar("late", false));
		assertNotNull(env.getVar("submitted", false));

		Map<Spec, InternalSpec> internals = new HashMap<Spec, InternalSpec>();
		assertEquals(2, CoreUtil.loadSpecFile(tmps[1].getAbsolutePath(), internals).length);
		Spec[] sys_specs = CoreUtil.loadSpecFile(tmps[2].getAbsolutePath(), internals);
		assertEquals(3, sys_specs.length);
		assertFalse(sys_specs[0].isCTLSpec());
		assertTrue(sys_specs[1].isCTLSpec()); // the aspect's TRANS
		assertFalse(sys_specs[2].isCTLSpec());
	}

	@Test
	public void markersAndQualifiedNames() throws Exception {
		File[] tmps = preProcessed();
		assertTrue(lineWith(tmps[0], "graded : boolean;").endsWith(" --PARSING_INFO_MARKER@file=grading.altl@line=6"));
		assertTrue(lineWith(tmps[0], "next(line) = submitted").endsWith(" --PARSING_INFO_MARKER@file=exam.altl@line=10"));
		assertTrue(lineWith(tmps[1], "[] <> main.env.submitted;").endsWith("@file=grading.altl@line=15"));
		// "line" is qualified in the formula, not in the marker; the source comment is gone
		assertTrue(lineWith(tmps[2], "[] <> (main.base.graded | main.base.line);").endsWith("@file=grading.altl@line=13"));
		// late is an environment name and grade and graded are system names, so they get main.env.
		// and main.base. respectively.
		String trans = lineWith(tmps[2], "next(main.base.graded) & next(main.base.grade) = fail & main.env.late");
		assertTrue(trans.endsWith("@file=grading.altl@line=11"));
		// readWithParseInfo cuts each line at its first "--", so the "a late answer fails" comment
		// is gone.
		assertFalse(trans.contains("answer"));

		// whole identifiers only; never after a '.', in a "--" comment or in a marker
		AspLTLContentExpr c = AspLTLContentExpr.build("x & a.x & xy & next(x) -- x\n x --PARSING_INFO_MARKER@file=x.altl@line=2");
		// Traced: the leading x and next(x) are replaced; "a.x" follows a '.'; "xy" is not a whole
		// identifier; the x after "--" on the first line is skipped. On the second line the first
		// "--" is the marker's, so the x before it is replaced and "x.altl" after it is not.
		c.replaceExactPhrase("x", "main.env.x");
		assertEquals("main.env.x & a.x & xy & next(main.env.x) -- x\n main.env.x --PARSING_INFO_MARKER@file=x.altl@line=2",
				text(c));
	}

	private static String text(AspLTLContentExpr c) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Autoflush makes the text reach bos before it is read. writeBodyString is protected, so
		// the test sits in the same package.
		c.writeBodyString(new PrintStream(bos, true), false);
		return bos.toString();
	}

	@Test
	public void parseInfoRemoval() {
		String m = " --PARSING_INFO_MARKER@file=exam.altl@line=";
		// The pattern also takes the one space before each marker, and it stops at the last digit,
		// so "12 c" keeps its " c".
		assertEquals("a;\nb; c", AbstractAspLTLExpr.removeAllParseInfo("a;" + m + "3\nb;" + m + "12 c"));
		assertEquals("no marker", AbstractAspLTLExpr.removeAllParseInfo("no marker"));

		// only the marker of idx's line, and only with nothing but white space before it
		StringBuffer sb = new StringBuffer("x" + m + "1\n \t" + m + "2\n" + m + "3");
		// On "x" + m + "1" an "x" stands before the marker, so nothing changes.
		AbstractAspLTLExpr.removeLineRedundantInfo(sb, 0);
		assertEquals("x" + m + "1\n \t" + m + "2\n" + m + "3", sb.toString());
		// Before the marker stand only " \t", so everything from its "--" to the line end goes,
		// and the space that opens m stays.
		AbstractAspLTLExpr.removeLineRedundantInfo(sb, sb.indexOf("\t"));
		assertEquals("x" + m + "1\n \t \n" + m + "3", sb.toString());
		// The last line has no "\n", so its end is the buffer's length, and again only the leading
		// space is left.
		AbstractAspLTLExpr.removeLineRedundantInfo(sb, sb.length() - 1);
		assertEquals("x" + m + "1\n \t \n ", sb.toString());
	}
}
