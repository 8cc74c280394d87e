// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.module;

import java.util.Arrays;
import java.util.Vector;

import com.github.javabdd.BDD;
import com.github.javabdd.BDDDomain;
import com.github.javabdd.BDDVarSet;

import edu.wis.jtlv.env.Env;

/**
 * An instance of an SMV module: its variables, its sub-instances, its initial condition,
 * transition relation and justice requirements.
 */
public class SMVModule extends Module {
	public enum SyncStatus { SYNC }

	private String name;
	private Vector<SMVModule> instances = new Vector<SMVModule>();
	private Vector<ModuleBDDField> fields = new Vector<ModuleBDDField>();
	private Vector<BDD> justice = new Vector<BDD>();
	private BDD ini = Env.TRUE(), tr = Env.TRUE();

	/**
	 * A new instance named name, which becomes an instance of parent (unless null).
	 */
	public SMVModule(SMVModule parent, String name) {
		this.name = name;
		if (parent != null) {
			parent.instances.add(this);
		}
	}

	public String getName() {
		return name;
	}

	/** Printing is always full here. */
	public void setFullPrintingMode(boolean full) {
	}

	/**
	 * The initial condition, the range restriction of the module's variables and the initial
	 * conditions of its instances.
	 */
	public BDD initial() {
		BDD res = ini.id();
		for (ModuleBDDField f : fields) {
			res.andWith(f.getDomain().domain());
		}
		for (SMVModule m : instances) {
			res.andWith(m.initial());
		}
		return res;
	}

	public void setInitial(BDD ini) {
		this.ini = ini;
	}

	/**
	 * The transition relation, the range restriction of the module's primed variables and the
	 * transition relations of its instances.
	 */
	public BDD trans() {
		BDD res = tr.id();
		for (ModuleBDDField f : fields) {
			res.andWith(f.prime.domain());
		}
		for (SMVModule m : instances) {
			res.andWith(m.trans());
		}
		return res;
	}

	public void conjunctTrans(BDD b) {
		tr = tr.and(b);
	}

	public void disjunctTrans(BDD b) {
		tr = tr.or(b);
	}

	public int justiceNum() {
		return justice.size();
	}

	public BDD justiceAt(int i) {
		return justice.get(i);
	}

	public void addJustice(BDD b) {
		justice.add(b);
	}

	public SMVModule[] getAllInstances(SyncStatus status) {
		return instances.toArray(new SMVModule[0]);
	}

	/**
	 * The fields in declaration order, then those added later, then those of the instances
	 * (an instance's variables are its parent's too).
	 */
	public ModuleBDDField[] getAllFields() {
		Vector<ModuleBDDField> res = new Vector<ModuleBDDField>(fields);
		for (SMVModule m : instances) {
			res.addAll(Arrays.asList(m.getAllFields()));
		}
		return res.toArray(new ModuleBDDField[0]);
	}

	/**
	 * The field named name, or null when there is none (the flag is not used here).
	 */
	public ModuleBDDField getVar(String name, boolean flag) {
		for (ModuleBDDField f : fields) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

	public BDDVarSet moduleUnprimeVars() {
		BDDVarSet res = Env.TRUE().getFactory().emptySet();
		for (ModuleBDDField f : getAllFields()) {
			res.unionWith(f.getDomain().set());
		}
		return res;
	}

	public BDDVarSet modulePrimeVars() {
		BDDVarSet res = Env.TRUE().getFactory().emptySet();
		for (ModuleBDDField f : getAllFields()) {
			res.unionWith(f.prime.set());
		}
		return res;
	}

	public BDD succ(BDD from) {
		return Env.succ(trans(), from);
	}

	/** Adds a fresh boolean variable (with its primed twin). */
	public ModuleBDDField addVar(String name) {
		return addVar(name, 2);
	}

	/**
	 * Adds a fresh variable of size values (with its primed twin); the two domains are created
	 * together, so their bits are interleaved and the primed one has the next index.
	 */
	public ModuleBDDField addVar(String name, int size) {
		BDDDomain[] d = Env.TRUE().getFactory().extDomain(new long[] { size, size });
		ModuleBDDField f = new ModuleBDDField(name, d[0], d[1]);
		fields.add(f);
		return f;
	}
}
