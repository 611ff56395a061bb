/*
 * Describes one selectable choice within a ProductFeature, such as Black or White. It has a
 * required name, an optional description and image reference, and an optional price change of its
 * own, and it extends Entity like the feature itself.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

public class ProductFeatureOption extends Entity {
	
	/**
	 * Rejects null, empty or whitespace-only names with the literal message text
	 * schema.requiredfields.name.
	 */
	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the product feature option.", example = "Product Feature Option Name", required = true)
	private String name;
	
	@ApiModelProperty(value = "A description for the product feature option.", example = "Description for the product feature option", required = false)
	private String description;
	
	@ApiModelProperty(value = "A reference to the image for the product feature option.", example = "<identifier for the image in the document store>", required = false)
	private String imageRef;

	/**
	 * This is a separate ProductPrice from the feature's own price, and nothing in this class
	 * combines the two.
	 */
	@ApiModelProperty(value = "The price chanage for the product feature option.", required = false)
	private ProductPrice price;

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getImageRef() {
		return this.imageRef;
	}

	public ProductPrice getPrice() {
		return this.price;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageRef(String imageRef) {
		this.imageRef = imageRef;
	}

	public void setPrice(ProductPrice price) {
		this.price = price;
	}

	@Override
	public String toString() {
		return "ProductFeatureOption(name=" + this.getName() + ", description=" + this.getDescription() + ", imageRef=" + this.getImageRef() + ", price=" + this.getPrice() + ")";
	}
}
