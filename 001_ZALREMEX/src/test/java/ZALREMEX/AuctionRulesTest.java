package ZALREMEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules that the simulations rest on: ranking SUs on a frequency, keeping at most nT
 * frequencies per SU, and the slot-by-slot auctions for starving SUs.
 */
public class AuctionRulesTest {

	@Test
	public void getMaxSURanksByUifWithTheEarlierEntryFirstOnATie() {
		Frequency f = new Frequency();
		f.addUif(1, 3);
		f.addUif(2, 7);
		f.addUif(3, 7);
		f.addUif(4, 5);
		f.addUif(5, 0);

		assertEquals(2, f.getMaxSU(1).getSUorF());
		assertEquals(3, f.getMaxSU(2).getSUorF());
		assertEquals(4, f.getMaxSU(3).getSUorF());
		assertEquals(1, f.getMaxSU(4).getSUorF());
		assertEquals(5, f.getMaxSU(5).getSUorF()); // a Uif of 0 still ranks
	}

	@Test
	public void addFPastNTSendsTheLowestUifToExcessAndSeperateMaxUifFKeepsTheBest() {
		SecondaryUser su = new SecondaryUser(2);
		su.addFUif(3, 5);
		su.addFUif(7, 2);
		su.addFUif(9, 4);
		su.addFUif(4, 4);

		su.addF(3);
		su.addF(7);
		su.addF(9); // 7 has the lowest Uif
		su.addF(4); // ties with 9, so 4 itself goes
		assertEquals(List.of(3, 9), su.getAssignedFMap());
		assertEquals(List.of(7, 4), su.getExcessFMap());

		su.seperateMaxUifF();
		assertEquals(3, su.getMaxUifF());
		assertEquals(List.of(3), su.getAssignedFMap());
		assertEquals(List.of(7, 4, 9), su.getExcessFMap());
	}

	@Test
	public void putTsIntoAuctionSellsToTheHighestBidLowestSUOnATieAndStopsWhenNobodyStarves() {
		TreeMap<Integer, SecondaryUser> starving = new TreeMap<Integer, SecondaryUser>();
		int[][] uifs = { { 4, 1 }, { 4, 2 }, { 1, 3 } }; // Uif of F 5 and F 6 per SU
		for (int i = 1; i <= 3; i++) {
			SecondaryUser su = new SecondaryUser(1);
			su.addFUif(5, uifs[i - 1][0]);
			su.addFUif(6, uifs[i - 1][1]);
			starving.put(i, su);
		}
		SecondaryUser su1 = starving.get(1), su2 = starving.get(2), su3 = starving.get(3);
		Vector<Integer>[] t = new Vector[10];
		for (int i = 0; i < 10; i++)
			t[i] = new Vector<Integer>();
		t[0].addAll(List.of(5, 6));
		t[1].add(5);
		t[2].add(5);

		Main.putTsIntoAuction(starving, t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], 3);

		// Slot 1: SU 1 and SU 2 bid 4 for F 5 and SU 1 wins; SU 3 wins F 6. Slot 2: SU 2 gets F 5.
		assertEquals(List.of(5), su1.T1);
		assertEquals(List.of(6), su3.T1);
		assertEquals(List.of(5), su2.T2);
		assertTrue(su2.T1.isEmpty());
		assertTrue(starving.isEmpty());
		assertTrue(t[0].isEmpty() && t[1].isEmpty());
		assertEquals(List.of(5), t[2]);
	}
}
