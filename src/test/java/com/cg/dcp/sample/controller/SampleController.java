/*
 * Minimal REST endpoints that let web-layer tests observe what the library does to a request: the
 * tenant it resolved, the URI the servlet sees, how each kind of thrown exception becomes a
 * response, and how a body with several error messages is built.
 */
package com.cg.dcp.sample.controller;

import com.cg.dcp.common.RequestContext;
import com.cg.dcp.common.application.ApplicationErrors;
import com.cg.dcp.common.application.ApplicationException;
import com.cg.dcp.common.exception.SystemException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SampleController {

    @GetMapping("/api/sample/{value}")
    public Map<String, String> echo(@PathVariable String value) {
        // Map.of throws NullPointerException for a null value, so a request with no tenant
        // resolved fails here rather than echoing null.
        return Map.of("value", value, "tenant", RequestContext.getTenant());
    }

    @GetMapping("/api/sample/request/uri")
    public Resource uri(HttpServletRequest request) {
        // The URI is encoded with the platform default charset.
        return new ByteArrayResource(request.getRequestURI().getBytes());
    }

    @GetMapping("/api/sample/fail/{kind}")
    public void fail(@PathVariable String kind) {
        if (kind.equals("application")) {
            throw new ApplicationException("sample.invalid", kind, 7);
        }
        if (kind.equals("system")) {
            throw new SystemException("sample system failure");
        }
        // Any other kind throws an exception of neither library type.
        throw new IllegalStateException("sample other failure");
    }

    @GetMapping("/api/sample/errors")
    public ResponseEntity<Object> errors() {
        // The second message is chained onto an ApplicationErrors that already holds the first
        // with its two arguments.
        return new ApplicationErrors("sample.first", 1, "two").addErrorMessage("sample.second").getErrorMessage();
    }
}
