/*
 * Describes one product line with a required product id and an optional quantity and price.
 * BigDecimal keeps decimal values exactly, so a price of 1.50 keeps its scale of 2 and gains no
 * binary rounding error.
 */
package com.cg.dcp.ordercart.model;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

/**
 * One line of a cart or of a promo: a product with its quantity and price.
 */
public class OrderItem {

	/**
	 * This is the only validated field, so an item with a product id but no quantity or price
	 * passes validation.
	 */
	@NotBlank(message = "schema.requiredfields.productid")
	@ApiModelProperty(value = "The ID of the product.", example = "<id of a product>", required = true)
	private String productId;

	/**
	 * Quantity is a BigDecimal, so fractional quantities such as 0.5 can be stored; it has no
	 * range constraint, so zero and negative values also pass.
	 */
	@ApiModelProperty(value = "Quantity of the product.", example = "2", required = false)
	private BigDecimal quantity;

	@ApiModelProperty(value = "Price of the product.", example = "1.50", required = false)
	private BigDecimal price;

	public String getProductId() {
		return this.productId;
	}

	public BigDecimal getQuantity() {
		return this.quantity;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Override
	public String toString() {
		return "OrderItem(productId=" + this.getProductId() + ", quantity=" + this.getQuantity() + ", price=" + this.getPrice() + ")";
	}
}
