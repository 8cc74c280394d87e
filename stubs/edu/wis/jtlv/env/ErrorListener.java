// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env;

/**
 * Receives the errors reported through Env.doError.
 */
public interface ErrorListener {
	void doError(Exception e, String msg);
}
