/*
 * Computes the instant at which the current date begins in a time zone, taken from the first
 * argument when it is present and not null, otherwise from the evaluation context's default zone.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.time.LocalDate;
import java.time.ZoneId;

@FunctionParameter(
    name = "parameters",
    isVarArg = true)
public class TodayFunction extends EvalFunction {

  @Override
  public EvalValue evaluate(
      ValueFactory factory,
      EvalScope scope,
      EvalValue... parameters
  ) throws EvaluationException {

    ZoneId zone =
        resolveZone(factory, scope,parameters);

    LocalDate today = LocalDate.now(zone);

    // Uses the same zone as the date, so midnight is measured where "today" was decided.
    return factory.toValue(
        today.atStartOfDay(zone).toInstant()
    );
  }

  private ZoneId resolveZone(
      ValueFactory factory,
      EvalScope scope,
      EvalValue... parameters
  ) throws EvaluationException {
    // Arguments after the first are ignored.
    if(parameters.length > 0){
      EvalValue zoneValue = parameters[0];
      if(!zoneValue.isNull()){
        String name = zoneValue.getString();
        return ZoneResolver.resolve(scope, name);
      }
    }
    return factory.getContext().getDefaultZone();
  }
}
