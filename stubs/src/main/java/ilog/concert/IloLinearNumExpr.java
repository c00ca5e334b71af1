// Stand-in for CPLEX: a linear expression, the sum of coefficient * variable terms.
package ilog.concert;

import java.util.LinkedHashMap;
import java.util.Map;

public class IloLinearNumExpr {

	private final Map<IloIntVar, Double> terms = new LinkedHashMap<IloIntVar, Double>();

	public void addTerm(double coefficient, IloIntVar variable) {
		terms.merge(variable, coefficient, Double::sum);
	}

	public void add(IloLinearNumExpr expression) {
		for (Map.Entry<IloIntVar, Double> term : expression.terms.entrySet())
			addTerm(term.getValue(), term.getKey());
	}

	public void clear() {
		terms.clear();
	}

	/** A copy of the terms as they stand now. */
	public Map<IloIntVar, Double> getTerms() {
		return new LinkedHashMap<IloIntVar, Double>(terms);
	}
}
