/*
 * Starts SampleApplication again with properties that turn the API docs off, turn the
 * before-logging block off and turn the after-logging block on. The tests check through MockMvc
 * and the captured output that each switch takes effect.
 */
package com.cg.dcp.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.cg.dcp.sample.SampleApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The properties a service sets to turn the API docs and the logging blocks off or on.
 */
@SpringBootTest(classes = SampleApplication.class, properties = { "dcp.controller.swagger.enabled=false",
        "aspect.before.enabled=false", "aspect.after.enabled=true", "swagger.api.title=Unused" })
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class WebSwitchesTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void swaggerCanBeTurnedOff() throws Exception {
        // With dcp.controller.swagger.enabled=false the docs endpoint is not registered, so it
        // answers 404.
        mvc.perform(get("/v2/api-docs")).andExpect(status().isNotFound());
    }

    @Test
    void logBlocksFollowTheirProperties(CapturedOutput output) throws Exception {
        // The calls are the same as in WebSupportTest, so only the properties explain the
        // different log output.
        mvc.perform(get("/api/sample/shirt").header("X-TENANT", "t3")).andExpect(status().isOk());
        mvc.perform(get("/api/sample/request/uri").header("X-TENANT", "t3"))
                .andExpect(status().isOk()).andExpect(content().string("/api/sample/request/uri"));
        // The RESPONSE block carries the result as JSON, "value":"shirt", and because
        // aspect.before.enabled=false no REQUEST block is written.
        assertThat(output).contains("RESPONSE -> Method: GET, Path: /api/sample/shirt, Tenant: t3")
                .contains("\"value\":\"shirt\"")
                .doesNotContain("REQUEST ->");
    }
}
