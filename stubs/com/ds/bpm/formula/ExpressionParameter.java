// Stand-in for the platform's formula parameter (outside code that can't be had).
package com.ds.bpm.formula;

import com.ds.esb.config.formula.FormulaParams;

public interface ExpressionParameter {

    String getParameterCode();

    String getParameterDesc();

    String getParameterId();

    Boolean getSingle();

    String getParameterName();

    FormulaParams getParameterType();

    String getParameterValue();

    String getParticipantSelectId();

    String getParameterenName();
}
