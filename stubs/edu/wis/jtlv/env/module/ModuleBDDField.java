// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.module;

import com.github.javabdd.BDDDomain;

/**
 * A variable of a module: its unprimed domain and its primed twin.
 */
public class ModuleBDDField {
	private String name;
	private BDDDomain dom;
	BDDDomain prime;

	ModuleBDDField(String name, BDDDomain dom, BDDDomain prime) {
		this.name = name;
		this.dom = dom;
		this.prime = prime;
	}

	public String getName() {
		return name;
	}

	public BDDDomain getDomain() {
		return dom;
	}
}
