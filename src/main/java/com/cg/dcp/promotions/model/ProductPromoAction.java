/*
 * Action part of a ProductPromo: a ProductPromoActionType plus an optional quantity, amount,
 * product id and catalog id, with no validation constraint on any field.
 */
package com.cg.dcp.promotions.model;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProductPromoAction {

    @ApiModelProperty(value = "Product promotion action type", example = "", required = false)
    private ProductPromoActionType type;
    /**
     * BigDecimal keeps exact decimal values; both quantity and amount stay null when not supplied.
     */
    @ApiModelProperty(value = "Quantity", example = "5", required = false)
    private BigDecimal quantity;
    @ApiModelProperty(value = "Discount amount", example = "50", required = false)
    private BigDecimal amount;
    /**
     * The product and catalog ids are free strings that are not checked against anything here.
     */
    @ApiModelProperty(value = "Product id", example = "", required = false)
    private String productId;
    @ApiModelProperty(value = "Category Id", example = "", required = false)
    private String catalogId;
}
