/*
 * Turns an automaton into the source text of a standalone Java class that can be run from a
 * console. It wraps another AutomataI, passes building and lookup calls straight to it, and adds
 * output only in the printing methods. preString writes imports, the class header, a main method
 * and a copied template; midString writes static initializers and each state's own code;
 * postString closes the class. The static monitor flag and the env and sys modules must be set
 * through the setup methods before printing, because midString hands them to both state decorator
 * classes and reads the module fields directly.
 */
package net.priretra.core.games.result;

import edu.wis.jtlv.env.Env;
import edu.wis.jtlv.env.module.ModuleBDDField;
import edu.wis.jtlv.env.module.SMVModule;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.URL;
import java.util.Vector;

import net.priretra.core.games.RankInfo;
import com.github.javabdd.BDD;
import com.github.javabdd.BDDDomain;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * the class is used to decorate an {@link net.priretra.core.games.result.AutomataImpl} instance with
 * some more java code, so it can be executed later with a simple console
 * running interface.
 */
public class SimpleJavaAutomataDecorator implements AutomataI {
	/**
	 * The name of the generated class; the first constructor gives "GeneratedAutomaton".
	 */
	protected String javaName;
	/**
	 * Wrapped automaton; each printing section first calls the same section on it, so its output
	 * comes before this class's output in pre, mid and post.
	 */
	protected AutomataI inst;
	
	/**
	 * creates a new instance of {@link net.priretra.core.games.result.AutomataImpl}.
	 * this class then is wrapped using a {@link net.priretra.core.games.result.SimpleJavaAutomataDecorator}
	 * instance, for it to later be used.
	 * 
	 * @param kind
	 * 			the strategy kind.
	 * @param ini
	 * 			the initial states BDD.
	 */
	public SimpleJavaAutomataDecorator(StrategyType kind, BDD ini) {
		// Builds the default automaton for the given kind and initial states and wraps it under
		// the fixed class name set next.
		inst = AutomataImpl.build_default_automata(kind, ini);
		javaName = "GeneratedAutomaton";
	}
	
	/**
	 * create a new instance, with the name required, and the instance to work on.
	 * 
	 * @param file_name
	 * 			the intended .java name of this automata.
	 * @param to_wrap
	 * 			an instance to wrap up.
	 */
	public SimpleJavaAutomataDecorator(String file_name, AutomataI to_wrap) {
		this.javaName = file_name;
		this.inst = to_wrap;
	}
	
	/**
	 * Building, decorating and lookup calls here, and the timing and marker calls at the end, go
	 * to the wrapped automaton unchanged.
	 */
	@Override
	public void decorate_automata_states(StateI[] dec) {
		inst.decorate_automata_states(dec);
	}
	
	@Override
	public StateI build_state(boolean ini, BDD state, RankInfo just) {
		return inst.build_state(ini, state, just);
	}
	
	@Override
	public int build_and_add_state_succ(StateI from, BDD state, RankInfo just) {
		return inst.build_and_add_state_succ(from, state, just);
	}
	
	@Override
	public Vector<StateI> get_states() {
		return this.inst.get_states();
	}
	
	@Override
	public StateI get_state(int idx) {
		return this.inst.get_state(idx);
	}
	
	@Override
	public int get_num_of_states() {
		return this.inst.get_num_of_states();
	}
	
	/**
	 * Shared by all instances; it is copied into both state decorator classes during midString
	 * before any state prints, so a change takes effect on the next print.
	 */
	private static boolean with_pure_monitors = false;
	
	/**
	 * decide if the environment should include only inputs, or not. <br/>
	 * this refers to monitor translation values.
	 * 
	 * @param set
	 * 			true to include env monitor translations.
	 */
	public static void setup_monitor_print(boolean set) {
		SimpleJavaAutomataDecorator.with_pure_monitors= set;
	}
	
	/**
	 * Also shared by all instances; writeCodeSnippetStaticInitiation calls getAllFields on both,
	 * so they have to be set before midString runs.
	 */
	private static SMVModule env = null, sys = null;
	/**
	 * setup the environment and system modules,
	 * so they can be used for later extraction of
	 * jtlv variables.
	 * 
	 * @param set_env
	 * 			the environment jtlv instance.
	 * @param set_sys
	 * 			the system jtlv instance.
	 */
	public static void setup_smv_environment(SMVModule set_env, SMVModule set_sys) {
		SimpleJavaAutomataDecorator.env = set_env;
		SimpleJavaAutomataDecorator.sys = set_sys;
	}
	
	@Override
	public String toString() {
		// Renders into an in-memory buffer through the PrintStream version, so both toString forms
		// give the same text; the bytes are decoded with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.toString(ps);
		return baos.toString();
	}

	@Override
	public void toString(PrintStream out) {
		// The sections must run in this order, since preString opens the class body and postString
		// closes it.
		this.preString(out);
		this.midString(out);
		this.postString(out);
	}
	
	@Override
	public void preString(PrintStream out) {
		this.inst.preString(out);
		writeCodeSnippetImport(out);
		out.println();
		out.println("public class " + this.javaName + " {");

    	// The first state's decorator type picks the generated entry point: debug states get a
    	// main that calls debug, any other kind gets one that calls run. This needs at least one
    	// state, because get_state(0) is read.
    	if (this.get_state(0) instanceof SimpleJavaDebStateDecorator) {
    		writeCodeSnippetMainDebug(out, true);
    	} else {
    		writeCodeSnippetMainRun(out, true);
    	}
    	out.println();

		// The template text is pasted verbatim into the class body after main.
		writeCodeSnippetFromTemplate(out);
		out.println();
	}
	
	@Override
	public void midString(PrintStream out) {
		this.inst.midString(out);
		Vector<StateI> aut = this.get_states();
		// The state decorator classes keep their own static copies of the flag and modules, so
		// they are pushed here before the loop below prints the states that read them.
		SimpleJavaSynStateDecorator.setup_monitor_print(SimpleJavaAutomataDecorator.with_pure_monitors);
		SimpleJavaDebStateDecorator.setup_monitor_print(SimpleJavaAutomataDecorator.with_pure_monitors);
		SimpleJavaSynStateDecorator.setup_smv_environment(SimpleJavaAutomataDecorator.env, SimpleJavaAutomataDecorator.sys);
		SimpleJavaDebStateDecorator.setup_smv_environment(SimpleJavaAutomataDecorator.env, SimpleJavaAutomataDecorator.sys);
		if (this.get_states().get(0) instanceof SimpleJavaSynStateDecorator)
			out.println(T1);
    	// Emitted static blocks run in textual order when the generated class loads, so this class
    	// registry block runs before the input, output and initials block written next.
    	writeCodeStaticInit(out, this.javaName);
		out.println(T1 + "// //////////////////////////////////////");
		out.println(T1 + "// //////////////////////////////////////");
		out.println(T1 + "// //////////////////////////////////////");
		out.println(T1 + "// relevant instantiation");
		writeCodeSnippetStaticInitiation(out, aut);
		out.println();
		// Each state prints its own nested class; the debug state decorator names its class
		// DebState followed by the state id, the prefix the registry block scans for.
		for (int i = 0; i < aut.size(); i++) {
			aut.get(i).toString(out);
			out.println();
		}

		out.println(T1 + "// //////////////////////////////////////");
		out.println(T1 + "// //////////////////////////////////////");
		out.println(T1 + "// //////////////////////////////////////");
	}
	
	@Override
	public void postString(PrintStream out) {
		this.inst.postString(out);
		out.println("}");
	}
	
	/**
	 * Indentation prefixes for the emitted code, from one to six tabs deep.
	 */
	private static String 
			T1="\t", T2="\t\t", 
			T3="\t\t\t", T4="\t\t\t\t", 
			T5="\t\t\t\t\t", T6="\t\t\t\t\t\t";
	/**
	 * The template is looked up in the "net.priretra.core" bundle; if it cannot be found, url is null
	 * and the call below throws, which the catch blocks do not handle. Read errors are only
	 * printed, so the generated code is then left without the template.
	 */
	private static void writeCodeSnippetFromTemplate(PrintStream out) {
		try {
			Path p = new Path("resources/javaStaticCode");
			Bundle bun = Platform.getBundle("net.priretra.core");
			URL url = FileLocator.find(bun, p, null);
			InputStreamReader isr = new InputStreamReader(url.openStream());
			LineNumberReader lnr = new LineNumberReader(isr);
			// Copies the template line by line until readLine returns null.
			for (String line = lnr.readLine(); line != null; line = lnr.readLine())
				out.println(line);
			lnr.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void writeCodeSnippetImport(PrintStream out) {
        // Fixed import list for the generated source; the emitted main uses FileInputStream and
        // the registry block uses Vector.
        out.println("import java.util.Vector;");
        out.println("import java.io.BufferedReader;");
        out.println("import java.io.IOException;");
        out.println("import java.io.PrintStream;");
        out.println("import java.io.InputStream;");
        out.println("import java.io.InputStreamReader;");
        out.println("import java.io.FileInputStream;");
        out.println("import java.io.OutputStream;");
	}
	
	private static String getArrayStringForDomains(BDDDomain dom) {
    	String ret = "new String[] { ";
    	// Emits one quoted element name per domain value from 0 to size minus one, taken from
    	// Env.stringer. The trailing comma after the last entry is legal in a Java array
    	// initializer, so a domain of size 2 yields new String[] { "x", "y", }, and a domain of
    	// size 0 yields new String[] { }.
    	for (int i = 0; i < dom.size().intValue(); i++) 
    		ret += "\"" + Env.stringer.elementName(dom, new BigInteger("" + i)) + "\", ";
		ret += "}";
		return ret;
	}
	
	private static void writeCodeSnippetStaticInitiation(PrintStream out, Vector<StateI> aut) {
		ModuleBDDField[] all_fields;
		out.println(T1 + "static {");
		out.println(T2 + "// adding input variables");
		all_fields = env.getAllFields();
		for (int i = 0; i < all_fields.length; i++) {
			// Each environment field becomes one input entry holding its name and the names of all
			// its values; the next loop does the same for system fields as outputs.
			out.println(T2 + "inputs.add(new AspectLTLType(\"" + all_fields[i].getName() + "\", " + getArrayStringForDomains(all_fields[i].getDomain()) + "));");
		}
		out.println();
		out.println(T2 + "// adding output variables");
		all_fields = sys.getAllFields();
		for (int i = 0; i < all_fields.length; i++) {
			out.println(T2 + "outputs.add(new AspectLTLType(\"" + all_fields[i].getName() + "\", " + getArrayStringForDomains(all_fields[i].getDomain()) + "));");
		}
		out.println();
		out.println(T2 + "// adding initials");
		for (int i = 0; i < aut.size(); i++) {
			StateI st = aut.get(i);
			// Only states flagged initial are registered, by id, through getInstanceFor in the
			// generated class.
			if (st.get_is_ini()) 
				out.println(T2 + "initials.add(getInstanceFor(" + st.get_id() + "));");
		}
		out.println(T1 + "}");
	}
	
	private static void writeCodeSnippetMainRun(PrintStream out, boolean suggest) {
		out.println(T1 + "public static void main(String[] args) throws Exception {");
		// The generated main reads from the file named after -i when given exactly two arguments,
		// and otherwise from standard input; suggest is written in as a literal true or false.
		out.println(T2 + 	"if ((args.length == 2) && args[0].equals(\"-i\")) {");
		out.println(T3 + 	"FileInputStream fis = new FileInputStream(args[1]);");
		out.println(T3 + 	"run(fis, System.out, "+ suggest + ");");
		out.println(T2 + 	"} else {");
		out.println(T3 + 	"run(System.in, System.out, " + suggest + ");");
		out.println(T2 + 	"}");
		out.println(T1 + "}");
	}
	
	private static void writeCodeSnippetMainDebug(PrintStream out, boolean suggest) {
    	out.println(T1 + "public static void main(String[] args) throws Exception {");
    	out.println(T2 + 	"if ((args.length == 2) && args[0].equals(\"-i\")) {");
    	out.println(T3 + 	"FileInputStream fis = new FileInputStream(args[1]);");
    	out.println(T3 + 	"debug(fis, System.out, " + suggest + ");");
    	out.println(T2 + 	"} else {");
    	out.println(T3 + 	"debug(System.in, System.out, " + suggest + ");");
    	out.println(T2 + 	"}");
    	out.println(T1 + "}");
	}
	
	/**
	 * For each nested class named SynStateN or DebStateN, the generated block parses N from the
	 * text after the eight-character prefix. It pads the matching class vector, together with
	 * artifact or debugger, with nulls up to index N, then stores the class there. For example, if
	 * DebState3 is seen first, deb_clazzez grows from 0 to 4 entries and index 3 is filled,
	 * leaving 0 to 2 null until their classes are met. A suffix that is not a number makes
	 * parseInt throw while the class loads.
	 */
	private static void writeCodeStaticInit(PrintStream out, String javaName) {
		out.println(T1 + "static {");
		out.println(T2 + 	"syn_clazzez = new Vector<Class<? extends AbstractSynState>>();");
		out.println(T2 + 	"deb_clazzez = new Vector<Class<? extends AbstractDebState>>();");
		out.println(T2 + 	"for (Class<?> clazz : " + javaName + ".class.getDeclaredClasses()) {");
		out.println(T3 + 	"String name = clazz.getSimpleName();");
		out.println(T3 + 	"if (name.startsWith(\"SynState\")) {");
		out.println(T4 + 		"int idx = Integer.parseInt(name.substring(8));");
		out.println(T4 + 		"for (int i = syn_clazzez.size(); i < idx+1; i++) {");
		out.println(T5 + 			"syn_clazzez.add(null);");
		out.println(T5 + 			"artifact.add(null);");
		out.println(T4 + 		"}");
		out.println(T4 + 		"syn_clazzez.setElementAt(");
		out.println(T6 + 				"clazz.asSubclass(AbstractSynState.class), idx);");
		out.println(T3 + 	"} else if (name.startsWith(\"DebState\")) {");
		out.println(T4 + 		"int idx = Integer.parseInt(name.substring(8));");
		out.println(T4 + 		"for (int i = deb_clazzez.size(); i < idx+1; i++) {");
		out.println(T5 + 			"deb_clazzez.add(null);");
		out.println(T5 + 			"debugger.add(null);");
		out.println(T4 + 		"}");
		out.println(T4 + 		"deb_clazzez.setElementAt(");
		out.println(T6 + 				"clazz.asSubclass(AbstractDebState.class), idx);");
		out.println(T3 + 	"}");
		out.println(T2 + 	"}");
		out.println(T1 + "}");
	}
	
	/**
	 * Construction time is stored on and read from the wrapped automaton only.
	 */
	@Override
	public void set_construction_time(long time) {
		this.inst.set_construction_time(time);
	}
	
	@Override
	public long get_construction_time() {
		return this.inst.get_construction_time();
	}
	
	@Override
	public void calculate_markers() {
		this.inst.calculate_markers();
	}
	
	@Override
	public Vector<CodeMarker> getMarkers() {
		return this.inst.getMarkers();
	}
}
