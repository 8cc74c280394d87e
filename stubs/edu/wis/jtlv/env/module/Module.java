// Stand-in for the missing edu.wis.jtlv library: only what this project calls.
package edu.wis.jtlv.env.module;

/**
 * Base of the modules.
 */
public abstract class Module {
}
