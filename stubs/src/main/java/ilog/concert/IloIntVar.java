// Stand-in for CPLEX: an integer variable with its bounds, solved by ilog.cplex.IloCplex through ojAlgo.
package ilog.concert;

public class IloIntVar {

	private final int lowerBound;
	private final int upperBound;

	public IloIntVar(int lowerBound, int upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	public int getLowerBound() {
		return lowerBound;
	}

	public int getUpperBound() {
		return upperBound;
	}
}
