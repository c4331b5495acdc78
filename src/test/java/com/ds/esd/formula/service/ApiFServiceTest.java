/*
 * Checks the pop tree and AddActions through MockMvc against the application's real mappings. The
 * module names m1 and m2 differ because modules persist in ApiFService across tests in the shared
 * context.
 */
package com.ds.esd.formula.service;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ApiFServiceTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void popTreeListsTheMatchingApisByController() throws Exception {
        tree("m1").andExpect(jsonPath("$.data.id").value("m1"))
                .andExpect(jsonPath("$.data.children[*].caption", contains("宏公式管理", "参与者公式管理")))
                .andExpect(jsonPath("$.data.children[0].children[*].caption",
                        contains("添加宏公式参数", "删除宏公式参数", "获取宏公式参数", "获取宏公式参数")))
                .andExpect(jsonPath("$.data.children[1].children[*].id",
                        contains("/admin/formula/ParticipantSelectInfo", "/admin/formula/SaveParticipantSelect")));
    }

    @Test
    void addedActionsLeaveThePopTree() throws Exception {
        // Adds two paths to m2, one from each group.
        mvc.perform(post("/admin/formula/api/AddActions").param("className", "m2")
                        .param("ids", "/admin/formula/Parameters", "/admin/formula/SaveParticipantSelect"))
                .andExpect(jsonPath("$.data").value(true));
        // Each group now lacks its added path but still appears, because other paths of it remain.
        tree("m2").andExpect(jsonPath("$.data.children[0].children[*].id",
                        contains("/admin/formula/AddParameters", "/admin/formula/DelParameters", "/admin/formula/ParameterInfo")))
                .andExpect(jsonPath("$.data.children[1].children[*].id", contains("/admin/formula/ParticipantSelectInfo")));
        // Without ids the request is refused.
        mvc.perform(post("/admin/formula/api/AddActions").param("className", "m2"))
                .andExpect(jsonPath("$.message", notNullValue()));
    }

    private ResultActions tree(String className) throws Exception {
        // A single * keeps out ApiFService's own /admin/formula/api/ paths.
        return mvc.perform(post("/admin/formula/api/ActionsPopTree").param("className", className)
                .param("pattern", "/admin/formula/*"));
    }
}
