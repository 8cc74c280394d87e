package net.priretra.core.games.result;

/**
 * Marks a location within the source file that may be related to the
 * verification/synthesis result.
 * 
 */
public class CodeMarker {
	

	private String msg; 	//	the message to print as to the relevance of this object
	private boolean is_possitive; // 	is this is a possitive marker
	private CodeLocator loc; //	the code location of this marker.
	
	
	/**
	 * All three fields are fixed here and never changed afterwards. No null checks are made on msg
	 * or loc.
	 */
	public CodeMarker(String msg, boolean is_possitive, CodeLocator loc) {
		this.msg = msg;
		this.is_possitive = is_possitive;
		this.loc = loc;
	}
	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}
	/**
	 * @return the is_possitive
	 */
	public boolean isPossitive() {
		return is_possitive;
	}
	/**
	 * @return the loc
	 */
	public CodeLocator getLoc() {
		return loc;
	}
	
	

}
