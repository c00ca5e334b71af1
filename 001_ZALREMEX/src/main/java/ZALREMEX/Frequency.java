/*
 * Tracks which time slots of one frequency are occupied and holds (SU number, Uif) tuples for it.
 * addTimeSlots must run before any slot method, and slots are numbered from 1.
 */
package ZALREMEX;

import java.util.Vector;

/******* Frequency
 *******/

public class Frequency {
	
	
	private Vector<Tuple> SUMap=new Vector<Tuple>();
	private Integer[] timeSlotMap;
	
	public void addTimeSlots(int t) {
		
		// Length t+1 lets slots 1..t be indexed directly; entry 0 stays null.
		timeSlotMap=new Integer[t+1];
		for (int i=1; i<timeSlotMap.length; i++)
			timeSlotMap[i]=0;
	}
	
	public int findNextAvailableSlot() {
		
		for (int i=1; i<timeSlotMap.length; i++)
			if (!isTimeSlotOccupied(i)) return i;
		
		// 0 means every slot is occupied, since real slots start at 1.
		return 0;
	}
	
	public boolean isTimeSlotOccupied(int t) {
		
		if (timeSlotMap[t]==0)
			return false;
		else
			return true;
	}
	
	public void makeTimeSlotOccupied(int t) {
		
		timeSlotMap[t]=1;
		
	}
	
	public void addUif(int SUNo, int UifValue) {
		
		Tuple newTuple=new Tuple(SUNo, UifValue);
		SUMap.add(newTuple);
	}
	
	public int getUif(int SUNo) {
		
		for (int i=0; i<SUMap.size(); i++)
				if (SUMap.elementAt(i).getSUorF()==SUNo) return SUMap.elementAt(i).getUif();
			
		return 0;
	}
	
	/**
	 * Returns the tuple with the index-th highest Uif by removing the maximum from a copy on each
	 * pass: Uifs 5,9,7 with index 2 give 7.
	 */
	public Tuple getMaxSU(int index) {
		
		Vector<Tuple> SUMapCopy=new Vector<Tuple>();
		
		for (int i=0; i<SUMap.size(); i++) 
			SUMapCopy.add(SUMap.elementAt(i));
		
		Tuple result=null;
		for (int k=0; k<index; k++) {
			
		 int temp=Integer.MIN_VALUE,elemAt=0;
		
			for (int j=0; j<SUMapCopy.size(); j++) {
		
				if (SUMapCopy.elementAt(j).getUif()>temp) {
					temp=SUMapCopy.elementAt(j).getUif();
					elemAt=j;
					result=SUMapCopy.elementAt(j);
				}	
			}
			
			SUMapCopy.removeElementAt(elemAt);
			
		}
		
		return result;
	
	}
	

}
