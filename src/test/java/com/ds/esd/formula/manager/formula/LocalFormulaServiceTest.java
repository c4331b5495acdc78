/*
 * Drives the select and parameter endpoints through MockMvc in a full application context. All
 * tests share one context, so the in-memory maps persist between them; each test uses its own
 * select ids (s1a, s2, s3, s4) so that the tests do not depend on one another or on run order.
 * Requests go either as JSON bodies, for endpoints that read @RequestBody, or as form parameters.
 */
package com.ds.esd.formula.manager.formula;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class LocalFormulaServiceTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void savedSelectsComeBackWithTypesDerivedFromTheFormulaType() throws Exception {
        // Saved with only an id and a name, so no formula type is set and baseType is expected to
        // be absent.
        saveSelect("s1a");
        // RIGHTCHECK has base type RIGHT, whose engine type is CUSTOM; those are the values
        // checked below.
        json("SaveParticipantSelect", "{\"participantSelectId\":\"s1b\",\"selectName\":\"部门经理\",\"formulaType\":\"RIGHTCHECK\","
                + "\"formula\":\"leader($dept)\",\"selectDesc\":\"取部门经理\"}").andExpect(jsonPath("$.data").value(true));
        call("ParticipantSelectInfo", "participantSelectId", "s1a").andExpect(jsonPath("$.data.selectName").value("s1a"))
                .andExpect(jsonPath("$.data.baseType").doesNotExist());
        call("ParticipantSelectInfo", "participantSelectId", "s1b")
                .andExpect(jsonPath("$.data.selectName").value("部门经理"))
                .andExpect(jsonPath("$.data.formula").value("leader($dept)"))
                .andExpect(jsonPath("$.data.selectDesc").value("取部门经理"))
                .andExpect(jsonPath("$.data.baseType").value("RIGHT"))
                .andExpect(jsonPath("$.data.engineType").value("CUSTOM"))
                .andExpect(jsonPath("$.data.parameterList.length()").value(0));
        // An empty id hits the early check in getParticipantSelectInfo and gets its fixed message.
        call("ParticipantSelectInfo", "participantSelectId", "").andExpect(jsonPath("$.message").value("type not be null!"));
        // An unsaved id only needs some error message.
        call("ParticipantSelectInfo", "participantSelectId", "none").andExpect(jsonPath("$.message", notNullValue()));
    }

    @Test
    void addedParametersAreListedAsGridRows() throws Exception {
        saveSelect("s2");
        addParameter("s2", "s2p1", "dept");
        // An empty parameterId gets a generated id, so this adds a second parameter instead of
        // editing the first.
        addParameter("s2", "", "user");
        // Codes come back in the order the parameters were added.
        call("Parameters", "participantSelectId", "s2").andExpect(jsonPath("$.size").value(2))
                .andExpect(jsonPath("$.data[*].parameterCode", contains("dept", "user")));
        call("Parameters", "participantSelectId", "").andExpect(jsonPath("$.message").value("type not be null!"));
        call("Parameters", "participantSelectId", "none").andExpect(jsonPath("$.message", notNullValue()));
        // Parameters cannot be added under a select that was never saved.
        addParameter("none", "", "x").andExpect(jsonPath("$.message", notNullValue()));
    }

    @Test
    void addingUnderAnExistingIdEditsTheParameter() throws Exception {
        saveSelect("s3");
        addParameter("s3", "s3p1", "dept");
        addParameter("s3", "s3p2", "user");
        call("ParameterInfo", "parameterId", "s3p1").andExpect(jsonPath("$.data.parameterCode").value("dept"))
                .andExpect(jsonPath("$.data.parameterName").value("name of dept"))
                .andExpect(jsonPath("$.data.participantSelectId").value("s3"));
        // The same id s3p1 again: the parameter is replaced, the count stays 2, and it keeps its
        // first position.
        addParameter("s3", "s3p1", "org");
        call("Parameters", "participantSelectId", "s3").andExpect(jsonPath("$.size").value(2))
                .andExpect(jsonPath("$.data[*].parameterName", contains("name of org", "name of user")));
        call("ParameterInfo", "parameterId", "none").andExpect(jsonPath("$.message", notNullValue()));
    }

    @Test
    void deletedParameterLeavesTheList() throws Exception {
        saveSelect("s4");
        addParameter("s4", "s4p1", "dept");
        addParameter("s4", "s4p2", "user");
        // Removes s4p1 and leaves s4p2 as the select's only parameter.
        call("DelParameters", "parameterId", "s4p1").andExpect(jsonPath("$.data").value(true));
        call("Parameters", "participantSelectId", "s4").andExpect(jsonPath("$.size").value(1))
                .andExpect(jsonPath("$.data[*].parameterId", contains("s4p2")));
        // The second delete of the same id finds nothing and answers with an error.
        call("DelParameters", "parameterId", "s4p1").andExpect(jsonPath("$.message", notNullValue()));
    }

    private void saveSelect(String id) throws Exception {
        // Only the id and name are sent; the other select fields stay unset.
        json("SaveParticipantSelect", "{\"participantSelectId\":\"" + id + "\",\"selectName\":\"" + id + "\"}");
    }

    private ResultActions addParameter(String selectId, String id, String code) throws Exception {
        // parameterType "STRING" binds to the FormulaParams constant of that name; parameterName
        // is built from the code so that an edit shows in the name.
        return json("AddParameters", "{\"participantSelectId\":\"" + selectId + "\",\"parameterId\":\"" + id
                + "\",\"parameterCode\":\"" + code + "\",\"parameterName\":\"name of " + code + "\",\"parameterType\":\"STRING\"}");
    }

    private ResultActions json(String api, String body) throws Exception {
        // Sends a JSON body, for endpoints that bind with @RequestBody.
        return mvc.perform(post("/admin/formula/" + api).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private ResultActions call(String api, String name, String value) throws Exception {
        // Sends a single form parameter, for endpoints that take plain arguments such as
        // participantSelectId.
        return mvc.perform(post("/admin/formula/" + api).param(name, value));
    }
}
