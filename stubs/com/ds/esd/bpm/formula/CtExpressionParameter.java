// Stand-in for the platform's formula parameter bean (outside code that can't be had).
package com.ds.esd.bpm.formula;

import com.ds.bpm.formula.ExpressionParameter;
import com.ds.esb.config.formula.FormulaParams;

public class CtExpressionParameter implements ExpressionParameter {
    private String parameterId;
    private String participantSelectId;
    private String parameterenName;
    private String parameterCode;
    private String parameterName;
    private FormulaParams parameterType;
    private Boolean single;
    private String parameterValue;
    private String parameterDesc;

    @Override
    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    @Override
    public String getParticipantSelectId() {
        return participantSelectId;
    }

    public void setParticipantSelectId(String participantSelectId) {
        this.participantSelectId = participantSelectId;
    }

    @Override
    public String getParameterenName() {
        return parameterenName;
    }

    public void setParameterenName(String parameterenName) {
        this.parameterenName = parameterenName;
    }

    @Override
    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    @Override
    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    @Override
    public FormulaParams getParameterType() {
        return parameterType;
    }

    public void setParameterType(FormulaParams parameterType) {
        this.parameterType = parameterType;
    }

    @Override
    public Boolean getSingle() {
        return single;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    @Override
    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    @Override
    public String getParameterDesc() {
        return parameterDesc;
    }

    public void setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
    }
}
