package net.priretra.core;

/**
 * The BDD packages available for AspectLTL
 */
public enum BDDPackage {
	JTLV, CUDD, MICRO, UMICRO, BUDDY;

	/**
	 * This is shared by all compile units. The default is JTLV, and a change affects only units
	 * constructed afterwards.
	 */
	private static BDDPackage curr = JTLV;

	/**
	 * Get the current Package used
	 */
	public static BDDPackage getCurrPackage() {
		return curr;
	}

	/**
	 * Set the current package used
	 */
	public static void setCurrPackage(BDDPackage pack) {
		curr = pack;
	}

	/**
	 * @return the system name of the current package
	 */
	public static String getCurrPackageSystemName() {
		switch (curr) {
		case JTLV:
			return "jtlv";
		case CUDD:
			return "cudd";
		case MICRO:
			return "micro";
		case UMICRO:
			// UMICRO maps to "u", not to its lower-cased name.
			return "u";
		case BUDDY:
			return "buddy";
		}
		return "";
	}
}
