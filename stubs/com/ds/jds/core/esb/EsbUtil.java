// Stand-in for the platform's ESB (outside code that can't be had): "$Name" resolves to the
// Spring bean of that name.
package com.ds.jds.core.esb;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class EsbUtil implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static Object parExpression(String expression) {
        return context.getBean(expression.substring(1));
    }
}
