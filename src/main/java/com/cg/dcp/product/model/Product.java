/*
 * Models a catalog product with a required name and category ID. It also holds an optional
 * description, image reference, base price and custom field values, plus the active date range
 * inherited from ActivableEntity.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.ActivableEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;

public class Product extends ActivableEntity {
	
	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the product.", example = "Product Name", required = true)
	private String name;
	
	@ApiModelProperty(value = "A description for the product.", example = "Description for the product", required = false)
	private String description;
	
	@ApiModelProperty(value = "A reference to the image for the product.", example = "<identifier for the image in the document store>", required = false)
	private String imageRef;
	
	@NotBlank(message = "schema.requiredfields.categoryid")
	@ApiModelProperty(value = "The ID of the category to which the product belongs.", example = "<category id of category this product belongs to>", required = true)
	private String categoryId;
	
	/**
	 * hidden = true keeps parentId out of the generated API docs, but Jackson still reads and
	 * writes it.
	 */
	@ApiModelProperty(value = "The ID of the source product if the product was cloned from one.", example = "<parent id of another product>", required = false, hidden=true)
	private String parentId;
	
	/**
	 * The values are untyped, so anything Jackson parses is stored. Nothing in this class checks
	 * keys or values against Field definitions.
	 */
	@ApiModelProperty(value = "Values of the custom fields for the product.", required = false)
	private Map<String, Object> fields;
	
	@ApiModelProperty(value = "The base price for the product.", required = false)
	private ProductPrice basePrice;

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getImageRef() {
		return this.imageRef;
	}

	public String getCategoryId() {
		return this.categoryId;
	}

	public String getParentId() {
		return this.parentId;
	}

	public Map<String, Object> getFields() {
		return this.fields;
	}

	public ProductPrice getBasePrice() {
		return this.basePrice;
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

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setFields(Map<String, Object> fields) {
		this.fields = fields;
	}

	public void setBasePrice(ProductPrice basePrice) {
		this.basePrice = basePrice;
	}

	/**
	 * Prints only the fields declared here; fromDate and throughDate from ActivableEntity are not
	 * included.
	 */
	@Override
	public String toString() {
		return "Product(name=" + this.getName() + ", description=" + this.getDescription() + ", imageRef=" + this.getImageRef() + ", categoryId=" + this.getCategoryId() + ", parentId="
				+ this.getParentId() + ", fields=" + this.getFields() + ", basePrice=" + this.getBasePrice() + ")";
	}
}
