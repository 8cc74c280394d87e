package net.priretra.example;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Plays the host's part for the net.priretra.core plug-in: runs it in Equinox with the Eclipse
 * runtime bundles, and drives an AspectLTL compilation on the files given:
 * <pre>[-bdd jtlv|cudd|micro|umicro|buddy] base.altl aspect.altl ... [-java Out.java]</pre>
 */
public class HostExample {
	/**
	 * Set by startHost and read by stopHost, so stopHost only works after a startHost.
	 */
	private static Path config_area;

	/**
	 * Starts Equinox in a fresh configuration area, installs the OSGi bundles found among the jars
	 * of the class path (all but the framework itself) and the plug-in in target/classes, starts
	 * them and returns the plug-in's bundle; its classes are loaded with bundle.loadClass.
	 */
	public static Bundle startHost() throws Exception {
		config_area = Files.createTempDirectory("priretra-host");
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.configuration.area", config_area.toUri().toString());
		props.put("osgi.instance.area", config_area.resolve("instance").toUri().toString());
		props.put("osgi.clean", "true");
		props.put("osgi.noShutdown", "true");
		props.put("eclipse.ignoreApp", "true");
		props.put("osgi.framework.useSystemProperties", "false"); // a later start gets a fresh configuration
		EclipseStarter.setInitialProperties(props);
		BundleContext ctx = EclipseStarter.startup(new String[0], null);
		// class loaders, not java.class.path: under exec:java and surefire that holds only a launcher
		for (URL url : Collections.list(HostExample.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			String name = new Manifest(url.openStream()).getMainAttributes().getValue("Bundle-SymbolicName");
			// Only manifests inside jars are taken, so directory roots such as target/classes are
			// left to the install below. The framework bundle is skipped because EclipseStarter
			// already runs it. A Bundle-SymbolicName may carry directives after ';', so only the
			// part before it is compared. The jar path is cut at "!/", so
			// "file:/lib/a.jar!/META-INF/MANIFEST.MF" installs "reference:file:/lib/a.jar".
			if (url.getProtocol().equals("jar") && name != null && !name.split(";")[0].trim().equals("org.eclipse.osgi"))
				ctx.installBundle("reference:" + url.getPath().substring(0, url.getPath().indexOf("!/")));
		}
		Bundle core = ctx.installBundle("reference:" + new File("target/classes").toURI());
		for (Bundle b : ctx.getBundles())
			b.start();
		return core;
	}

	/** Shuts Equinox down and removes its configuration area. */
	public static void stopHost() throws Exception {
		EclipseStarter.shutdown();
		try (var files = Files.walk(config_area)) {
			// Reverse order deletes the files in a directory before the directory itself. Failed
			// deletions are ignored.
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	/** Calls the public method of that name and number of arguments on o (a Class for a static one). */
	static Object call(Object o, String name, Object... args) throws Exception {
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		// The first method matching the name and argument count is used. Overloads with the same
		// count are not told apart by type.
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				// A public method declared in a non-public class still needs this before invoke.
				m.setAccessible(true);
				return m.invoke(o instanceof Class ? null : o, args);
			}
		throw new NoSuchMethodException(name);
	}

	public static void main(String[] args) throws Exception {
		// -bdd is recognised only as the first two arguments and -java only as the last two. For
		// "-bdd cudd b.altl a.altl -java O.java", first is 2 and last is 4, so the base is args[2]
		// and the aspects are args[3..3].
		int first = 0, last = args.length;
		String bdd = null, java = null;
		if (args.length > 1 && args[0].equals("-bdd")) {
			bdd = args[1];
			first = 2;
		}
		if (last - first > 1 && args[last - 2].equals("-java")) {
			java = args[last - 1];
			last -= 2;
		}
		File[] aspects = Arrays.stream(args, first + 1, last).map(File::new).toArray(File[]::new);

		Bundle core = startHost();
		try {
			if (bdd != null) {
				Class<?> pack = core.loadClass("net.priretra.core.BDDPackage");
				// The name is upper-cased before valueOf, so "cudd" on the command line is looked
				// up as "CUDD".
				call(pack, "setCurrPackage", call(pack, "valueOf", bdd.toUpperCase()));
			}
			Object unit = core.loadClass("net.priretra.core.AspLTLCompileUnit")
					.getConstructor(File.class, File[].class, java.io.OutputStream.class)
					.newInstance(new File(args[first]), aspects, System.out);
			// A parse error ends the run here, and the finally block still stops the host.
			if ((Boolean) call(unit, "foundParsingError"))
				return;
			boolean real = (Boolean) call(unit, "checkRealizability");
			System.out.println(real ? "== Realisable; the controller:" : "== Not realisable; the counter-strategy:");
			if (!real)
				call(unit, "checkUnRealizability");
			Object automaton = call(unit, real ? "synthesizeTextAutomata" : "debugInfoTextAutomata", System.out, true);
			for (Object mark : (Iterable<?>) call(automaton, "getMarkers")) {
				Object loc = call(mark, "getLoc");
				System.out.println(((Boolean) call(mark, "isPossitive") ? "+ " : "- ") + call(loc, "getSrcFile") + ":"
						+ call(loc, "getSrcStartLine") + ": " + call(mark, "getMsg"));
			}
			if (java != null) {
				call(unit, real ? "checkRealizability" : "checkUnRealizability");
				call(unit, real ? "synthesizeJavaCodeAutomata" : "debugInfoJavaCodeAutomata", new File(java), true);
				System.out.println("== Java " + (real ? "controller" : "debugger") + " written to " + java);
			}
			System.out.println(call(unit, "getStatistics"));
		} finally {
			// In finally, so the temporary configuration area is removed even when the compilation
			// throws.
			stopHost();
		}
	}
}
