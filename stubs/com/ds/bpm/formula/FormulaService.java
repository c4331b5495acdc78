// Stand-in for the platform's formula service interface (outside code that can't be had).
package com.ds.bpm.formula;

import com.ds.config.ResultModel;
import com.ds.esd.bpm.formula.CtExpressionParameter;

public interface FormulaService {

    ResultModel<ParticipantSelect> getParticipantSelect(String participantSelectId);

    ResultModel<ExpressionParameter> getFormulaParameter(String parameterId);

    ResultModel<Boolean> addFormulaParameters(CtExpressionParameter parameter);

    ResultModel<Boolean> delParameters(String parameterId);
}
