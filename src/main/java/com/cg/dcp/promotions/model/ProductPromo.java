/*
 * Full promotion definition that adds a tenant, per-customer and per-code use limits, optional
 * conditions and a single required action to the fields inherited from ProductPromoSummary. Bean
 * validation enforces the NotNull checks on tenant and action.
 */
package com.cg.dcp.promotions.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProductPromo extends ProductPromoSummary {
    @NotNull(message = "schema.requiredfields.tenant")
    @ApiModelProperty(value = "Tenant", example = "", required = false)
    private String tenant;
    /**
     * Primitive int, so a limit left out of the input reads as 0 rather than null.
     */
    @ApiModelProperty(value = "Use limit per customer", example = "4", required = false)
    private int useLimitPerCustomer;
    @ApiModelProperty(value = "Use limit per code", example = "", required = false)
    private int useLimitPerCode;
    /**
     * Has no NotNull, so the list may be null or empty.
     */
    @ApiModelProperty(value = "Conditions of promotion", example = "", required = false)
    private List<ProductPromoCondition> conditions;
    @NotNull(message = "schema.requiredfields.action")
    @ApiModelProperty(value = "Action of promotion", example = "", required = false)
    private ProductPromoAction action;
}
