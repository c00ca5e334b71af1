package ZALREMEX;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Runs the program on the shipped simulation list and checks the lines it appends.
 */
public class MainTest {

	@Test
	public void appendsOneResultLinePerListedSimulation() throws Exception {
		File results = new File("OUTPUTS/Results.txt");
		int before = (int) results.length();

		Main.main(new String[0]);

		String appended = new String(Files.readAllBytes(results.toPath()), StandardCharsets.UTF_8).substring(before);
		String nl = System.lineSeparator();
		// sim1: each SU keeps its best frequency, (80 + 100) / (2 schedules * 10 slots).
		// sim2: SU 2 and SU 3 starve and win the excess F 2 in the auctions, 79 / 10.
		assertEquals(" File: sim1.txt N: 2 F: 2 A: 1 ScheduleCount: 2 OptimalT: 9.0 Throughput:  9.0" + nl
				+ " File: sim2.txt N: 3 F: 2 A: 1 ScheduleCount: 1 OptimalT: 8.0 Throughput:  7.9" + nl, appended);
	}

	@Test
	public void keepsTheLinesOfEarlierSimulationsWhenALaterLineFails() throws Exception {
		// The settings are read from the working folder, so this run starts in a folder of its own.
		Path dir = Files.createTempDirectory("zalremex");
		Files.createDirectories(dir.resolve("INPUTS"));
		Files.createDirectories(dir.resolve("OUTPUTS"));
		Files.copy(Paths.get("INPUTS/sim1.txt"), dir.resolve("INPUTS/sim1.txt"));
		Files.write(dir.resolve("cogSch.properties"), "inputFormatFilePath=./\ninputFormatFile=list.txt\n".getBytes());
		Files.write(dir.resolve("list.txt"), "2 2 1 sim1 9.0 2\nnot a simulation\n".getBytes());

		Process run = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "ZALREMEX.Main").directory(dir.toFile())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		run.waitFor();

		assertEquals(" File: sim1.txt N: 2 F: 2 A: 1 ScheduleCount: 2 OptimalT: 9.0 Throughput:  9.0" + System.lineSeparator(),
				new String(Files.readAllBytes(dir.resolve("OUTPUTS/Results.txt")), StandardCharsets.UTF_8));
	}
}
