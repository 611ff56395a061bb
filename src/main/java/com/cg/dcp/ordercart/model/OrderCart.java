/*
 * Holds a user's cart: the owning user ID, the items, an optional promotion, the amounts before
 * and after discount, the currency and free-text notes. Order and, through it, OrderHistory extend
 * this class, so every field here also appears in their JSON.
 */
package com.cg.dcp.ordercart.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import javax.validation.constraints.NotBlank;

public class OrderCart extends Entity {
	
	@NotBlank(message = "schema.requiredfields.userid")
	@ApiModelProperty(value = "The Id of the user." , example = "User Id", required = true)
	private String userId;
	
	@ApiModelProperty(value = "List of cart items.", required = false)
	private List<OrderItem> cartItems;
	
	@ApiModelProperty(value = "Order promo object", required = false)
	private OrderPromo promo;

	/**
	 * Both totals are plain values set by callers. Nothing in this class sums cartItems or applies
	 * the promo, so the totals stay null until set. BigDecimal keeps exact decimal amounts such as
	 * 19.99.
	 */
	@ApiModelProperty(value = "Total amount of product cart without discount", required = false)
	private BigDecimal total;

	@ApiModelProperty(value = "Total amount of product cart with discount", required = false)
	private BigDecimal totalWithDiscounts;

	/**
	 * Jackson reads and writes java.util.Currency as its ISO 4217 code, so "USD" maps to
	 * Currency.getInstance("USD") and an unknown code fails to parse.
	 */
	@ApiModelProperty(value = "Currency." , example = "USD", required = false)
	private Currency currency;
	
	/**
	 * OrderHistory overrides the notes accessors with its own field, so on that subclass this
	 * field is not reached through getNotes or setNotes.
	 */
	@ApiModelProperty(value = "Notes" , example = "", required = false)
	private String notes;

	public String getUserId() {
		return this.userId;
	}

	public List<OrderItem> getCartItems() {
		return this.cartItems;
	}
	
	public OrderPromo getPromo() {
		return this.promo;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public BigDecimal getTotalWithDiscounts() {
		return this.totalWithDiscounts;
	}

	public Currency getCurrency() {
		return this.currency;
	}
	
	public String getNotes() {
		return this.notes;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setCartItems(List<OrderItem> cartItems) {
		this.cartItems = cartItems;
	}
	
	public void setPromo(OrderPromo promo) {
		this.promo = promo;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public void setTotalWithDiscounts(BigDecimal totalWithDiscounts) {
		this.totalWithDiscounts = totalWithDiscounts;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}
	
	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Override
	public String toString() {
		return "OrderCart(userId=" + this.getUserId() + ", cartItems=" + this.getCartItems() + ", promo=" + this.getPromo() + ", total=" + this.getTotal() + ", totalWithDiscounts="
				+ this.getTotalWithDiscounts() + ", currency=" + this.getCurrency() + ", notes=" + this.getNotes()	+ ")";
	}
}
