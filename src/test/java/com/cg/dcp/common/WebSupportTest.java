/*
 * Starts SampleApplication with MockMvc and captured console output, and checks the library's web
 * support from outside through HTTP calls. The tests cover the tenant header rule and correlation
 * id, the mapping of each exception type to a status and body, and the parsing of a bearer token.
 * They also cover the generated API docs and the request block that the logging aspect writes with
 * its default settings. Each request is built with the headers that its test case needs, and the
 * tests share no state.
 */
package com.cg.dcp.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.matchesPattern;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.cg.dcp.sample.SampleApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The web support as a service that loads the library runs it: filter, error handler, logging
 * aspect and API docs.
 */
@SpringBootTest(classes = SampleApplication.class)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class WebSupportTest {

    /**
     * MockMvc runs each request on the test thread, so state left in thread-locals after a request
     * can be read directly afterwards.
     */
    @Autowired
    private MockMvc mvc;

    @Test
    void tenantIsRequiredAndTheCorrelationIdComesBack() throws Exception {
        // With no X-TENANT header the request fails with 500 and the no-tenant message, and the
        // X-CORRELATION-ID sent is echoed in the error body.
        mvc.perform(get("/api/sample/abc").header("X-CORRELATION-ID", "corr-1"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.message").value("No tenant in the request header X-TENANT"))
                .andExpect(jsonPath("$.correlationId").value("corr-1"))
                .andExpect(jsonPath("$.success").value(false));

        // With the tenant set, the endpoint sees t1 through the request context.
        mvc.perform(get("/api/sample/abc").header("X-TENANT", "t1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.tenant").value("t1"));
        // These checks run after the request, and they show that the tenant and both MDC entries
        // are cleared once the request ends.
        assertThat(RequestContext.getTenant()).isNull();
        assertThat(MDC.get("tenant")).isNull();
        assertThat(MDC.get("correlationId")).isNull();
    }

    @Test
    void exceptionsAnswerTheirStatusAndBody() throws Exception {
        // An ApplicationException answers 400 with its key and parameters, and each parameter
        // keeps its JSON type: "application" stays a string and 7 stays a number.
        mvc.perform(get("/api/sample/fail/application").header("X-TENANT", "t1").header("X-CORRELATION-ID", "corr-2"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.correlationId").value("corr-2"))
                .andExpect(jsonPath("$.statusCode").value(400))
                .andExpect(jsonPath("$.messages[0].key").value("sample.invalid"))
                .andExpect(jsonPath("$.messages[0].parameters[0]").value("application"))
                .andExpect(jsonPath("$.messages[0].parameters[1]").value(7));
        // When no correlation header is sent, the body still carries a 36-character correlation id
        // of hex digits and dashes.
        mvc.perform(get("/api/sample/fail/system").header("X-TENANT", "t1"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.correlationId").value(matchesPattern("[-0-9a-f]{36}")))
                .andExpect(jsonPath("$.message").value("sample system failure"));
        // Any other exception answers 500 with the reason phrase and the exception's message.
        mvc.perform(get("/api/sample/fail/other").header("X-TENANT", "t1"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.statusReason").value("Internal Server Error"))
                .andExpect(jsonPath("$.message").value("sample other failure"));
    }

    @Test
    void collectedErrorsAnswer400() throws Exception {
        // Collected errors answer 400, and the messages stay in the order they were added, with
        // their parameters.
        mvc.perform(get("/api/sample/errors").header("X-TENANT", "t1"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.messages[0].key").value("sample.first"))
                .andExpect(jsonPath("$.messages[0].parameters[1]").value("two"))
                .andExpect(jsonPath("$.messages[1].key").value("sample.second"));
    }

    @Test
    void bearerTokenIsResolved() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // No Authorization header resolves to null, and so does a scheme other than Bearer.
        assertThat(RequestContext.resolveJwt(request)).isNull();
        request.addHeader("Authorization", "Basic abc");
        assertThat(RequestContext.resolveJwt(request)).isNull();
        request = new MockHttpServletRequest();
        // The trailing space is dropped, so "Bearer xyz " resolves to "xyz", and the test expects
        // getAuthorizationToken to return that same value afterwards.
        request.addHeader("Authorization", "Bearer xyz ");
        assertThat(RequestContext.resolveJwt(request)).isEqualTo("xyz");
        assertThat(RequestContext.getAuthorizationToken()).isEqualTo("xyz");
    }

    @Test
    void apiDocsListTheApiWithTheTenantHeader() throws Exception {
        // The filter expression [?(...)] returns a list, which is why each value is matched with
        // hasItem. X-TENANT must appear as a required header parameter with the default "dcp".
        mvc.perform(get("/v2/api-docs"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.info.title").value("Micro Service Documentation"))
                .andExpect(jsonPath("$.paths['/api/sample/{value}'].get.parameters[?(@.name == 'X-TENANT')].in")
                        .value(hasItem("header")))
                .andExpect(jsonPath("$.paths['/api/sample/{value}'].get.parameters[?(@.name == 'X-TENANT')].required")
                        .value(hasItem(true)))
                .andExpect(jsonPath("$.paths['/api/sample/{value}'].get.parameters[?(@.name == 'X-TENANT')].default")
                        .value(hasItem("dcp")));
        // The Swagger UI page must also be served when docs are enabled.
        mvc.perform(get("/swagger-ui.html")).andExpect(status().isOk());
    }

    @Test
    void controllerCallsLogARequestBlockOnly(CapturedOutput output) throws Exception {
        // Each controller call runs through the logging aspect. The second call returns its own
        // request URI as the body.
        mvc.perform(get("/api/sample/shirt").header("X-TENANT", "t2")).andExpect(status().isOk());
        mvc.perform(get("/api/sample/request/uri").header("X-TENANT", "t2"))
                .andExpect(status().isOk()).andExpect(content().string("/api/sample/request/uri"));
        // With the default settings only the REQUEST block is written, and it shows the method,
        // path, tenant and each argument; no RESPONSE block appears.
        assertThat(output).contains("REQUEST -> Method: GET, Path: /api/sample/shirt, Tenant: t2")
                .contains("-> value: \"shirt\"")
                .doesNotContain("RESPONSE ->");
    }
}
