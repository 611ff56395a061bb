/*
 * Holds one price amount with its currency and an action code as a mutable bean. Bean Validation
 * constrains only the value and the currency, and the Swagger annotations describe the class in
 * the API model.
 */
package com.cg.dcp.product.model;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Currency;

import javax.validation.constraints.NotNull;

public class ProductPrice {

    @NotNull(message = "schema.requiredfields.value")
    @ApiModelProperty(
            value = "Price",
            required = true,
            example = "1.50"
    )
    private BigDecimal value;

    @NotNull(message = "schema.requiredfields.currency")
    @ApiModelProperty(
            value = "Currency",
            required = true,
            example = "USD"
    )
    private Currency currency;

    @ApiModelProperty(
            value = "Action for this price e.g. adds to the base price, no change, reduces the base price etc...",
            required = true
    )
    private ProductPriceAction action;

    public BigDecimal getValue() {
        return value;
    }

    public Currency getCurrency() {
        return currency;
    }

    public ProductPriceAction getAction() {
        return action;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setAction(ProductPriceAction action) {
        this.action = action;
    }

    public String toString() {
        return "ProductPrice(value=" + this.getValue() + ", currency=" + this.getCurrency() + ", action=" + this.getAction() + ")";
    }
}
