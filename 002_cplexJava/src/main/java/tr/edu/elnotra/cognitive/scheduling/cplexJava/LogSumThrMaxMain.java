package tr.edu.elnotra.cognitive.scheduling.cplexJava;

import ilog.concert.IloIntVar;
import ilog.concert.IloLinearNumExpr;
import ilog.cplex.IloCplex;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Properties;

import tr.edu.elnotra.cognitive.scheduling.cplexJava.common.Globals;

/**
 * This is the main executable file that reads the input parameters from the .properties file, calls the optimization
 * module using CPLEX to solve the log-sum-throughput maximization problem. Results are output to a plot file. 
 */
public class LogSumThrMaxMain {

	private static final String COG_SCH_CONFIG_FILE = "cogSch.properties";

	/**
	 *  Reads the system parameters useed by the cognitive scheduling algorithms from the properties file.
	 */
	public static void readProperties(){
		Properties props = new Properties();
		try {
			FileInputStream configStream = new FileInputStream(COG_SCH_CONFIG_FILE);
			props.load(configStream);
			configStream.close();
			Globals.numSecondaryUsers  = Integer.parseInt(props.getProperty("numSecondaryUsers"));
			System.out.println("numSecondaryUsers   = " + Globals.numSecondaryUsers);
			Globals.numFrequencies = Integer.parseInt(props.getProperty("numFrequencies"));
			System.out.println("numFrequencies   = " + Globals.numFrequencies);
			Globals.numTimeSlots = Integer.parseInt(props.getProperty("numTimeSlots"));
			System.out.println("numTimeSlots   = " + Globals.numTimeSlots);
			Globals.scheduleWeightsFileName = props.getProperty("scheduleWeightsFileName");
			System.out.println("scheduleWeightsFileName   = " + Globals.scheduleWeightsFileName);
			Globals.initialNumSchedules = Integer.parseInt(props.getProperty("initialNumSchedules"));
			System.out.println("initialNumSchedules   = " + Globals.initialNumSchedules);
			Globals.cplexOutputFileName = props.getProperty("cplexOutputFileName");
			System.out.println("cplexOutputFileName   = " + Globals.cplexOutputFileName);
			Globals.numTransceivers = Integer.parseInt(props.getProperty("numTransceivers"));
			System.out.println("numTransceivers   = " + Globals.numTransceivers);
			Globals.totNumSchedulesInInputFile = Integer.parseInt(props.getProperty("totNumSchedulesInInputFile"));
			System.out.println("totNumSchedulesInInputFile   = " + Globals.totNumSchedulesInInputFile);
			Globals.gapValue = Double.parseDouble(props.getProperty("gapValue"));
			System.out.println("epGap value = "+ Globals.gapValue);
			// The key is "PacketNeed", not the field name. A missing key makes parseInt throw, and
			// that escapes these catch blocks.
			Globals.suPacketNeed = Integer.parseInt(props.getProperty("PacketNeed"));
			System.out.println("suPacketNeed   = " + Globals.suPacketNeed);

		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
	}

	public static void main(String[] args) {

		readProperties();
		int requiredNumSchedules = Globals.initialNumSchedules;

		String plotPath =  "./" + Globals.cplexOutputFileName; // name of the output file

		PrintWriter plotout = null;
		try {

			FileWriter plotrfstream = new FileWriter(plotPath);
			plotout = new PrintWriter(plotrfstream);
			plotout.print("PN:  " + Globals.suPacketNeed);
			plotout.print(" nSU: " + Globals.numSecondaryUsers + " nF: " + Globals.numFrequencies + " nT: " + Globals.numTransceivers);
			plotout.print(" epGap:  " + Globals.gapValue);


			double totalObjective = 0;
			double totalThroughput = 0;

			IloCplex cplex = new IloCplex();
			// EpGap is CPLEX's relative MIP gap, so the objective may fall short of the optimum by
			// up to that fraction.
			cplex.setParam(IloCplex.DoubleParam.EpGap, Globals.gapValue);
			IloIntVar[] s = cplex.intVarArray(Globals.numSecondaryUsers, 0, 1);
			IloIntVar[][] y = new IloIntVar[Globals.numSecondaryUsers][Globals.numFrequencies];

			for(int i=0;i<Globals.numSecondaryUsers;i++){
				// No single user-frequency pair gets more than numTimeSlots slots.
				y[i] = cplex.intVarArray(Globals.numFrequencies, 0, Globals.numTimeSlots);
			}

			// read schedule weights
			double[][][] scheduleWeights = readScheduleWeights();

			// run simulations
			for(int iterNum = 0; iterNum < requiredNumSchedules ; iterNum ++){

				double currObj = 0;
				double currThroughput = 0;
				// Objective function for each iteration
				IloLinearNumExpr objective = cplex.linearNumExpr();

				for (int i = 0; i < Globals.numSecondaryUsers; i++){
					IloLinearNumExpr subExpr = cplex.linearNumExpr();
					// The objective counts the users whose packet need is met.
					subExpr.addTerm(1, s[i]);
					objective.add(subExpr);
				}
				cplex.addMaximize(objective);
				objective.clear();


				// Packet request constraints
				for (int i = 0; i < Globals.numSecondaryUsers; i++){
					IloLinearNumExpr v = cplex.linearNumExpr();
					for (int f = 0; f < Globals.numFrequencies; f++){
						v.addTerm(scheduleWeights[iterNum][i][f], y[i][f]);
					}
					// Gives sum over f of weight[i][f]*y[i][f] >= suPacketNeed*s[i], so s[i] can
					// be 1 only when user i's weighted slots cover its need. With need 4, weights
					// 2 and 1, and y = 1 and 2, the sum is 4 and s[i] may be 1.
					v.addTerm(-Globals.suPacketNeed, s[i]);
					cplex.addGe(v, 0);
					v.clear();
				}// end-for i


				for (int i = 0; i < Globals.numSecondaryUsers; i++){
					IloLinearNumExpr v = cplex.linearNumExpr();
					for (int f = 0; f < Globals.numFrequencies; f++){
						v.addTerm(1, y[i][f]);
					}
					// Every user gets at least one slot, even when s[i] is 0.
					cplex.addGe(v, 1);     // at least one slot.
					v.clear();
				}// end-for i


				// TimeSlot constraints
				for (int f = 0; f < Globals.numFrequencies; f++){
					IloLinearNumExpr v = cplex.linearNumExpr();
					for (int i = 0; i < Globals.numSecondaryUsers; i++){
						v.addTerm(1, y[i][f]);
					}
					// On each frequency the slots given to all users together fit in one frame.
					cplex.addLe(v, Globals.numTimeSlots);
					v.clear();
				}


				// transceiver constraints
				for (int i = 0; i < Globals.numSecondaryUsers; i++){
					IloLinearNumExpr v = cplex.linearNumExpr();
					for (int f = 0; f < Globals.numFrequencies; f++){
						v.addTerm(1, y[i][f]);
					}
					// A user can use at most one slot per transceiver per time slot, for example 2
					// transceivers and 10 slots give 20.
					cplex.addLe(v, Globals.numTransceivers*Globals.numTimeSlots);
					v.clear();
				}


				/*              NOW, SOLVE THE MODEL                  */
				if ( cplex.solve() ) {

					currObj = cplex.getObjValue();
					totalObjective+=currObj;


					// calculate instantaneous throughput
					for(int i = 0 ; i < Globals.numSecondaryUsers; i++){
						double [] yI = cplex.getValues(y[i]);
						for (int f = 0; f < Globals.numFrequencies ; f++){
							currThroughput+=yI[f]*scheduleWeights[iterNum][i][f];
						}
					}
				}
				// Throughput per time slot, for example 30 weighted slots over 10 slots gives 3.0.
				currThroughput = currThroughput/Globals.numTimeSlots;
				totalThroughput+=currThroughput;


				// Averages are written only once, after the last schedule. A schedule whose solve
				// fails adds nothing to the totals but still counts in the divisor.
				if(iterNum == requiredNumSchedules - 1){
					System.out.println(" avgObj:" + totalObjective/requiredNumSchedules);
					System.out.println(" avgThroughput: "+ totalThroughput/requiredNumSchedules);
					plotout.print(" avgObj: "+ totalObjective/requiredNumSchedules);
					plotout.println(" avgThroughput: " + totalThroughput/requiredNumSchedules);

				}
				// Clearing drops this schedule's objective and constraints so the next pass starts
				// from an empty model. Without it a second addMaximize would conflict with the
				// first and the constraints of every earlier schedule would pile up.
				cplex.clearModel();
			}

		} catch (Exception b) {
			b.printStackTrace();
		} finally {
			// Closing flushes what was written, also when a schedule fails.
			if (plotout != null) plotout.close();
		}// end-catch

	}

	/**
	 * Reads the schedule weights from the specified input file.
	 * @return the schedule weights, indexed by schedule, user and frequency
	 */
	private static double[][][] readScheduleWeights(){

		// requiredNumSchedules must not exceed totNumSchedulesInInputFile, or the constraint loop
		// indexes past this array.
		double[][][] scheduleWeights = new double[Globals.totNumSchedulesInInputFile][Globals.numSecondaryUsers][Globals.numFrequencies];

		try{

			// Open the file
			String currentDir = new File(".").getCanonicalPath() + "/";
			FileInputStream fstream = new FileInputStream(currentDir + Globals.scheduleWeightsFileName);

			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			// Read all the lines from the file and update the array of schedule weights
			for (int iterNum = 0; iterNum < Globals.totNumSchedulesInInputFile; iterNum++){
				for(int i = 0; i < Globals.numSecondaryUsers; i ++){
					strLine = br.readLine();
					// Each line holds one user's weights for one schedule, separated by single
					// spaces. If any read fails, the error is printed and passed on, so no
					// schedule runs on missing weights.
					String[] strArry = strLine.split(" ");
					for(int f=0; f < Globals.numFrequencies; f++){
						scheduleWeights[iterNum][i][f] = Double.parseDouble(strArry[f]);
					}
				}
			}

			in.close();
		}catch (Exception e){//Catch exception if any
			System.err.println("Error: " + e.getMessage());
			throw new IllegalStateException("Cannot read " + Globals.scheduleWeightsFileName, e);
		}
		return scheduleWeights;
	}
}
