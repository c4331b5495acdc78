/*
 * The grid-row view of a formula parameter. It has the same fields, constructors and equality rule
 * as ParameterFormView, but grid annotations in place of form ones. getParameters passes the
 * parameter list and this class to PageUtil.getDefaultPageList to build the rows. The grid is
 * bound to FormulaParameterService, with Add, Delete and Reload menu items, an editor event and a
 * page bar. Because it implements ExpressionParameter, a row can be read wherever that interface
 * is expected.
 */
package com.ds.esd.formula.manager.formula.view;

import com.alibaba.fastjson.annotation.JSONField;
import com.ds.bpm.formula.ExpressionParameter;
import com.ds.enums.db.MethodChinaName;
import com.ds.esb.config.formula.FormulaParams;
import com.ds.esd.bpm.formula.CtExpressionParameter;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.TextEditorAnnotation;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.CustomGridEvent;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.formula.manager.formula.FormulaParameterService;

@GridAnnotation(
        customService = FormulaParameterService.class,
        customMenu = {
                GridMenu.Add,
                GridMenu.Delete,
                GridMenu.Reload
        },
        event = CustomGridEvent.editor)
@PageBar
public class ParameterGridView implements ExpressionParameter {

    // Hidden, and marked uid, so each grid row is keyed by this id.
    @CustomAnnotation(hidden = true, uid = true)
    private String parameterId;

    // Marked pid as the row's link to its participant select. JSONField keeps the serialized name
    // "participantSelectId".
    @CustomAnnotation(hidden = true, pid = true)
    @JSONField(name = "participantSelectId")
    private String participantSelectId;

    // Hidden column. The copying constructor and the accessors still carry it.
    @CustomAnnotation(hidden = true)
    private String parameterenName;

    @MethodChinaName(cname = "参数代码")
    @CustomAnnotation(required = true)
    private String parameterCode;

    @MethodChinaName(cname = "参数名称")
    @CustomAnnotation(required = true)
    private String parameterName;

    @MethodChinaName(cname = "参数类型")
    @CustomAnnotation(required = true)
    private FormulaParams parameterType;

    // Defaults to false for rows built with the no-argument constructor. The copying constructor
    // overwrites it, possibly with null.
    @MethodChinaName(cname = "是否多选")
    @CustomAnnotation()
    private Boolean single = false;

    // The default value uses a text editor and colSpan -1 in its layout.
    @MethodChinaName(cname = "默认值")
    @TextEditorAnnotation()
    @CustomAnnotation(colSpan = -1)
    private String parameterValue;

    @MethodChinaName(cname = "参数描述")
    @TextEditorAnnotation()
    @CustomAnnotation(colSpan = -1)
    private String parameterDesc;


    // Every field starts null except single, which starts false.
    public ParameterGridView() {

    }

    // Copies all nine ExpressionParameter values from the given parameter. Passing null throws a
    // NullPointerException at the first getter.
    public ParameterGridView(ExpressionParameter expressionParameter) {
        this.parameterValue = expressionParameter.getParameterValue();
        this.parameterId = expressionParameter.getParameterId();
        this.participantSelectId = expressionParameter.getParticipantSelectId();
        this.parameterCode = expressionParameter.getParameterCode();
        this.parameterName = expressionParameter.getParameterName();
        this.parameterenName = expressionParameter.getParameterenName();
        this.parameterDesc = expressionParameter.getParameterDesc();
        this.parameterType = expressionParameter.getParameterType();
        this.single = expressionParameter.getSingle();
    }


    @Override
    public String getParameterCode() {
        return this.parameterCode;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    @Override
    public String getParameterDesc() {
        return this.parameterDesc;
    }

    public void setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
    }

    @Override
    public String getParameterId() {
        return this.parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    @Override
    public Boolean getSingle() {
        return single;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    @Override
    public String getParameterName() {
        return this.parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    @Override
    public FormulaParams getParameterType() {
        return this.parameterType;
    }

    public void setParameterType(FormulaParams parameterType) {
        this.parameterType = parameterType;
    }

    @Override
    public String getParameterValue() {
        return this.parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    @Override
    public String getParticipantSelectId() {
        return this.participantSelectId;
    }

    public void setParticipantSelectId(String participantSelectId) {
        this.participantSelectId = participantSelectId;
    }

    // Two objects are equal only through the code, ignoring case. For example, a row coded
    // "deptId" equals "DEPTID" and a CtExpressionParameter coded "DeptId". A row whose code is
    // null matches nothing. Any other argument type gives false, including another
    // ParameterGridView.
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof CtExpressionParameter) {
            CtExpressionParameter parameter = (CtExpressionParameter) o;
            if (this.parameterCode == null) {
                return false;
            }
            // A CtExpressionParameter with a null code gives false here, because equalsIgnoreCase
            // returns false for a null argument.
            return this.parameterCode.equalsIgnoreCase(parameter.getParameterCode());
        } else if (o instanceof String) {
            String id = (String) o;
            if (this.parameterCode == null) {
                return false;
            }
            // The String argument is compared with parameterCode, not with parameterId.
            return this.parameterCode.equalsIgnoreCase(id);
        }
        return false;
    }

    @Override
    public String getParameterenName() {
        return parameterenName;
    }

    public void setParameterenName(String parameterenName) {
        this.parameterenName = parameterenName;
    }
}
