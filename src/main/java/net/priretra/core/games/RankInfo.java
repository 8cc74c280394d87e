package net.priretra.core.games;

/** use this interface for implemntating new rank structure
* for a new game. in case that new game is a game under JTLV but 
* a specific one (i.e. in old lib), and you want to use the same translation from an
* automata object to an array of simple state, then the only thing you should
* do in rank information is to implement rankInfoString (keeping in mind thatthis information is utilized by {@link SimpleTextAutomataDecorator}
*/
public interface RankInfo {

	/**
	* textual information describing this rank. the information should be small
	* in charachter length (not more than two lines). this information is
	* used for decorating counter strategy. it should make the strategy more
	* readable.
	*/
	public String rankInfoString();
	
	/**
	* decide if rk is a different rank than 'this'.
	* 
	* @param rk : the rank to compare to
	* @return true if rk and 'this' are the same rank. false otherwise.
	*/
	public boolean isSameRank(RankInfo rk);

}
