/*
 * Extends the cart model with the data needed to place an order: the source cart's ID, a
 * future-order flag with a pickup time, and a contact number and delivery address. All user, item,
 * promo, total and currency data comes from OrderCart, and OrderHistory builds on this class in
 * turn.
 */
package com.cg.dcp.order.model;

import com.cg.dcp.common.model.Address;
import com.cg.dcp.common.model.TelephoneNumber;
import com.cg.dcp.ordercart.model.OrderCart;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class Order extends OrderCart{

	@ApiModelProperty(value = "Cart ID from which this order needs to be generated", example = "<ID of a cart>", required = true)
	private String cartId;

	/**
	 * This is a primitive, so an omitted value reads as false. Nothing here ties pickupTime to
	 * this flag.
	 */
	@ApiModelProperty(value = "Is this a future order", required = false)
	private boolean futureOrder;

	@ApiModelProperty(value = "If this is future order then specify pickup time", required = false)
	private Date pickupTime;

	@ApiModelProperty(value = "The contact number of the user", required = false)
	private TelephoneNumber contactNumber;

	@ApiModelProperty(value = "The delivery address of user", required = false)
	private Address deliveryAddress;

	public String getCartId() {
		return cartId;
	}

	public boolean isFutureOrder() {
		return futureOrder;
	}

	public Date getPickupTime() {
		return pickupTime;
	}

	public TelephoneNumber getContactNumber() {
		return contactNumber;
	}

	public Address getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setCartId(String cartId) {
		this.cartId = cartId;
	}

	public void setFutureOrder(boolean futureOrder) {
		this.futureOrder = futureOrder;
	}

	public void setPickupTime(Date pickupTime) {
		this.pickupTime = pickupTime;
	}

	public void setContactNumber(TelephoneNumber contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setDeliveryAddress(Address deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	/**
	 * Lists only the fields declared here and leaves out the inherited cart fields.
	 */
	@Override
	public String toString() {
		return "Order(cartId=" + this.getCartId() + ", futureOrder=" + this.isFutureOrder() + ", pickupTime=" + this.getPickupTime() + ", contactNumber=" + this.getContactNumber()
				+ ", deliveryAddress=" + this.getDeliveryAddress() + ")";
	}
}
