package tr.edu.elnotra.cognitive.scheduling.cplexJava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Runs the program on the shipped settings and schedule weights and checks the output file.
 */
public class LogSumThrMaxMainTest {

	@Test
	public void writesTheOptimalAverageObjectiveAndAThroughputThatMeetsIt() throws Exception {
		Files.deleteIfExists(Paths.get("cplexOutput.txt"));

		LogSumThrMaxMain.main(new String[0]);

		String line = Files.readAllLines(Paths.get("cplexOutput.txt")).get(0);
		Matcher m = Pattern.compile("PN:  4 nSU: 3 nF: 2 nT: 1 epGap:  1.0E-4 avgObj: (\\S+) avgThroughput: (\\S+)").matcher(line);
		assertTrue(line, m.matches());
		// Schedule 1: two slots of weight 2 meet a need of 4 for one user only, the other two
		// need a slot each of the four. Schedule 2: every user has a weight of 4 on its own slot.
		assertEquals((1 + 3) / 2.0, Double.parseDouble(m.group(1)), 1e-9);
		// At least PacketNeed per satisfied user over 2 slots: 4 * 2 / 2. At most each
		// frequency's best weight in both slots: ((2 + 2) + (4 + 4)) / 2 schedules.
		double avgThroughput = Double.parseDouble(m.group(2));
		assertTrue(line, avgThroughput >= 4.0 - 1e-9 && avgThroughput <= 6.0 + 1e-9);
	}

	@Test
	public void anInfeasibleScheduleAddsNothingAndTheAveragesAreStillWritten() throws Exception {
		// Three users who need a slot each cannot share one frequency of two slots. The settings
		// are read from the working folder, so this run starts in a folder of its own.
		Path dir = Files.createTempDirectory("cplexJava");
		Files.write(dir.resolve("cogSch.properties"), new String(Files.readAllBytes(Paths.get("cogSch.properties")))
				.replace("numFrequencies=2", "numFrequencies=1").getBytes());
		Files.write(dir.resolve("scheduleWeights.txt"), "2\n2\n2\n4\n4\n4\n".getBytes());

		Process run = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), LogSumThrMaxMain.class.getName()).directory(dir.toFile())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		run.waitFor();

		assertEquals("PN:  4 nSU: 3 nF: 1 nT: 1 epGap:  1.0E-4 avgObj: 0.0 avgThroughput: 0.0",
				Files.readAllLines(dir.resolve("cplexOutput.txt")).get(0));
	}
}
