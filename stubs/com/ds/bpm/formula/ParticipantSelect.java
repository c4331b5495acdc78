// Stand-in for the platform's participant select, a formula with its parameters (outside code
// that can't be had).
package com.ds.bpm.formula;

import com.ds.esb.config.formula.FormulaType;

import java.util.List;

public interface ParticipantSelect {

    String getSelectDesc();

    String getFormula();

    FormulaType getFormulaType();

    void setFormulaType(FormulaType formulaType);

    String getSelectName();

    String getParticipantSelectId();

    void setParticipantSelectId(String participantSelectId);

    List<ExpressionParameter> getParameterList();
}
