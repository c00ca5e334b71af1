// Stand-in for CPLEX: collects an integer program and hands it to ojAlgo's solver.
package ilog.cplex;

import ilog.concert.IloIntVar;
import ilog.concert.IloLinearNumExpr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ojalgo.optimisation.Expression;
import org.ojalgo.optimisation.ExpressionsBasedModel;
import org.ojalgo.optimisation.Optimisation;
import org.ojalgo.optimisation.Variable;
import org.ojalgo.optimisation.integer.IntegerStrategy;

/**
 * Collects integer variables, a maximised objective and bounded constraint rows, then builds an
 * ojAlgo integer model from them in solve and keeps its result for getObjValue and getValues.
 */
public class IloCplex {

	/** The parameters that can be set; only the relative MIP gap is known. */
	public static final class DoubleParam {
		public static final DoubleParam EpGap = new DoubleParam();

		private DoubleParam() {
		}
	}

	/** A constraint lower <= terms <= upper, with null for an open side. */
	private record Row(Map<IloIntVar, Double> terms, Double lower, Double upper) {
	}

	// Variables stay across clearModel, each at its position in the model; the objective and the
	// constraints do not.
	private final Map<IloIntVar, Integer> variables = new LinkedHashMap<IloIntVar, Integer>();
	private final List<Row> constraints = new ArrayList<Row>();
	private Map<IloIntVar, Double> objective = Map.of();
	private double epGap = 1e-4;
	private Optimisation.Result result;

	public void setParam(DoubleParam parameter, double value) {
		// The parameter argument is ignored, so any value sets the relative gap, unlike CPLEX,
		// which sets the parameter that is passed.
		epGap = value;
	}

	public IloIntVar[] intVarArray(int n, int lowerBound, int upperBound) {
		IloIntVar[] array = new IloIntVar[n];
		for (int i = 0; i < n; i++) {
			array[i] = new IloIntVar(lowerBound, upperBound);
			variables.put(array[i], variables.size());
		}
		return array;
	}

	public IloLinearNumExpr linearNumExpr() {
		return new IloLinearNumExpr();
	}

	public void addMaximize(IloLinearNumExpr expression) {
		objective = expression.getTerms();
	}

	public void addGe(IloLinearNumExpr expression, double value) {
		constraints.add(new Row(expression.getTerms(), value, null));
	}

	public void addLe(IloLinearNumExpr expression, double value) {
		constraints.add(new Row(expression.getTerms(), null, value));
	}

	/** Returns false when no feasible solution is found. */
	public boolean solve() {
		ExpressionsBasedModel model = new ExpressionsBasedModel();
		// A relative gap of 10^-k is ojAlgo's gap tolerance of precision k + 1.
		IntegerStrategy.ConfigurableStrategy strategy = IntegerStrategy.newConfigurable();
		int precision = (int) Math.min(15, Math.round(1 - Math.log10(epGap)));
		model.options.integer(strategy.withGapTolerance(strategy.getGapTolerance().withPrecision(precision)));

		Variable[] modelVariables = new Variable[variables.size()];
		for (Map.Entry<IloIntVar, Integer> v : variables.entrySet())
			modelVariables[v.getValue()] = model.addVariable().lower(v.getKey().getLowerBound())
					.upper(v.getKey().getUpperBound()).integer(true);

		setTerms(model.addExpression().weight(1), objective, modelVariables);
		for (Row row : constraints) {
			Expression expression = model.addExpression();
			if (row.lower() != null)
				expression.lower(row.lower().doubleValue());
			if (row.upper() != null)
				expression.upper(row.upper().doubleValue());
			setTerms(expression, row.terms(), modelVariables);
		}

		result = model.maximise();
		if (!result.getState().isFeasible())
			result = null;
		return result != null;
	}

	public double getObjValue() {
		return solution().getValue();
	}

	public double[] getValues(IloIntVar[] array) {
		Optimisation.Result solution = solution();
		double[] values = new double[array.length];
		for (int i = 0; i < array.length; i++)
			values[i] = solution.doubleValue(variables.get(array[i]));
		return values;
	}

	public void clearModel() {
		objective = Map.of();
		constraints.clear();
		result = null;
	}

	private Optimisation.Result solution() {
		if (result == null)
			throw new IllegalStateException("No solution exists");
		return result;
	}

	private void setTerms(Expression expression, Map<IloIntVar, Double> terms, Variable[] modelVariables) {
		for (Map.Entry<IloIntVar, Double> term : terms.entrySet())
			expression.set(modelVariables[variables.get(term.getKey())], term.getValue().doubleValue());
	}
}
