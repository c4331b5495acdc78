// Stand-in for the platform's paging helper (outside code that can't be had): wraps each item in
// a view through the view's one-argument constructor.
package com.ds.web.util;

import com.ds.common.JDSException;
import com.ds.config.ListResultModel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class PageUtil {

    public static <V> ListResultModel<List<V>> getDefaultPageList(List<?> items, Class<V> viewClass) throws JDSException {
        List<V> views = new ArrayList<>();
        try {
            for (Object item : items) {
                Constructor<V> constructor = null;
                for (Constructor<?> candidate : viewClass.getConstructors()) {
                    if (candidate.getParameterCount() == 1 && candidate.getParameterTypes()[0].isInstance(item)) {
                        constructor = (Constructor<V>) candidate;
                    }
                }
                if (constructor == null) {
                    throw new JDSException(viewClass.getName() + " cannot wrap " + item);
                }
                views.add(constructor.newInstance(item));
            }
        } catch (ReflectiveOperationException e) {
            throw new JDSException(e.getMessage());
        }
        ListResultModel<List<V>> model = new ListResultModel<>();
        model.setData(views);
        model.setSize(views.size());
        return model;
    }
}
