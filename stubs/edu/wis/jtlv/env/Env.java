// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import com.github.javabdd.BDD;
import com.github.javabdd.BDDDomain;
import com.github.javabdd.BDDFactory;
import com.github.javabdd.BDDPairing;
import com.github.javabdd.BDDVarSet;

import edu.wis.jtlv.env.core.smv.SMVParseException;
import edu.wis.jtlv.env.core.smv.schema.SMVParsingInfo;
import edu.wis.jtlv.env.core.spec.InternalSpec;
import edu.wis.jtlv.env.core.spec.SpecParseException;
import edu.wis.jtlv.env.module.Module;
import edu.wis.jtlv.env.module.SMVModule;
import edu.wis.jtlv.env.spec.Spec;

/**
 * The environment: the BDD factory, the loaded modules and the error listeners. Every variable
 * is a pair of domains created together, the unprimed one at an even index and its primed twin
 * at the next one.
 */
public class Env {
	/** Names the values of the domains. */
	public static class Stringer {
		/** The enum value name, the number for ranges, 0/1 for booleans. */
		public String elementName(BDDDomain dom, BigInteger value) {
			Object[] vals = values.get(dom.getIndex() & ~1);
			return vals == null ? value.toString() : Parser.valueName(vals[value.intValue()]);
		}
	}

	public static Stringer stringer = new Stringer();

	private static BDDFactory factory;
	private static Vector<ErrorListener> listeners = new Vector<ErrorListener>();
	/** The value of each code of an unprimed domain index (booleans are absent: 0/1). */
	static Map<Integer, Object[]> values = new HashMap<Integer, Object[]>();
	/** The instance of main, and the scope that names its fields and defines. */
	static SMVModule main;
	static Parser.Scope mainScope;
	private static BDDPairing primePair, unprimePair;
	private static int pairDomains;

	/**
	 * Forgets every module and field and makes a new BDD factory named by the property bdd.
	 */
	public static void resetEnv() {
		String pkg = System.getProperty("bdd");
		if (pkg == null || pkg.equals("jtlv")) {
			pkg = "java";
		}
		factory = BDDFactory.init(pkg, 100000, 10000);
		values.clear();
		main = null;
		mainScope = null;
		primePair = unprimePair = null;
	}

	public static BDD TRUE() {
		if (factory == null) {
			resetEnv();
		}
		return factory.one();
	}

	public static BDD FALSE() {
		return TRUE().not();
	}

	public static void clearErrorListener() {
		listeners.clear();
	}

	public static void registerErrorListener(ErrorListener lis) {
		listeners.add(lis);
	}

	public static void doError(Exception e, String msg) {
		for (ErrorListener lis : listeners) {
			lis.doError(e, msg);
		}
	}

	/**
	 * Parses an SMV file and instantiates its module main.
	 */
	public static void loadModule(String path) throws SMVParseException, IOException {
		try {
			new Parser(read(path), false).loadModule();
		} catch (Parser.ParseError e) {
			throw new SMVParseException(e.getMessage(), new SMVParsingInfo(e.line, e.col));
		}
	}

	/**
	 * Parses a spec file: its specs in order. Puts the InternalSpec of every spec and sub-spec
	 * into internals.
	 */
	public static Spec[] loadSpecFile(String path, Map<Spec, InternalSpec> internals)
			throws Exception {
		try {
			return new Parser(read(path), true).loadSpecs(internals);
		} catch (Parser.ParseError e) {
			throw new SpecParseException(e.getMessage(), e.line, e.col);
		}
	}

	private static String read(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)));
	}

	/**
	 * The instance at a dotted path from main ("main.env"), or null.
	 */
	public static Module getModule(String path) {
		String[] names = path.split("\\.");
		SMVModule m = main;
		if (m == null || !names[0].equals(m.getName())) {
			return null;
		}
		for (int i = 1; m != null && i < names.length; i++) {
			SMVModule next = null;
			for (SMVModule sub : m.getAllInstances(SMVModule.SyncStatus.SYNC)) {
				if (sub.getName().equals(names[i])) {
					next = sub;
				}
			}
			m = next;
		}
		return m;
	}

	/** b with every unprimed variable replaced by its primed twin. */
	public static BDD prime(BDD b) {
		updatePairs();
		return b.replace(primePair);
	}

	/** b with every primed variable replaced by its unprimed twin. */
	static BDD unprime(BDD b) {
		updatePairs();
		return b.replace(unprimePair);
	}

	/** The unprimed image of from ∧ trans. */
	public static BDD succ(BDD trans, BDD from) {
		BDDVarSet vars = globalUnprimeVars();
		BDD res = from.relprod(trans, vars);
		vars.free();
		BDD ret = unprime(res);
		res.free();
		return ret;
	}

	public static BDDVarSet globalUnprimeVars() {
		BDDVarSet res = factory.emptySet();
		for (int i = 0; i < factory.numberOfDomains(); i += 2) {
			res.unionWith(factory.getDomain(i).set());
		}
		return res;
	}

	private static void updatePairs() {
		if (primePair == null || pairDomains != factory.numberOfDomains()) {
			primePair = factory.makePair();
			unprimePair = factory.makePair();
			pairDomains = factory.numberOfDomains();
			for (int i = 0; i < pairDomains; i += 2) {
				primePair.set(factory.getDomain(i), factory.getDomain(i + 1));
				unprimePair.set(factory.getDomain(i + 1), factory.getDomain(i));
			}
		}
	}
}
