/*
 * Declares printing hooks for decorated objects. AutomataImpl's toString(PrintStream) calls
 * preString, midString and postString in that order.
 */
package net.priretra.core.games.result;

import java.io.PrintStream;

//-----------------------------------------------------------------------------
public interface DecoratedObjectI {
	//-----------------------------------------------------------------------------
	
	public String toString();
	public void toString(PrintStream out);
	
	public void preString(PrintStream out);	
	public void midString(PrintStream out);
	public void postString(PrintStream out);
}
