/*
 * The three-column edit form for a participant select, meaning a named formula with its engine,
 * type, code text and parameters. It implements ParticipantSelect and is bound to
 * LocalFormulaService. Three fields form a cascade: engineType narrows the baseType choices, and
 * baseType narrows the formulaType choices. This works through filter expressions on the
 * dynamically loaded combo boxes. The copying constructor fills the cascade backwards from the
 * stored formulaType, so an existing formula opens with all three choices set. The parameter list
 * is shown as an embedded module referenced with src "Parameters".
 */
package com.ds.esd.formula.manager.formula.view;

import com.ds.bpm.formula.ExpressionParameter;
import com.ds.bpm.formula.ParticipantSelect;
import com.ds.enums.attribute.Attributetype;
import com.ds.esb.config.formula.EngineType;
import com.ds.esb.config.formula.FormulaType;
import com.ds.esd.custom.annotation.CodeEditorAnnotation;
import com.ds.esd.custom.annotation.ComboListBoxAnnotation;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.IModuleAnnotation;
import com.ds.esd.custom.annotation.TextEditorAnnotation;
import com.ds.esd.custom.enums.AppendType;
import com.ds.esd.custom.form.annotation.FormAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.toolbar.CodeEditorTools;
import com.ds.esd.custom.toolbar.ToolBarMenu;
import com.ds.esd.formula.manager.formula.LocalFormulaService;
import com.ds.esd.tool.ui.enums.ComponentType;

import java.util.List;

@BottomBarMenu
@FormAnnotation(col = 3,
        customService = LocalFormulaService.class,
        bottombarMenu = {
                CustomFormMenu.Save,
                CustomFormMenu.Close
        }
)
public class ParticipantSelectFormView implements ParticipantSelect {
    @CustomAnnotation(colSpan = -1, caption = "公式名称")
    private String selectName;

    // Not copied from the source; the copying constructor derives it from baseType.
    @CustomAnnotation(caption = "引擎类型")
    private EngineType engineType;

    // The filter keeps only options whose source.engineType, as a string, equals the current
    // engineType value of the form.
    @ComboListBoxAnnotation(dynLoad = true
            , filter = "source.engineType.toString()==engineType")
    @CustomAnnotation(caption = "基础类型")
    private Attributetype baseType;

    // The filter keeps only formula types whose source.baseType string equals the selected
    // baseType.
    @ComboListBoxAnnotation(dynLoad = true
            , filter = "source.baseType.toString()==baseType")
    @CustomAnnotation(caption = "公式分类")
    private FormulaType formulaType;

    // Hidden, and not set by the copying constructor, so a copied view holds null here until the
    // setter is called.
    @CustomAnnotation(hidden = true)
    private String selectenName;

    // A code editor with its own CodeEditorTools toolbar, spanning the row (colSpan -1).
    @CodeEditorAnnotation
    @ToolBarMenu(menuClass = CodeEditorTools.class)
    @CustomAnnotation(rowHeight = "60", colSpan = -1, caption = "公式")
    private String formula;

    @TextEditorAnnotation
    @CustomAnnotation(rowHeight = "75", colSpan = -1, caption = "描述")
    private String selectDesc;

    @CustomAnnotation(uid = true, hidden = true)
    private String participantSelectId;

    // Rendered as a Module component 300 high, attached by reference with src "Parameters" rather
    // than as form inputs.
    @CustomAnnotation(componentType = ComponentType.Module, rowHeight = "300", colSpan = -1, caption = "参数列表")
    @IModuleAnnotation(append = AppendType.ref, src = "Parameters")
    private List<ExpressionParameter> parameterList;

    public ParticipantSelectFormView() {

    }

    // Reads formulaType and derives the rest from it. A formulaType gives its baseType, and that
    // baseType gives its engineType. If formulaType is null, both derived fields stay null.
    // selectenName is not copied. parameterList keeps whatever list the source returns, without
    // copying it here.
    public ParticipantSelectFormView(ParticipantSelect select) {
        this.participantSelectId = select.getParticipantSelectId();
        this.parameterList = select.getParameterList();
        this.selectName = select.getSelectName();
        this.formulaType = select.getFormulaType();
        this.formula = select.getFormula();
        // Each step of the chain is guarded, so a missing link leaves the later fields null
        // instead of throwing.
        if (this.formulaType != null) {
            this.baseType = this.formulaType.getBaseType();
        }

        if (this.baseType != null) {
            this.engineType = this.baseType.getEngineType();
        }

        this.selectDesc = select.getSelectDesc();
    }


    public EngineType getEngineType() {
        return engineType;
    }

    public void setEngineType(EngineType engineType) {
        this.engineType = engineType;
    }

    public Attributetype getBaseType() {
        return baseType;
    }

    public void setBaseType(Attributetype baseType) {
        this.baseType = baseType;
    }

    @Override
    public String getSelectDesc() {
        return this.selectDesc;
    }

    @Override
    public String getFormula() {
        return this.formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    @Override
    public FormulaType getFormulaType() {
        return this.formulaType;
    }

    // Sets formulaType alone. baseType and engineType are not derived again, so after this call
    // they can disagree with it until they are set themselves.
    @Override
    public void setFormulaType(FormulaType formulaType) {
        this.formulaType = formulaType;
    }

    public String getSelectenName() {
        return selectenName;
    }

    public void setSelectenName(String selectenName) {
        this.selectenName = selectenName;
    }

    @Override
    public String getSelectName() {
        return this.selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }


    @Override
    public String getParticipantSelectId() {
        return participantSelectId;
    }

    // Replaces the id the form uses as its uid, so the key the form works with changes.
    @Override
    public void setParticipantSelectId(String participantSelectId) {
        this.participantSelectId = participantSelectId;
    }

    @Override
    public List<ExpressionParameter> getParameterList() {
        return this.parameterList;
    }

    // Stores the given list reference as is.
    public void setParameterList(List<ExpressionParameter> parameterList) {
        this.parameterList = parameterList;
    }

    public void setSelectDesc(String selectDesc) {
        this.selectDesc = selectDesc;
    }
}
