package tr.edu.elnotra.cognitive.scheduling.cplexJava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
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
}
