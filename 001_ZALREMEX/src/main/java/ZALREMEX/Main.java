/*
 * Runs a batch of spectrum-sharing simulations that are listed in a format file and appends one
 * line of results per simulation to OUTPUTS/Results.txt. For each schedule, main builds the SU and
 * frequency maps from nSU lines of the input file. It gives each frequency to one SU and finds the
 * SUs that got none. It then auctions excess frequencies to those starving SUs in up to three
 * rounds through putTsIntoAuction, which drives makeAuction slot by slot. After that it sells what
 * is left in each of the ten slot lists to all available SUs, and sums per-SU throughput into an
 * average per schedule and slot.
 */
package ZALREMEX;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

/**
 * All state lives in local variables of main and is passed to the static helpers by reference, so
 * a helper changes the caller's maps and frequency lists in place.
 */
public class Main {

	
	
	/**
	 * Relative name, so the properties file is looked up in the process working directory.
	 */
	private static final String COG_SCH_CONFIG_FILE = "cogSch.properties";
	public static void main(String[] args) {
		
		PrintWriter plotout = null;
		try{
			//Load the configuration
			Properties props = new Properties();
			FileInputStream configStream = new FileInputStream(COG_SCH_CONFIG_FILE);
			props.load(configStream);
			configStream.close();
			
			// Both paths are joined to other names without a separator, so inputFormatFilePath
			// must end with a path separator for OUTPUTS/ and INPUTS/ to resolve under it.
			String inputFormatFilePath = props.getProperty("inputFormatFilePath");
			String inputFormatFile = props.getProperty("inputFormatFile"); 
			
			String outfileName    = "Results.txt";
			String outFilePath   =  inputFormatFilePath+"OUTPUTS/"+outfileName;

			// Opened in append mode, so each run adds its lines below those of earlier runs
			// instead of replacing them.
			FileWriter plotrfstream = new FileWriter(outFilePath,true);
            plotout = new PrintWriter(plotrfstream);
            
			//Open "inputFormatFile" which lists the simulations to run
			FileInputStream fstreamBest = new FileInputStream(inputFormatFilePath+inputFormatFile);
			DataInputStream inBest      = new DataInputStream(fstreamBest);
			BufferedReader brBest       = new BufferedReader(new InputStreamReader(inBest));
			
			String properties;
			// Splits on runs of spaces only; a tab, or a leading space that yields an empty first
			// token, makes parseInt throw, and the outer catch then ends the whole batch.
			String delims             = "[ ]+";
			
			// Each line describes one simulation: SU count, frequency count, a value passed to
			// every SecondaryUser, input file name without ".txt", the optimal throughput, and the
			// number of schedules.
			while ((properties = brBest.readLine()) != null){
				 
				String[] propertiesArray = properties.split(delims);
				int nSU                  =  Integer.parseInt(propertiesArray[0]);
				int nF                    =  Integer.parseInt(propertiesArray[1]);
				int nT                   =  Integer.parseInt(propertiesArray[2]);
				String infileName        =  propertiesArray[3]+".txt";
				Double optimalThroughput    =  Double.parseDouble(propertiesArray[4]);
				int  scheduleCountNo     =  Integer.parseInt(propertiesArray[5]);
				// Ten slots per frequency; this count must match the ten fixed lists T1 to T10 and
				// the ten addT/isTAavailable pairs used below.
				int timeSlot = 10;
				
				//Input file of this simulation
				String inFilePath =  inputFormatFilePath+"INPUTS/"+infileName;
				
				// The results line is built with print and ended only by the println after all
				// schedules, so a failure part way leaves a partial line in the file.
				plotout.print( " File: "+infileName );  
				plotout.print( " N: "+nSU );
				plotout.print(" F: "+nF);
				plotout.print(" A: "+nT);
				plotout.print(" ScheduleCount: "+scheduleCountNo);	
				plotout.print(" OptimalT: "+optimalThroughput);
				
				Double totalThroughput = 0.0;
				
				
				// The input file is opened once per simulation and read on across schedules: each
				// schedule consumes the next nSU lines, so the file needs scheduleCountNo × nSU
				// lines.
				FileInputStream fstream = new FileInputStream(inFilePath);
	            DataInputStream in      = new DataInputStream(fstream);
	            BufferedReader br       = new BufferedReader(new InputStreamReader(in));
	                     

				
				for (int scheduleCount = 0; scheduleCount < scheduleCountNo; scheduleCount++){
					
					// A fresh state per schedule, keyed 1..nSU and 1..nF. StarvingSUVector holds
					// the same SecondaryUser objects as SUVector, so wins recorded while
					// auctioning starving SUs also show up in SUVector.
					TreeMap<Integer, SecondaryUser> SUVector       = new   TreeMap<Integer, SecondaryUser>();
	 	 	        TreeMap<Integer, SecondaryUser> StarvingSUVector       = new   TreeMap<Integer, SecondaryUser>();
					TreeMap<Integer, Frequency> frequencies = new   TreeMap<Integer, Frequency>();
					
					// Tn holds the frequency numbers on offer in slot n; makeAuction removes each
					// one it sells, so an empty list means nothing is left to sell in that slot.
					Vector<Integer> T1 = new Vector<Integer>();
					Vector<Integer> T2 = new Vector<Integer>();
					Vector<Integer> T3 = new Vector<Integer>();
					Vector<Integer> T4 = new Vector<Integer>();
					Vector<Integer> T5 = new Vector<Integer>();
					Vector<Integer> T6 = new Vector<Integer>();
					Vector<Integer> T7 = new Vector<Integer>();
					Vector<Integer> T8 = new Vector<Integer>();
					Vector<Integer> T9 = new Vector<Integer>();
					Vector<Integer> T10 = new Vector<Integer>();
					 
					 

					int i;
					for ( i = 1; i < nSU+1; i++){
						SecondaryUser newSU = new SecondaryUser(nT);
						SUVector.put(i, newSU);
					}
					 
					for ( i= 1; i < nF+1; i++){
						////Create frequency with its time slots
						Frequency f = new Frequency();
						f.addTimeSlots(timeSlot);
						frequencies.put(i, f);
					}      
					 
					for( i = 1; i < nSU+1; i++){
						String suLine;					
						////Add uIfs to related Sus        
						if (( suLine = br.readLine()) != null ){
							String[] suUif = suLine.split(delims);
							for( int j = 1; j < nF+1; j++){
								 // Column j-1 holds the value for frequency j; the same number is
								 // stored on both the frequency and the SU. A line with fewer than
								 // nF columns throws and stops the batch.
								 frequencies.get(j).addUif(i, Integer.parseInt(suUif[j-1]));
								 SUVector.get(i).addFUif(j, Integer.parseInt(suUif[j-1]));
							}
						}
					}       
					 
					/////*INITIAL ASSIGNMENT OF FREQUENCIES TO SUS *////     
					for(i = 1; i < nF+1; i++){
						 
						////Find Maximum SUs that has not been assigned for time slot 1
						int resultSU =  frequencies.get(i).getMaxSU(1).getSUorF() ;
						SUVector.get(resultSU).addF(i);

					}  

					for ( i = 1; i < nSU+1; i++){
						System.out.print( " SU "+i+" assigned: ");
						Vector<Integer> x =  SUVector.get(i).getAssignedFMap();
						for(int aa = 0; aa < x.size();aa++ ){
							System.out.print(x.elementAt(aa)+" ");	
						}
						
						// An SU that received no frequency in the initial assignment is starving
						// and is the only kind of bidder in the auction rounds that follow.
						if (x.size() == 0) 
							StarvingSUVector.put(i,  SUVector.get(i));
						
						System.out.print(" Excess: ");
						Vector<Integer> y  =  SUVector.get(i).getExcessFMap();
						for(int bb = 0; bb < y.size();bb++ ){
		                   System.out.print(y.elementAt(bb)+"  ");
		               }
						System.out.println(" ");
		                // Each excess frequency is offered in all ten slots, so a starving SU can
		                // win it for one slot while another wins the same frequency for a
		                // different slot.
		                if (y.size() != 0){
		                	for(int bb = 0; bb < y.size();bb++ ){
		                		System.out.println("F "+ y.elementAt(bb)+ " is excess");
			                	T1.add(y.elementAt(bb));

			                	T2.add(y.elementAt(bb));
			                	T3.add(y.elementAt(bb));
			                	T4.add(y.elementAt(bb));
			                	T5.add(y.elementAt(bb));
			                	T6.add(y.elementAt(bb));
			                	T7.add(y.elementAt(bb));
			                	T8.add(y.elementAt(bb));
			                	T9.add(y.elementAt(bb));
			                	T10.add(y.elementAt(bb));
		                	}
		                 }
					}
					 
					for ( i = 1; i < nSU+1; i++){
						if (StarvingSUVector.containsKey(i))
						  System.out.println(" SU "+i+" is starving");
					}
					 
					 /////* CALL AUCTION FOR FREQUENCIES */////	

					 
					while ( StarvingSUVector.size() > 0 && (T1.size() != 0 ||T2.size() != 0 ||T3.size() != 0 ||T4.size() != 0 ||T5.size() != 0 ||T6.size() != 0  || T7.size() != 0 ||T8.size() != 0  || T9.size() != 0 ||T10.size() != 0)){
						putTsIntoAuction( StarvingSUVector,  T1,  T2,  T3,  T4,  T5,  T6,  T7,  T8,  T9,  T10,  nSU);
					}    
					 
					for ( i = 1; i < nSU+1; i++){
						if (StarvingSUVector.containsKey(i))
						  System.out.println(" SU "+i+" is starving");
					}
					 
					for ( i = 1; i < nSU+1; i++){
						System.out.print("SU : "+i);
						 SUVector.get(i).getAssignedFMap();
					}
					 
					// Second round, only if someone still starves: each SU separates its
					// maximum-value frequency from the rest, and its new excess list is offered in
					// all ten slots again.
					if ( StarvingSUVector.size() > 0 ){
						for ( i = 1; i < nSU+1; i++){
							SUVector.get(i).seperateMaxUifF();
							
							System.out.println("SU "+i+"has Excess :");
							Vector<Integer> y  =  SUVector.get(i).getExcessFMap();
			                for(int bb = 0; bb < y.size();bb++ ){
		                    	System.out.print(y.elementAt(bb)+"  ");
		                    }
			                System.out.println(" ");
		                    if( y.size() != 0 ){
		                    	for( int bb = 0; bb < y.size();bb++ ){
		                    		System.out.println("F "+ y.elementAt(bb)+ " is excess");
			                    	T1.add(y.elementAt(bb));

		                    		T2.add(y.elementAt(bb));
			                    	T3.add(y.elementAt(bb));
			                    	T4.add(y.elementAt(bb));
			                    	T5.add(y.elementAt(bb));
			                    	T6.add(y.elementAt(bb));
			                    	T7.add(y.elementAt(bb));
			                    	T8.add(y.elementAt(bb));
			                    	T9.add(y.elementAt(bb));
			                    	T10.add(y.elementAt(bb));
		                    	}
		                    }
		               }
					 
					   while ( StarvingSUVector.size() > 0 && (T1.size() != 0 ||T2.size() != 0 ||T3.size() != 0 ||T4.size() != 0 ||T5.size() != 0 ||T6.size() != 0  || T7.size() != 0 ||T8.size() != 0  || T9.size() != 0 ||T10.size() != 0) ){

							putTsIntoAuction( StarvingSUVector,  T1,  T2,  T3,  T4,  T5,  T6,  T7,  T8,  T9,  T10,  nSU);
						}
					   
					   for ( i = 1; i < nSU+1; i++){
							if (StarvingSUVector.containsKey(i))
							  System.out.println(" SU "+i+" is starving");
							}
						
						for ( i = 1; i < nSU+1; i++){
							System.out.print("SU : "+i);
							SUVector.get(i).getAssignedFMap();
						}
						
					}
			 
					 /////Still starving: auction each SU's best frequency in time slots 2-10
				    
					if ( StarvingSUVector.size() > 0 ){
						// Third round: each SU's best frequency (skipped when getMaxUifF returns
						// -1) is marked as auctioned and offered in slots 2 to 10 only, leaving
						// slot 1 with the SU.
						for ( i = 1; i < nSU+1; i++){
							int maxF = SUVector.get(i).getMaxUifF();
							if ( maxF != -1 ){
								SUVector.get(i).setLastFreqAuctioned(true);
								
								T2.add(maxF);
								T3.add(maxF);
								T4.add(maxF);
								T5.add(maxF);
								T6.add(maxF);
								T7.add(maxF);
								T8.add(maxF);
								T9.add(maxF);
								T10.add(maxF);
								
							}
						}
						// The condition ignores T1, but putTsIntoAuction still auctions T1 while
						// it holds frequencies left from the earlier rounds.
						while ( StarvingSUVector.size() > 0 && (T2.size() != 0 ||T3.size() != 0 ||T4.size() != 0 ||T5.size() != 0 ||T6.size() != 0  || T7.size() != 0 ||T8.size() != 0  || T9.size() != 0 ||T10.size() != 0) ){
							    
								putTsIntoAuction( StarvingSUVector,  T1,  T2,  T3,  T4,  T5,  T6,  T7,  T8,  T9,  T10,  nSU);
							}
					}
					// A fixed marker is written into the results line when any SU is still
					// starving after all three rounds.
					if ( StarvingSUVector.size() > 0 ){
							plotout.print("eeeeeevvvvvvvvvvvveeeeettttttttt bokkkuuuuuu simdi yediiikkk");
						}

                    /////AFTER SELLING EXCESS ALLOCATION MAPS ARE CLEARED, ADD ALLOCATIONMAPS BASED ON TIMESLOT
					for ( i = 1; i < nSU+1; i++){
					  // From here on, sales are tracked per slot instead of per assigned
					  // frequency, so every SU, not just former starving ones, can bid in the slot
					  // auctions below.
					  SUVector.get(i).addAssignedFToTVectors();
					}
					// Slot 1 final sale: each pass rebuilds the bidder set from SUs that report
					// themselves available for slot 1. When none are available, the loop stops and
					// the remaining T1 frequencies stay unsold.
					while ( T1.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector1       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							
							if (SUVector.get(i).isT1Aavailable() == true )
								availableSUVector1.put(i, SUVector.get(i));
						}
						
						if (availableSUVector1.size() > 0){
							makeAuction(T1, availableSUVector1, nSU, 1);
						}
						
						else  
							break;
					}
					
					// Same pattern as slot 1, for slot 2 and its availability check; slots 3 to 10
					// below repeat it unchanged.
					while ( T2.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector2       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT2Aavailable() == true )
								availableSUVector2.put(i, SUVector.get(i));
						}
						
						if (availableSUVector2.size() > 0){
							makeAuction(T2, availableSUVector2, nSU, 2);
						}
						
						else 
							break;
					}
					 
					while ( T3.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector3       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT3Aavailable() == true )
								availableSUVector3.put(i, SUVector.get(i));
						}
						
						if (availableSUVector3.size() > 0){
							makeAuction(T3, availableSUVector3, nSU, 3);
						}
						
						else 
							break;
					}
					 
					while ( T4.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector4       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT4Aavailable() == true )
								availableSUVector4.put(i, SUVector.get(i));
						}
						
						if (availableSUVector4.size() > 0){
							makeAuction(T4, availableSUVector4, nSU, 4);
						}
						
						else 
							break;
					}
					 
					while ( T5.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector5       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT5Aavailable() == true )
								availableSUVector5.put(i, SUVector.get(i));
						}
						
						if (availableSUVector5.size() > 0){
							makeAuction(T5, availableSUVector5, nSU, 5);
						}
						
						else 
							break;
					}
					 
					while ( T6.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector6       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT6Aavailable() == true )
								availableSUVector6.put(i, SUVector.get(i));
						}
						
						if (availableSUVector6.size() > 0){
							makeAuction(T6, availableSUVector6, nSU, 6);
						}
						
						else 
							break;
					}
					 
					while ( T7.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector7       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT7Aavailable() == true )
								availableSUVector7.put(i, SUVector.get(i));
						}
						
						if (availableSUVector7.size() > 0){
							makeAuction(T7, availableSUVector7, nSU, 7);
						}
						
						else 
							break;
					}
					 
					while ( T8.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector8       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT8Aavailable() == true )
								availableSUVector8.put(i, SUVector.get(i));
						}
						
						if (availableSUVector8.size() > 0){
							makeAuction(T8, availableSUVector8, nSU, 8);
						}
						
						else 
							break;
					}
					 
					while ( T9.size() > 0){
						TreeMap<Integer, SecondaryUser> availableSUVector9       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
							if (SUVector.get(i).isT9Aavailable() == true )
								availableSUVector9.put(i, SUVector.get(i));
						}
						
						if (availableSUVector9.size() > 0){
							makeAuction(T9, availableSUVector9, nSU, 9);
						}
						
						else 
							break;
					}
					 
					while ( T10.size() > 0){
						
						TreeMap<Integer, SecondaryUser> availableSUVector10       = new   TreeMap<Integer, SecondaryUser>();
						
						for ( i = 1; i < nSU+1; i++){
						if (SUVector.get(i).isT10Aavailable() == true )
								availableSUVector10.put(i, SUVector.get(i));
						}
						
						if (availableSUVector10.size() > 0){
							makeAuction(T10,  availableSUVector10, nSU, 10);
						}
						
						else {
							break;
						}
					}
					 
					 
					for ( i = 1; i < nSU+1; i++){
						System.out.print("SU : "+i);
						SUVector.get(i).getAssignedFMap();
						
					}
					 
					// Per-schedule throughput is the sum of every SU's calculateThroughput and is
					// added to the simulation total.
					Double scheduleThroughput =0.0;
					for ( i = 1; i < nSU+1; i++){
						Double SUiThroughput = SUVector.get(i).calculateThroughput();
						System.out.println("SU "+i+" throughput: "+SUiThroughput);
						scheduleThroughput += SUiThroughput;
					}
					 totalThroughput += scheduleThroughput;
					 
				}
				br.close();
				
				// Average per schedule and slot: for example, 5 schedules with a total of 400.0
				// print 400.0 / (5 × 10) = 8.0. With zero schedules, the Double divided by int 0
				// prints NaN.
				plotout.println( " Throughput:  " + (totalThroughput)/(scheduleCountNo*timeSlot));

				
			}
			
			 
			brBest.close();
   
			
		} 
		
		
			 catch (Exception x) {
			
			x.printStackTrace();
		 } finally {
			// Closing here flushes the results on every path, also the lines of the simulations
			// that finished before a failure.
			if (plotout != null) plotout.close();
		 }	
		
		
		
	}
	


	 
	// Each bidder bids for its best auctioned frequency; the highest bid wins it for time slot t
	private static void makeAuction(Vector<Integer> timeSlot, TreeMap<Integer, SecondaryUser> SUVector, int nSU, int t ){
		 System.out.print(" Bidders are:  " );
		 for ( int i = 1; i < nSU+1; i++){
			if ( SUVector.containsKey(i ))
			  	System.out.print(i +"  ");
		 }
		 System.out.println("  " );
		 System.out.print(" Auctioned F are:  " );
	
		 for(int i=0; i < timeSlot.size(); i++)
			 System.out.print(timeSlot.elementAt(i)+"  ");
		     
		     // Each bidder scans the offered frequencies and keeps the one with the highest value,
		     // with ties going to the earlier entry. Because the start value is -1, a bidder whose
		     // values are all -1 or lower keeps bidF = -1 and can win nothing.
		     for ( int i =  1; i < nSU+1; i++){
		    	 if ( SUVector.containsKey(i) ){
		    		 int  bidF        = -1;
		    		 int bidValue     = -1;
			    	 for ( int k = 0; k < timeSlot.size(); k++){
			    		 int auctionedF = timeSlot.elementAt(k);

			    		 if ( SUVector.get(i).getUifOfF(auctionedF) > bidValue ){
			    			 bidF     = auctionedF;
			    			 bidValue = SUVector.get(i).getUifOfF(auctionedF);
			    		 }
			    	 }
			    	 SUVector.get(i).setBidF(bidF);
			    	 System.out.println("SU "+i+"  bids for F "+bidF);
		    	 }
		     }
		
	 		// For each offered frequency, only bidders that named it compete. The strict
	 		// comparison with ascending j means a tie on bid value goes to the lowest-numbered SU.
	 		// Example: SUs 2 and 4 both bid 7 for F3, and SU 2 wins.
	 		for ( int i = 0; i < timeSlot.size(); i++){ 
		    	 int bidValue = -1;   
	 			int winnerSU = -1;

		     	for ( int j = 1; j < nSU+1; j++){
		    		 if (  SUVector.containsKey(j) && (SUVector.get(j).getBidF() == timeSlot.elementAt(i)) ){
		    			 System.out.println("Maximum bid:  "+bidValue +" SU "+j+" bid:  "+SUVector.get(j).getBidValue());
		    			 if ( SUVector.get(j).getBidValue() > bidValue ){
		    			    bidValue = SUVector.get(j).getBidValue();
		    			    winnerSU = j;
		    			 }
		    		 }
		    	 }
    			 if( winnerSU != -1){
    				 System.out.println("SU "+winnerSU+" gets "+timeSlot.elementAt(i)+" for timeSlot: "+t);
       				 
     				 // The slot number picks which of the SU's per-slot sets receives the
     				 // frequency; a t outside 1 to 10 would still mark the SU as a winner without
     				 // recording any frequency.
     				 if(t == 1)    				   	SUVector.get(winnerSU).addT1(timeSlot.elementAt(i));
		    		 else if ( t == 2 )    			SUVector.get(winnerSU).addT2(timeSlot.elementAt(i));
		    		 else if ( t == 3 )    			SUVector.get(winnerSU).addT3(timeSlot.elementAt(i));
		    		 else if ( t == 4 )    			SUVector.get(winnerSU).addT4(timeSlot.elementAt(i));
		    		 else if ( t == 5 )    			SUVector.get(winnerSU).addT5(timeSlot.elementAt(i));
		    		 else if ( t == 6 )    			SUVector.get(winnerSU).addT6(timeSlot.elementAt(i));
		    		 else if ( t == 7 )    			SUVector.get(winnerSU).addT7(timeSlot.elementAt(i));
		    		 else if ( t == 8 )    			SUVector.get(winnerSU).addT8(timeSlot.elementAt(i));
		    		 else if ( t == 9)     			SUVector.get(winnerSU).addT9(timeSlot.elementAt(i));
		    		 else if ( t == 10)    			SUVector.get(winnerSU).addT10(timeSlot.elementAt(i));
		    		 SUVector.get(winnerSU).setWonTheAuction(true);

		    		 // Sold entries are marked with -1 and removed only after the loop, so the
		    		 // indexes used by the winner search stay valid while it runs.
		    		 timeSlot.setElementAt(-1, i);
    			 }
		    	 
		     }
		     
	 		 
	 		for (int i =0; i< timeSlot.size(); i++){
	 			// Stepping i back after a removal keeps the element that shifted into position i
	 			// from being skipped. For example, [-1, -1, 5] becomes [5] instead of [-1, 5].
	 			if( timeSlot.elementAt(i) == -1 ){
	 				timeSlot.removeElementAt(i);
	 				i--;
	 			}
	 		}
		        
	 		for ( int i = 0; i < timeSlot.size(); i++){ 
		    	System.out.println(timeSlot.elementAt(i)+" for timeslot "+t+" is not sold!!!");
	 		}
		    
		}
	
	
	
	/**
	 * Runs one auction pass over slots 1 to 10 in order, each with only the SUs that are starving
	 * at that moment. After each slot, the SUs flagged as winners leave StarvingSUVector. Example:
	 * SUs 2 and 5 starve and T1 = [3]; if SU 2 wins F3 in slot 1, only SU 5 bids in slot 2.
	 */
	public static void putTsIntoAuction(TreeMap<Integer, SecondaryUser> StarvingSUVector, Vector<Integer> T1, Vector<Integer> T2, Vector<Integer> T3, Vector<Integer> T4, Vector<Integer> T5, Vector<Integer> T6, Vector<Integer> T7, Vector<Integer> T8, Vector<Integer> T9, Vector<Integer> T10, int nSU ){

		// A slot is skipped when nobody starves any more or the slot has nothing to sell; both
		// counts are checked again before every slot.
		if( StarvingSUVector.size() > 0 && T1.size() > 0){
			makeAuction(T1, StarvingSUVector, nSU, 1);
			for ( int i = 1; i < nSU+1; i++){
				// Removal depends on the won flag that makeAuction sets on the shared
				// SecondaryUser object, so the same SU is also seen as a winner through the
				// caller's SUVector.
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T2.size() > 0){
			makeAuction(T2, StarvingSUVector, nSU, 2);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T3.size() > 0)	{
			makeAuction(T3, StarvingSUVector, nSU, 3);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T4.size() > 0){
			makeAuction(T4, StarvingSUVector, nSU, 4);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T5.size() > 0)	{
			makeAuction(T5, StarvingSUVector, nSU, 5);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T6.size() > 0){
			makeAuction(T6, StarvingSUVector, nSU, 6);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T7.size() > 0){
			makeAuction(T7, StarvingSUVector, nSU, 7);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}

		if( StarvingSUVector.size() > 0 && T8.size() > 0){
			makeAuction(T8, StarvingSUVector, nSU, 8);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}

		}

		if( StarvingSUVector.size() > 0 && T9.size() > 0){
			makeAuction(T9, StarvingSUVector, nSU, 9);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}

		}

		if( StarvingSUVector.size() > 0 && T10.size() > 0){
			makeAuction(T10, StarvingSUVector, nSU, 10);
			for ( int i = 1; i < nSU+1; i++){
				if ( StarvingSUVector.containsKey(i) && StarvingSUVector.get(i).isWonTheAuction() == true )
					StarvingSUVector.remove(i);
			}
		}
		
	}
	 
	
	

}
