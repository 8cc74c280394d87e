/*
 * Starts the plug-in host once for the class, then builds AspLTLCompileUnit from the core bundle
 * by reflection, on door.altl and aspects under example/sample. The generated controller and
 * debugger sources go to a shared temporary directory. There javac compiles them and a
 * URLClassLoader runs their main in this JVM with System.out captured. A third test switches the
 * BDD package through the bundle's BDDPackage and looks for its name in the statistics.
 */
package net.priretra.example;

import static net.priretra.example.HostExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * The plug-in in its host: Java output that compiles and runs, and the BDD package choice.
 */
public class HostTest {
	/**
	 * Set in start before any test; every core class is loaded through it, not the test's class
	 * loader.
	 */
	private static Bundle core;
	/**
	 * Shared by all tests: the generated sources, their class files and inputs.txt all go here,
	 * and inputs.txt is rewritten on each run.
	 */
	private static File dir;

	@BeforeClass
	public static void start() throws Exception {
		core = HostExample.startHost();
		dir = Files.createTempDirectory("host").toFile();
	}

	@AfterClass
	public static void stop() throws Exception {
		HostExample.stopHost();
	}

	/**
	 * The paths are relative, so the tests must run from the directory that holds example/sample,
	 * and parse errors go to System.err.
	 */
	static Object compile(String... aspects) throws Exception {
		File[] files = new File[aspects.length];
		for (int i = 0; i < files.length; i++)
			files[i] = new File("example/sample/" + aspects[i]);
		// Matches the constructor (File, File[], OutputStream), with door.altl always the base.
		return core.loadClass("net.priretra.core.AspLTLCompileUnit")
				.getConstructor(File.class, File[].class, java.io.OutputStream.class)
				.newInstance(new File("example/sample/door.altl"), files, System.err);
	}

	/** Compiles the generated file and runs its main on the given input lines. */
	static String compileAndRun(File java, String inputs) throws Exception {
		// Null streams use the standard ones, and 0 means success. With no -d the class file lands
		// beside the source in dir, the loader's root.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, java.getPath()));
		File in = new File(dir, "inputs.txt");
		Files.writeString(in.toPath(), inputs);
		// Loaded by its simple name, so the generated class must be in the default package.
		String name = java.getName().replace(".java", "");
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The finally restores System.out even when main throws, and try-with-resources closes the
		// loader.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() })) {
			System.setOut(new PrintStream(out));
			// The cast makes the array the single argument for main, not spread as varargs.
			loader.loadClass(name).getMethod("main", String[].class)
					.invoke(null, (Object) new String[] { "-i", in.getPath() });
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void controllerCompilesAndRuns() throws Exception {
		Object unit = compile("opener.altl");
		assertTrue((Boolean) call(unit, "checkRealizability"));
		File java = new File(dir, "Controller.java");
		call(unit, "synthesizeJavaCodeAutomata", java, false);
		// a request must be answered by an open door
		String run = compileAndRun(java, "maybe\n1\n1\n\n");
		assertTrue(run, run.startsWith("Starting in initial state number 0"));
		assertTrue(run, run.contains("Wrong input, please try again"));
		assertTrue(run, run.contains("INPUT  : <req:1> \n\tOUTPUT : <open:1"));
	}

	@Test
	public void debuggerCompilesAndRefusesABadMove() throws Exception {
		Object unit = compile("opener.altl", "closer.altl");
		assertTrue((Boolean) call(unit, "checkUnRealizability"));
		File java = new File(dir, "Debugger.java");
		call(unit, "debugInfoJavaCodeAutomata", java, false);
		// open the door; with the request on for ever, closing it is refused
		String run = compileAndRun(java, "1\n0\n0\n0\n0\n0\n\n");
		assertTrue(run, run.contains("The environment chooses the inputs <req:1>"));
		assertTrue(run, run.contains("Moving to state number"));
		assertTrue(run, run.contains("Wrong input, please try again"));
	}

	@Test
	public void statisticsNameTheChosenBDDPackage() throws Exception {
		Class<?> pack = core.loadClass("net.priretra.core.BDDPackage");
		// valueOf turns "MICRO" into the enum constant that setCurrPackage takes.
		call(pack, "setCurrPackage", call(pack, "valueOf", "MICRO"));
		try {
			String stats = (String) call(compile("opener.altl"), "getStatistics");
			assertTrue(stats, stats.contains("BDD package                       : MicroFactory"));
		} finally {
			// Sets JTLV back even on failure, so later compiles in this JVM do not keep MICRO.
			call(pack, "setCurrPackage", call(pack, "valueOf", "JTLV"));
		}
	}
}
