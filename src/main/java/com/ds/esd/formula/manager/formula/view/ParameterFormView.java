/*
 * The dialog-form view of one formula parameter. It implements ExpressionParameter, so it can be
 * filled from any existing parameter and passed wherever that interface is expected. Field
 * annotations shape the form: the id, the parent select id and parameterenName are hidden; code,
 * name and type are required; default value and description use text editors. The form is bound to
 * FormulaParameterService, and its Save and Close bottom bar fits the save and close callbacks
 * there. getFormulaParameter builds instances with the copying constructor. equals identifies a
 * parameter only by its code, ignoring case.
 */
package com.ds.esd.formula.manager.formula.view;

import com.alibaba.fastjson.annotation.JSONField;
import com.ds.bpm.formula.ExpressionParameter;
import com.ds.enums.db.MethodChinaName;
import com.ds.esb.config.formula.FormulaParams;
import com.ds.esd.bpm.formula.CtExpressionParameter;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.TextEditorAnnotation;
import com.ds.esd.custom.form.annotation.FormAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.formula.manager.formula.FormulaParameterService;
import com.ds.esd.tool.ui.enums.StretchType;

@BottomBarMenu
@FormAnnotation(
        customService = FormulaParameterService.class,
        stretchHeight = StretchType.last,
        bottombarMenu = {
                CustomFormMenu.Save,
                CustomFormMenu.Close
        }
)
public class ParameterFormView implements ExpressionParameter {
    // Hidden, and marked uid, so the form treats it as the record key.
    @CustomAnnotation(hidden = true, uid = true)
    private String parameterId;

    // Marked pid as the link to the owning participant select. JSONField pins the serialized name
    // to "participantSelectId".
    @CustomAnnotation(hidden = true, pid = true)
    @JSONField(name = "participantSelectId")
    private String participantSelectId;

    // Hidden on the form but still carried through the copying constructor and its getter and
    // setter.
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

    // A new empty form starts with false. The copying constructor replaces it with the source's
    // value, which may be null.
    @MethodChinaName(cname = "是否多选")
    @CustomAnnotation()
    private Boolean single = false;

    // The default value is edited in a text editor and given colSpan -1 in its layout.
    @MethodChinaName(cname = "默认值")
    @TextEditorAnnotation()
    @CustomAnnotation(colSpan = -1)
    private String parameterValue;

    @MethodChinaName(cname = "参数描述")
    @TextEditorAnnotation()
    @CustomAnnotation(colSpan = -1)
    private String parameterDesc;


    // Leaves every field null except single, which stays false.
    public ParameterFormView() {

    }

    // Copies all nine ExpressionParameter values from the source. A null argument throws a
    // NullPointerException on the first getter call.
    public ParameterFormView(ExpressionParameter expressionParameter) {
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

    // Matches only on parameterCode, ignoring case. For example, a code of "userId" equals the
    // string "USERID" and any CtExpressionParameter whose code is "UserId". A null code never
    // matches. Every other type, including another ParameterFormView, gives false.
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
            // equalsIgnoreCase returns false when the other code is null, so a
            // CtExpressionParameter without a code never matches.
            return this.parameterCode.equalsIgnoreCase(parameter.getParameterCode());
        } else if (o instanceof String) {
            String id = (String) o;
            if (this.parameterCode == null) {
                return false;
            }
            // Here the String argument is compared against the parameter code, not against
            // parameterId.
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
