/*
 * Starts the Spring Boot application, which scans this package and its subpackages for the
 * controllers below and also registers EsbUtil through @Import so its bean is available.
 */
package com.ds.esd.formula;

import com.ds.jds.core.esb.EsbUtil;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

@SpringBootApplication
@Import(EsbUtil.class)
public class FormulaApplication {

    public static void main(String[] args) {
        SpringApplication.run(FormulaApplication.class, args);
    }
}
