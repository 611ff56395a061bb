package com.cg.dcp.common.logger;

import com.cg.dcp.common.RequestContext;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.CodeSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Used to log the request that enters for all the controllers in the path
 * com.cg.dcp.*.controller
 *
 * <p>
 * You can turn on/off this logging with the property
 * <b>dcp.controller.logger.enabled</b>. You can also enable the
 * {@code @AfterReturning} all together with the {@code @Before} or replace it,
 * just use the properties <b>aspect.after.enabled</b> (off by default) and
 * <b>aspect.before.enabled</b> (on by default).
 * </p>
 */
@Aspect
@Component
@ConditionalOnExpression("${dcp.controller.logger.enabled:true}")
public class RequestControllerLogger {

	private final Logger logger = LoggerFactory.getLogger(RequestControllerLogger.class);

	private final String line = "-----------------------------------------------------------";

	@Value("${aspect.before.enabled:true}")
	private boolean beforeEnabled;

	@Value("${aspect.after.enabled:false}")
	private boolean afterEnabled;

	@Before("execution(* com.cg.dcp.*.controller..*(..)) "
			+ "&& !execution(* com.cg.dcp.common..*(..))")
	public void beforeAdvice(JoinPoint joinPoint) {
		if (!beforeEnabled) {
			return;
		}
		// Needs a web request bound to the current thread; outside one, Spring throws
		// IllegalStateException here and the controller call fails before it runs.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		CodeSignature methodSignature = (CodeSignature) joinPoint.getSignature();
		// Get the parameter names and values
		String[] paramNames = methodSignature.getParameterNames();
		Object[] paramValues = joinPoint.getArgs();
		StringBuffer params = new StringBuffer();
		ObjectMapper mapper = new ObjectMapper();
		// Names and values are index-aligned. Each value is written as JSON, or as its toString
		// where Jackson cannot serialize it.
		for (int i = 0; i < paramNames.length; i++) {
			params.append("\n-> ").append(paramNames[i]).append(": ")
					.append(toJson(mapper, paramValues[i]));
		}
		// Each parameter starts its own line; with no parameters the list is empty and only the
		// header line is printed between the separators.
		logger.info("\n{}\nREQUEST -> Method: {}, Path: {}, Tenant: {} {}\n{}", line, 
				request.getMethod(), request.getRequestURI(), RequestContext.getTenant(), params, line);
	}

	@AfterReturning(pointcut = "execution(* com.cg.dcp.*.controller..*(..)) "
			+ "&& !execution(* com.cg.dcp.common..*(..))", returning = "retVal")
	public void afterReturningAdvice(Object retVal) {
		if (!afterEnabled) {
			return;
		}
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		ObjectMapper mapper = new ObjectMapper();
		// A null or void return is written as the JSON literal null.
		logger.info("\n{}\nRESPONSE -> Method: {}, Path: {}, Tenant: {} \nBody -> {}\n{}", line,
				request.getMethod(), request.getRequestURI(), RequestContext.getTenant(), 
				toJson(mapper, retVal), line);
	}

	private String toJson(ObjectMapper mapper, Object value) {
		try {
			return mapper.writer().writeValueAsString(value);
		} catch (JsonProcessingException e) {
			return String.valueOf(value);
		}
	}

}
