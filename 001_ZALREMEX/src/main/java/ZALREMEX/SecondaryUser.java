package ZALREMEX;

import java.util.TreeMap;
import java.util.Vector;

/********** SecondaryUser **********/

public class SecondaryUser {
	
	
	TreeMap<Integer,Integer> fUifMap=new TreeMap<Integer,Integer>(); 
	int nT; // Number of time Slots
	
	//Frequency availability Vectors
	Vector<Integer> T1=new Vector<Integer>();
	Vector<Integer> T2=new Vector<Integer>(); 
	Vector<Integer> T3=new Vector<Integer>(); 
	Vector<Integer> T4=new Vector<Integer>(); 
	Vector<Integer> T5=new Vector<Integer>(); 
	Vector<Integer> T6=new Vector<Integer>(); 
	Vector<Integer> T7=new Vector<Integer>(); 
	Vector<Integer> T8=new Vector<Integer>(); 
	Vector<Integer> T9=new Vector<Integer>(); 
	Vector<Integer> T10=new Vector<Integer>(); 
	
	Vector<Integer> assignedFMap=new Vector<Integer>();
	Vector<Integer> excessFMap=new Vector<Integer>(); // For excess Frequencies:: if nT <= number of Frequencies assigned
	int maxUifF=-1;
	int bidF, bidValue;
	boolean wonTheAuction=false;
	boolean sonDis=false; // Son Disturbance
	boolean lastFreqAuctioned=false;
	
	/**
	 * t limits both assignedFMap and each T vector to t entries.
	 */
	SecondaryUser(int t) {
		
		nT=t;
	}
	
	/**
	 * Keeps only the highest-Uif frequency in assignedFMap and moves every other assigned
	 * frequency to excessFMap.
	 */
	public void seperateMaxUifF() {
		
		int resultUif=-1,result=-1;
		
		// A single frequency is taken as the maximum without looking up its Uif.
		if (assignedFMap.size()==1) {
			maxUifF=assignedFMap.elementAt(0);
			return;
		}
		
		for (int i=0; i<assignedFMap.size(); i++) {
			// Strict > keeps the first of equal Uif values. Every assigned frequency needs an
			// entry in fUifMap, or unboxing the null fails.
			if (fUifMap.get(assignedFMap.elementAt(i))>resultUif) {
				result=assignedFMap.elementAt(i);
				resultUif=fUifMap.get(assignedFMap.elementAt(i));
			}
			
		}
		
		// An empty assignedFMap leaves maxUifF unchanged.
		if (result!=-1) maxUifF=result;
		else return;
		
		for (int i=0; i<assignedFMap.size(); i++) {
			if (assignedFMap.elementAt(i)!=maxUifF) {
				excessFMap.add(assignedFMap.elementAt(i));
				assignedFMap.removeElementAt(i);
				// Step back because the removal shifted the next element into slot i.
				i--;
			}
		}
		
	}
	
	/**
	 * Before the last auction, each assigned frequency goes into all ten slot vectors. After it,
	 * only maxUifF goes into T1.
	 */
	public void addAssignedFToTVectors() { 
		// Put the assigned frequencies in the time slot vectors T1-T10
		
		if (lastFreqAuctioned==false) {
			for (int i=0; i<assignedFMap.size(); i++) {
				addT1(assignedFMap.elementAt(i));
				addT2(assignedFMap.elementAt(i));
				addT3(assignedFMap.elementAt(i));
				addT4(assignedFMap.elementAt(i));
				addT5(assignedFMap.elementAt(i));
				addT6(assignedFMap.elementAt(i));
				addT7(assignedFMap.elementAt(i));
				addT8(assignedFMap.elementAt(i));
				addT9(assignedFMap.elementAt(i));
				addT10(assignedFMap.elementAt(i));
			}
		} else {
			addT1(maxUifF);
		}
	}
	
	/**
	 * Keeps at most nT frequencies. When full, the one with the lowest Uif among the assigned ones
	 * and f goes to excessFMap.
	 */
	void addF(int f) {
		
		if (assignedFMap.size()>=nT) {
			// Example: nT=2, assigned {3 (Uif 5), 7 (Uif 2)}, f=9 (Uif 4). 7 is the lowest, so it
			// goes to excess and assigned becomes {3, 9}.
			int excessF=f, tempUif=fUifMap.get(f), removeElement=1000;
			for (int i=0; i<assignedFMap.size(); i++) {
				// Strict <: if f ties with the lowest assigned frequency, f is the one put in
				// excess.
				if (tempUif>fUifMap.get(assignedFMap.elementAt(i))) {
					tempUif=fUifMap.get(assignedFMap.elementAt(i));
					excessF=assignedFMap.elementAt(i);
					removeElement=i;
				}					
				
			}
			
			excessFMap.add(excessF);
			if (excessF!=f) {
				// Appending before removing keeps removeElement pointing at the same element.
				assignedFMap.add(f);
				assignedFMap.removeElementAt(removeElement);
			}
			
		} else 
			assignedFMap.add(f);
		
	}
	
	public void addFUif(int f, int Uif) {
		fUifMap.put(f, Uif);
	}
	
	
	public int getUifOfF(int f) {
		return fUifMap.get(f);
	}
	
	
	/////// GETTERS & SETTERS ///////
	
	public Vector<Integer> getAssignedFMap() {
		
		// Prints the contents of T1..T10 as a side effect of every call.
		System.out.print(" T1: ");
		for(int i=0; i<T1.size(); i++)
			System.out.print(T1.elementAt(i) +",");
		
		System.out.print(" T2: ");
		for(int i=0; i<T2.size(); i++)
			System.out.print(T2.elementAt(i) +",");
		
		System.out.print(" T3: ");
		for(int i=0; i<T3.size(); i++)
			System.out.print(T3.elementAt(i) +",");
		
		System.out.print(" T4: ");
		for(int i=0; i<T4.size(); i++)
			System.out.print(T4.elementAt(i) +",");
		
		System.out.print(" T5: ");
		for(int i=0; i<T5.size(); i++)
			System.out.print(T5.elementAt(i) +",");
		
		System.out.print(" T6: ");
		for(int i=0; i<T6.size(); i++)
			System.out.print(T6.elementAt(i) +",");
		
		System.out.print(" T7: ");
		for(int i=0; i<T7.size(); i++)
			System.out.print(T7.elementAt(i) +",");
		
		System.out.print(" T8: ");
		for(int i=0; i<T8.size(); i++)
			System.out.print(T8.elementAt(i) +",");
		
		System.out.print(" T9: ");
		for(int i=0; i<T9.size(); i++)
			System.out.print(T9.elementAt(i) +",");
		
		System.out.print(" T10: ");
		for(int i=0; i<T10.size(); i++)
			System.out.print(T10.elementAt(i) +",");
		
		System.out.println(" ");
		
		return assignedFMap;
	}
	public void setAssignedFMap(Vector<Integer> assignedFMap) {
		this.assignedFMap = assignedFMap;
	}
	public Vector<Integer> getExcessFMap() {
		return excessFMap;
	}
	public void setExcessFMap(Vector<Integer> excessFMap) {
		this.excessFMap = excessFMap;
	}
	public int getBidF() {
		return bidF;
	}
	public void setBidF(int bidF) {
		this.bidF = bidF;
		// Refreshes bidValue from fUifMap, so bidF needs an entry there. A later setBidValue
		// overrides this.
		bidValue=fUifMap.get(bidF);
	}

	public int getBidValue() {
		return bidValue;
	}

	public void setBidValue(int bidValue) {
		this.bidValue = bidValue;
	}
	
	public void addT1(int f) {
		
		T1.add(f);
	}
	
	public void addT2(int f) {
		
		T2.add(f);
	}
	
	public void addT3(int f) {
		
		T3.add(f);
	}
	
	public void addT4(int f) {
		
		T4.add(f);
	}
	
	public void addT5(int f) {
		
		T5.add(f);
	}
	public void addT6(int f) {
			
			T6.add(f);
	}
	
	public void addT7(int f) {
		
		T7.add(f);
	}
	
	public void addT8(int f) {
		
		T8.add(f);
	}
	
	public void addT9(int f) {
			
		T9.add(f);
	}
	
	public void addT10(int f) {
			
		T10.add(f);
	}
	
	public boolean isT1Aavailable() { 
		// Whether T1 is available or not.
		// nT is the number of time slots and T1.size() the frequencies allotted to the Secondary user.
		if (nT-T1.size()>0) return true;
		return false;
	}
	
	public boolean isT2Aavailable() { 
		// Whether T2 is available or not.
		// nT is the number of time slots and T2.size() the frequencies allotted to the Secondary user.
		
		if (nT-T2.size()>0) return true;
		return false;
	}
	
	public boolean isT3Aavailable() { 
		// Whether T3 is available or not.
		// nT is the number of time slots and T3.size() the frequencies allotted to the Secondary user.
		
		if (nT-T3.size()>0) return true;
		return false;
	}
	
	public boolean isT4Aavailable() { 
		// Whether T4 is available or not.
		// nT is the number of time slots and T4.size() the frequencies allotted to the Secondary user.
		
		if (nT-T4.size()>0) return true;
		return false;
	}
	
	public boolean isT5Aavailable() { 
		// Whether T5 is available or not.
		// nT is the number of time slots and T5.size() the frequencies allotted to the Secondary user.
		
		if (nT-T5.size()>0) return true;
		return false;
	}
	
	public boolean isT6Aavailable() { 
		// Whether T6 is available or not.
		// nT is the number of time slots and T6.size() the frequencies allotted to the Secondary user.
		
		if (nT-T6.size()>0) return true;
		return false;
	}
	
	public boolean isT7Aavailable() { 
		// Whether T7 is available or not.
		// nT is the number of time slots and T7.size() the frequencies allotted to the Secondary user.
		
		if (nT-T7.size()>0) return true;
		return false;
	}
	
	public boolean isT8Aavailable() { 
		// Whether T8 is available or not.
		// nT is the number of time slots and T8.size() the frequencies allotted to the Secondary user.
		
		if (nT-T8.size()>0) return true;
		return false;
	}
	
	public boolean isT9Aavailable() { 
		// Whether T9 is available or not.
		// nT is the number of time slots and T9.size() the frequencies allotted to the Secondary user.
		
		if (nT-T9.size()>0) return true;
		return false;
	}
	
	public boolean isT10Aavailable() { 
		// Whether T10 is available or not.
		// nT is the number of time slots and T10.size() the frequencies allotted to the Secondary user.
		
		if (nT-T10.size()>0) return true;
		return false;
	}
	
	public boolean isWonTheAuction() {
		return wonTheAuction;
	}
	
	public void setWonTheAuction(boolean wonTheAuction) {
		this.wonTheAuction = wonTheAuction;
	}
	
	/**
	 * Sums Uif over every entry of T1..T10. A frequency held in several vectors counts once per
	 * vector. For example, Uif 4 in all ten adds 40.
	 */
	public Double calculateThroughput() {
		Double throughput=0.0;
		
		for (int i=0; i<T1.size(); i++)
			throughput+= fUifMap.get(T1.elementAt(i));
		for (int i=0; i<T2.size(); i++)
			throughput+= fUifMap.get(T2.elementAt(i));
		for (int i=0; i<T3.size(); i++)
			throughput+= fUifMap.get(T3.elementAt(i));
		for (int i=0; i<T4.size(); i++)
			throughput+= fUifMap.get(T4.elementAt(i));
		for (int i=0; i<T5.size(); i++)
			throughput+= fUifMap.get(T5.elementAt(i));
		for (int i=0; i<T6.size(); i++)
			throughput+= fUifMap.get(T6.elementAt(i));
		for (int i=0; i<T7.size(); i++)
			throughput+= fUifMap.get(T7.elementAt(i));
		for (int i=0; i<T8.size(); i++)
			throughput+= fUifMap.get(T8.elementAt(i));
		for (int i=0; i<T9.size(); i++)
			throughput+= fUifMap.get(T9.elementAt(i));
		for (int i=0; i<T10.size(); i++)
			throughput+= fUifMap.get(T10.elementAt(i));
			
		return throughput;
	}
	
	public boolean isLastFreqAuctioned() {
		return lastFreqAuctioned;
	}
	
	public void setLastFreqAuctioned(boolean lastFreqAuctioned) {
		this.lastFreqAuctioned = lastFreqAuctioned;
	}

	public int getMaxUifF() {
		return maxUifF;
	}

	public void setMaxUifF(int maxUifF) {
		this.maxUifF = maxUifF;
	}
	

}
