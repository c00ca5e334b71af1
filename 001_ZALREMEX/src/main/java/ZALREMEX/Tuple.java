/*
 * Mutable pair of an int key, an SU or frequency number, and its Uif value; Frequency uses it to
 * store each SU's Uif.
 */
package ZALREMEX;

/************** Tuple to store <k,v> here <SU or F,Uif> **************/

public class Tuple {
	
	private int SUorF;
	private int Uif;
	
	public Tuple() {
		
	}
	
	public Tuple(int SUorF, int Uif) {
		this.SUorF = SUorF;
		this.Uif = Uif;
	}
	

	public void setSUorF(int SUorF) {
		this.SUorF = SUorF;
	}

	public int getSUorF() {
		return SUorF;
	}

	public void setUif(int Uif) {
		this.Uif = Uif;
	}

	public int getUif() {
		return Uif;
	}
	

}
