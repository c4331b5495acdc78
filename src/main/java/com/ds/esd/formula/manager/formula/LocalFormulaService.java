/*
 * Saved selects and their parameters live in two maps owned by this controller and are joined only
 * when getParticipantSelect is called: a parameter names its select by id, and the select's
 * parameter list is rebuilt from the parameter map on each read. A select must be saved before
 * parameters can be added under it. Every method that touches the maps is synchronized on this
 * instance, because LinkedHashMap is not thread-safe, and nothing is kept beyond the running
 * process.
 */
package com.ds.esd.formula.manager.formula;

import com.ds.bpm.formula.ExpressionParameter;
import com.ds.bpm.formula.FormulaService;
import com.ds.bpm.formula.ParticipantSelect;
import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.bpm.formula.CtExpressionParameter;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.formula.manager.formula.view.ParticipantSelectFormView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Keeps participant selects and their parameters in memory. It is the FormulaService that
 * "$FormulaService" resolves to, and serves the select form.
 */
@Controller("FormulaService")
@RequestMapping(path = "/admin/formula/")
@MethodChinaName(cname = "参与者公式管理", imageClass = "spafont spa-icon-function")
public class LocalFormulaService implements FormulaService {

    /**
     * Keyed by participantSelectId in insertion order; saving under an existing id replaces the
     * entry and keeps its position.
     */
    private final Map<String, ParticipantSelect> selects = new LinkedHashMap<>();

    /**
     * Keyed by parameterId across all selects; each value points back to its select through
     * getParticipantSelectId.
     */
    private final Map<String, CtExpressionParameter> parameters = new LinkedHashMap<>();

    /**
     * Not synchronized itself; the map reads happen inside the synchronized getParticipantSelect.
     */
    @RequestMapping(value = "ParticipantSelectInfo", method = RequestMethod.POST)
    @MethodChinaName(cname = "获取公式信息")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(caption = "公式信息", width = "800", height = "600")
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<ParticipantSelectFormView> getParticipantSelectInfo(String participantSelectId) {
        ResultModel<ParticipantSelectFormView> model = new ResultModel<>();
        try {
            // Checked first, so an empty id answers with this fixed message instead of a not-found
            // one; the test expects exactly this text.
            if (participantSelectId == null || participantSelectId.equals("")) {
                return new ErrorResultModel<>("type not be null!");
            }
            // An unknown id comes back as an ErrorResultModel, whose get() throws the JDSException
            // caught below, so the caller receives the not-found message.
            ParticipantSelect select = getParticipantSelect(participantSelectId).get();
            model.setData(new ParticipantSelectFormView(select));
        } catch (JDSException e) {
            e.printStackTrace();
            return new ErrorResultModel<>(e.getMessage());
        }

        return model;
    }

    /**
     * After a save, the callbacks reload the parent and close the dialog.
     */
    @RequestMapping(value = "SaveParticipantSelect", method = RequestMethod.POST)
    @MethodChinaName(cname = "保存公式")
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public synchronized ResultModel<Boolean> saveParticipantSelect(@RequestBody ParticipantSelectFormView select) {
        // A missing id gets a random UUID, so every such save adds a new select; a given id
        // overwrites whatever select is stored under it.
        if (select.getParticipantSelectId() == null || select.getParticipantSelectId().equals("")) {
            select.setParticipantSelectId(UUID.randomUUID().toString());
        }
        selects.put(select.getParticipantSelectId(), select);
        return result(true);
    }

    @Override
    public synchronized ResultModel<ParticipantSelect> getParticipantSelect(String participantSelectId) {
        // A null id simply misses the map, since LinkedHashMap accepts null keys and no select is
        // ever stored under null: saves replace null with a UUID.
        ParticipantSelect select = selects.get(participantSelectId);
        if (select == null) {
            return new ErrorResultModel<>("participantSelect not found: " + participantSelectId);
        }
        // Scans every parameter on each call, so the work grows with all parameters held; the list
        // follows parameter insertion order.
        List<ExpressionParameter> parameterList = new ArrayList<>();
        for (CtExpressionParameter parameter : parameters.values()) {
            if (participantSelectId.equals(parameter.getParticipantSelectId())) {
                parameterList.add(parameter);
            }
        }
        ParticipantSelectFormView current = new ParticipantSelectFormView(select);
        current.setParameterList(parameterList);
        return result(current);
    }

    @Override
    public synchronized ResultModel<ExpressionParameter> getFormulaParameter(String parameterId) {
        // Unknown or null ids answer with an error model instead of throwing.
        ExpressionParameter parameter = parameters.get(parameterId);
        if (parameter == null) {
            return new ErrorResultModel<>("parameter not found: " + parameterId);
        }
        return result(parameter);
    }

    @Override
    public synchronized ResultModel<Boolean> addFormulaParameters(CtExpressionParameter parameter) {
        // A parameter whose select id is null, empty or unsaved is refused here, since saves never
        // store a select under null or an empty id.
        if (!selects.containsKey(parameter.getParticipantSelectId())) {
            return new ErrorResultModel<>("participantSelect not found: " + parameter.getParticipantSelectId());
        }
        // Reusing an existing parameterId replaces that parameter. LinkedHashMap keeps the
        // original position, so an edited parameter keeps its place in the select's list: s3p1,
        // edited to code org, still lists before s3p2 in the test.
        if (parameter.getParameterId() == null || parameter.getParameterId().equals("")) {
            parameter.setParameterId(UUID.randomUUID().toString());
        }
        parameters.put(parameter.getParameterId(), parameter);
        return result(true);
    }

    @Override
    public synchronized ResultModel<Boolean> delParameters(String parameterId) {
        // remove returns null for an absent key, so deleting the same id twice answers with
        // not-found the second time.
        if (parameters.remove(parameterId) == null) {
            return new ErrorResultModel<>("parameter not found: " + parameterId);
        }
        return result(true);
    }

    /**
     * Wraps data in a plain success model; every error path returns an ErrorResultModel instead.
     */
    private <T> ResultModel<T> result(T data) {
        ResultModel<T> model = new ResultModel<>();
        model.setData(data);
        return model;
    }
}
