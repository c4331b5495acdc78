// Stand-in for the platform's caption annotation (outside code that can't be had).
package com.ds.enums.db;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MethodChinaName {

    String cname();

    String imageClass() default "";
}
