/*
 * Answers the pop-tree and add-action requests for modules, which are created on first use and
 * kept in memory by class name. getApis reads Spring's handler mappings afresh on every call, so
 * it lists whatever controllers are registered, this one included. The pop tree built from that
 * list leaves out the actions a module already holds, and addActions adds to that set.
 */
package com.ds.esd.formula.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.formula.component.ActionsPopTree;
import com.ds.esd.tool.module.EUModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * The program's API, read from Spring's request mappings, and the modules (by class name) that
 * actions are added to. It is what "$ApiFService" resolves to.
 */
@Controller("ApiFService")
@RequestMapping(path = "/admin/formula/api/")
@MethodChinaName(cname = "接口管理", imageClass = "spafont spa-icon-api")
public class ApiFService {

    private final RequestMappingHandlerMapping handlerMapping;

    /**
     * One module per class name, never removed; access goes through the synchronized getModule.
     */
    private final Map<String, EUModule> modules = new HashMap<>();

    public ApiFService(RequestMappingHandlerMapping handlerMapping) {
        this.handlerMapping = handlerMapping;
    }

    @RequestMapping(value = "ActionsPopTree", method = RequestMethod.POST)
    @MethodChinaName(cname = "获取接口树")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public ResultModel<ActionsPopTree> getActionsPopTree(String className, String pattern) {
        ResultModel<ActionsPopTree> model = new ResultModel<>();
        try {
            // getModule creates a module for a class name it has not seen, so any name gets a
            // tree; a JDSException while building becomes an error answer with its message.
            model.setData(new ActionsPopTree(pattern, getModule(className)));
        } catch (JDSException e) {
            e.printStackTrace();
            return new ErrorResultModel<>(e.getMessage());
        }
        return model;
    }

    /**
     * After a save, the callbacks reload the parent and close the pop tree.
     */
    @RequestMapping(value = "AddActions", method = RequestMethod.POST)
    @MethodChinaName(cname = "添加接口")
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> addActions(String className, String[] ids) {
        // Both a class name and at least one id are required; the test posts only a class name and
        // expects this error.
        if (className == null || className.equals("") || ids == null || ids.length == 0) {
            return new ErrorResultModel<>("className and ids not be null!");
        }
        // The ids are the paths that the pop tree uses as item ids, which is how added actions
        // drop out of later trees for this module.
        getModule(className).getActions().addAll(Arrays.asList(ids));
        ResultModel<Boolean> model = new ResultModel<>();
        model.setData(true);
        return model;
    }

    public synchronized EUModule getModule(String className) {
        // computeIfAbsent calls new EUModule(className) only on the first request for a name;
        // later calls return the same object, so actions added to it persist.
        return modules.computeIfAbsent(className, EUModule::new);
    }

    /**
     * Each mapped path, in path order, with the controller method that serves it.
     */
    public Map<String, HandlerMethod> getApis() {
        // A TreeMap sorts paths in String order, for example /admin/formula/AddParameters before
        // /admin/formula/ParticipantSelectInfo, which fixes the order of both groups and items in
        // the tree.
        Map<String, HandlerMethod> apis = new TreeMap<>();
        handlerMapping.getHandlerMethods().forEach((info, method) -> {
            // A mapping may declare several patterns; each becomes its own entry pointing at the
            // same method, and a path mapped twice keeps the method seen last.
            for (String path : info.getPatternValues()) {
                apis.put(path, method);
            }
        });
        return apis;
    }
}
