/*
 * Builds the tree from the map that ApiFService.getApis returns, so items come in path order.
 * Controller groups sit in a LinkedHashMap keyed by bean class, so each group appears where its
 * first kept path falls. The module's action list is checked once per path while the tree is
 * built, so only actions added before construction are left out.
 */
package com.ds.esd.formula.component;

import com.ds.common.JDSException;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.formula.service.ApiFService;
import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.jds.core.esb.EsbUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.util.AntPathMatcher;
import org.springframework.web.method.HandlerMethod;

/**
 * Tree of the APIs that can still be added to a module: the module at the root, then one item per
 * controller class, then one per mapped path that matches the pattern (all when it is empty) and
 * that the module does not hold yet.
 */
public class ActionPopTree extends TreeListItem {

    public ActionPopTree(String pattern, EUModule euModule) throws JDSException {
        this.setId(euModule.getClassName());
        this.setCaption(euModule.getClassName());
        // Looked up by expression instead of injected, since this tree is created with new and is
        // not a Spring bean; "$ApiFService" names the controller registered as ApiFService.
        ApiFService service = (ApiFService) EsbUtil.parExpression("$ApiFService");
        AntPathMatcher matcher = new AntPathMatcher();
        Map<Class<?>, TreeListItem> classItems = new LinkedHashMap<>();
        for (Map.Entry<String, HandlerMethod> api : service.getApis().entrySet()) {
            String path = api.getKey();
            if ((pattern != null && !pattern.equals("") && !matcher.match(pattern, path))
                    || euModule.getActions().contains(path)) {
                continue;
            }
            Class<?> beanType = api.getValue().getBeanType();
            TreeListItem classItem = classItems.get(beanType);
            // A group is created only when a controller has its first kept path, so a controller
            // whose paths are all filtered away gets no item at all.
            if (classItem == null) {
                classItem = new TreeListItem();
                classItem.setId(beanType.getName());
                MethodChinaName className = beanType.getAnnotation(MethodChinaName.class);
                // Without a MethodChinaName the group falls back to the class's simple name and
                // carries no icon.
                classItem.setCaption(className == null ? beanType.getSimpleName() : className.cname());
                classItem.setImageClass(className == null ? null : className.imageClass());
                classItems.put(beanType, classItem);
                this.addChild(classItem);
            }
            TreeListItem item = new TreeListItem();
            item.setId(path);
            MethodChinaName methodName = api.getValue().getMethodAnnotation(MethodChinaName.class);
            // Two methods may share one cname, so captions can repeat, while ids, being paths,
            // stay distinct.
            item.setCaption(methodName == null ? path : methodName.cname());
            classItem.addChild(item);
        }
    }
}
