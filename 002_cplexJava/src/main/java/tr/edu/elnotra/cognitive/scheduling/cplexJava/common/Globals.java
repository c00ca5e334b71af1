package tr.edu.elnotra.cognitive.scheduling.cplexJava.common;

/**
 * This class contains the global variables that are used throughout the project.
 * The global variables are declared in the configuration .properties file.
 * @file Globals.java
 */
public class Globals {

	/**
	 * Number of secondary users
	 */
	public static int numSecondaryUsers ;

	/**
	 * Number of available frequencies
	 */
	public static int numFrequencies ;

	/**
	 * Number of time slots
	 */
	public static int numTimeSlots ;

	/**
	 * Name of the input file that contains the schedule weights
	 */
	public static String scheduleWeightsFileName;

	/**
	 * Initially, the number of schedules
	 */
	public static int initialNumSchedules ;

	/**
	 * Maximum error in the mean value of the throughput
	 */
	public static double maxErrInMeanEst ;

	/**
	 * Confidence interval for the required mean throughput
	 */
	public static double confLevelZvalue ;

	/**
	 * Output file, which stores the results
	 */
	public static String cplexOutputFileName;

	/**
	 * Number of secondary user radios
	 */
	public static int numTransceivers;
	
	/**
	 * Total number of schedules, which have weight information in the input file
	 */
	public static int totNumSchedulesInInputFile;
	
	/**
	 * Number of packets requested by each user in each time frame
	 */
	public static int suPacketNeed;
	
	/**
	 * Gap value
	 */
	public static Double gapValue;
}
