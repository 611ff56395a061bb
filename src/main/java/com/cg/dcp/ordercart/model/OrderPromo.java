/*
 * Records the promotion applied to a cart: its required ID and code and an optional list of promo
 * items. Unlike the other models it does not extend Entity, so it inherits no fields.
 */
package com.cg.dcp.ordercart.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

public class OrderPromo {
	
	@NotBlank(message = "schema.requiredfields.promotionid")
	@ApiModelProperty(value = "Promotion id", required = true)
	private String promotionId;

	@NotBlank(message = "schema.requiredfields.promotioncode")
	@ApiModelProperty(value = "Promotion code", required = true)
	private String promotionCode;

	@ApiModelProperty(value = "List of promo items.", required = false)
	private List<OrderItem> promoItems;

	public String getPromotionId() {
		return this.promotionId;
	}

	public String getPromotionCode() {
		return this.promotionCode;
	}
	
	public List<OrderItem> getPromoItems() {
		return this.promoItems;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;		
	}

	public void setPromoItems(List<OrderItem> promoItems) {
		this.promoItems = promoItems;		
	}

	@Override
	public String toString() {
		return "OrderPromo(promotionId=" + this.getPromotionId() + ", promotionCode=" + this.getPromotionCode() + ", promoItems=" + this.getPromoItems() + ")";
	}
}
