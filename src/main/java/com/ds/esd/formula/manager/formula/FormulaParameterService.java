/*
 * A Spring controller under /admin/formula/ with four POST endpoints for formula parameters: list
 * them, load one, add one and delete one. Every handler fetches FormulaService anew through
 * getService, so the controller keeps no state between requests. The two read endpoints wrap
 * service data in ParameterGridView or ParameterFormView and turn a JDSException into an error
 * result model. Add and delete return the service's ResultModel as it is. The annotations bind
 * each endpoint to a UI menu item, such as reload, editor, save or delete, and to callbacks that
 * reload or close the calling view.
 */
package com.ds.esd.formula.manager.formula;

import com.ds.bpm.formula.ExpressionParameter;
import com.ds.bpm.formula.FormulaService;
import com.ds.bpm.formula.ParticipantSelect;
import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.bpm.formula.CtExpressionParameter;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.formula.manager.formula.view.ParameterFormView;
import com.ds.esd.formula.manager.formula.view.ParameterGridView;
import com.ds.jds.core.esb.EsbUtil;
import com.ds.web.util.PageUtil;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/admin/formula/")
@MethodChinaName(cname = "宏公式管理", imageClass = "spafont spa-icon-function")
public class FormulaParameterService {

    /**
     * Finds the participant select by id and reads its parameter list. PageUtil.getDefaultPageList
     * then turns that list into ParameterGridView rows.
     */
    @RequestMapping(value = "Parameters", method = RequestMethod.POST)
    @MethodChinaName(cname = "获取宏公式参数")
    @GridViewAnnotation
    @ModuleAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public ListResultModel<List<ParameterGridView>> getParameters(String participantSelectId) {
        // This empty model is what the caller gets when the select has no parameter list.
        ListResultModel<List<ParameterGridView>> parameterListResultModel = new ListResultModel<>();
        try {
            // A null or empty id is turned away before any service lookup.
            if (participantSelectId == null || participantSelectId.equals("")) {
                return new ErrorListResultModel<>("type not be null!");
            }
            // get() unwraps the service result. A JDSException raised anywhere in the try block is
            // reported as an error list model carrying its message.
            ParticipantSelect select = getService().getParticipantSelect(participantSelectId).get();
            List<ExpressionParameter> parameters = select.getParameterList();
            // A null list is not an error: the empty default model from above is returned instead.
            if (parameters != null) {
                parameterListResultModel = PageUtil.getDefaultPageList(parameters, ParameterGridView.class);
            }

        } catch (JDSException e) {
            e.printStackTrace();
            return new ErrorListResultModel<>(e.getMessage());
        }

        return parameterListResultModel;
    }


    /**
     * Loads one parameter and wraps it in a ParameterFormView for the dialog. Unlike
     * getParameters, this method does not check the id and hands it to the service as given.
     */
    @RequestMapping(value = "ParameterInfo", method = RequestMethod.POST)
    @MethodChinaName(cname = "获取宏公式参数")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(caption = "添加参数", width = "600", height = "280")
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<ParameterFormView> getFormulaParameter(String parameterId) {
        ResultModel<ParameterFormView> model = new ResultModel<>();
        try {
            ExpressionParameter parameter = getService().getFormulaParameter(parameterId).get();
            model.setData(new ParameterFormView(parameter));
        } catch (JDSException e) {
            e.printStackTrace();
            return new ErrorResultModel<>(e.getMessage());
        }

        return model;
    }


    @RequestMapping(value = "AddParameters", method = RequestMethod.POST)
    @MethodChinaName(cname = "添加宏公式参数")
    @DialogAnnotation
    @ModuleAnnotation(caption = "添加宏公式参数")
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @FormViewAnnotation
    @ResponseBody
    public ResultModel<Boolean> addFormulaParameters(@RequestBody CtExpressionParameter parameter) {
        return getService().addFormulaParameters(parameter);
    }


    /**
     * Delegates the delete to the service. The Reload callback refreshes the current view
     * afterwards.
     */
    @RequestMapping(value = "DelParameters", method = RequestMethod.POST)
    @MethodChinaName(cname = "删除宏公式参数")
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.delete)
    @ResponseBody
    public ResultModel<Boolean> delParameters(String parameterId) {
        return getService().delParameters(parameterId);
    }

    /**
     * Looks up "$FormulaService" through EsbUtil on every call and casts the result. If the lookup
     * yields an object of another type, the cast throws a ClassCastException.
     */
    public FormulaService getService() {
        return (FormulaService) EsbUtil.parExpression("$FormulaService");
    }
}
