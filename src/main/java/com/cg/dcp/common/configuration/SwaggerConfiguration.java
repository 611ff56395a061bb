package com.cg.dcp.common.configuration;

import com.cg.dcp.common.RequestContext;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.ParameterBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.schema.ModelRef;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Parameter;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger.web.OperationsSorter;
import springfox.documentation.swagger.web.UiConfiguration;
import springfox.documentation.swagger.web.UiConfigurationBuilder;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
@ConditionalOnExpression("${dcp.controller.swagger.enabled:true}")
public class SwaggerConfiguration {

    /**
     * Falls back to a fixed title when swagger.api.title is not configured.
     */
    @Value("${swagger.api.title:Micro Service Documentation}")
    private String apiTitle;

    private static final String API_PATHS = "/api/**";
    private static final String DEFAULT_TENANT_HEADER = "dcp";

    @Bean
    public UiConfiguration uiConfiguration() {
        return UiConfigurationBuilder.builder().operationsSorter(OperationsSorter.METHOD).build();
    }

    @Bean
    public Docket docket() {
        ApiInfo apiInfo = new ApiInfoBuilder().title(apiTitle).build();

        // Built with parameterType "header" so the Swagger UI sends it as a request header rather
        // than a query parameter.
        Parameter tenantParameter =
                new ParameterBuilder().name(RequestContext.HEADER_FIELD_TENANT).modelRef(new ModelRef("string"))
                        .parameterType("header").required(true)
                        .defaultValue(DEFAULT_TENANT_HEADER).build();

        List<Parameter> globalParameters = Collections.singletonList(tenantParameter);

        // select() narrows the documented endpoints, while apiInfo and the global parameters apply
        // to the docket that build returns.
        return new Docket(DocumentationType.SWAGGER_2).select().paths(PathSelectors.ant(API_PATHS))
                .build().apiInfo(apiInfo).globalOperationParameters(globalParameters);
    }
}
