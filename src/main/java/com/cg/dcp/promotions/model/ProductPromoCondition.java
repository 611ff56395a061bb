/*
 * One promotion test that pairs a ProductPromoParameter, an Operator and a numeric conditionValue,
 * all three required by bean validation. otherValue has no constraint and may stay null.
 */
package com.cg.dcp.promotions.model;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProductPromoCondition {

    @NotNull(message = "schema.requiredfields.parameter")
    private ProductPromoParameter parameter;
    @NotNull(message = "schema.requiredfields.operator")
    private Operator conditionOperator;
    @NotNull(message = "schema.requiredfields.conditionValue")
    private BigDecimal conditionValue;
    private BigDecimal otherValue;
}
