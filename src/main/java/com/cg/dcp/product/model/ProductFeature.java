/*
 * Describes a configurable feature of a product, such as a colour, with a required name and type.
 * It also holds an optional description, image, price change, custom field values and option list,
 * plus three use counts that bound how many instances a product may have. Validation checks each
 * count on its own; nothing here relates the counts to one another or to the options.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Positive;

public class ProductFeature extends Entity {
	
	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the product feature.", example = "Product Feature Name", required = true)
	private String name;
	
	@ApiModelProperty(value = "A description of the product feature.", example = "Description for the product feature", required = false)
	private String description;
	
	@ApiModelProperty(value = "A reference to the image for the product feature.", example = "<identifier for the image in the document store>", required = false)
	private String imageRef;
	
	@Positive
	@ApiModelProperty(value = "Minimum number of instances of the feature that must be present in the product.", example = "1", required = false)
	private Integer minUseCount;
	
	@Positive
	@ApiModelProperty(value = "Maximum number of instances of the feature that may be present in the product.", example = "3", required = false)
	private Integer maxUseCount;

	/**
	 * No check here keeps defaultUseCount between minUseCount and maxUseCount. The examples 1, 3
	 * and 2 fit that range, but min 3 with max 1 would also pass these annotations.
	 */
	@Positive
	@ApiModelProperty(value = "Default number of instances of the feature that will be present in the product.", example = "2", required = false)
	private Integer defaultUseCount;

	@NotBlank(message = "schema.requiredfields.type")
	@ApiModelProperty(value = "The type of the product feature, this must be a valid product feature type for the tenant.", example = "COLOR", required = true)
	private String type;

	/**
	 * The description calls this a price change rather than a price, unlike basePrice on Product,
	 * which uses the same ProductPrice type.
	 */
	@ApiModelProperty(value = "The price change for the product feature.", required = false)
	private ProductPrice price;

	/**
	 * The values are untyped. ProductFeatureTypeDocument.featureFields holds the Field definitions
	 * described for them.
	 */
	@ApiModelProperty(value = "Values of the custom fields for the product feature.", required = false)
	private Map<String, Object> fields;
	
	@ApiModelProperty(value = "Options for the product feature.", example = "Black / White", required = false)
	private List<ProductFeatureOption> options;

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getImageRef() {
		return this.imageRef;
	}

	public Integer getMinUseCount() {
		return this.minUseCount;
	}

	public Integer getMaxUseCount() {
		return this.maxUseCount;
	}

	public Integer getDefaultUseCount() {
		return this.defaultUseCount;
	}

	public String getType() {
		return this.type;
	}

	public ProductPrice getPrice() {
		return this.price;
	}
	
	public Map<String, Object> getFields() {
		return this.fields;
	}

	public List<ProductFeatureOption> getOptions() {
		return this.options;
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

	public void setMinUseCount(Integer minUseCount) {
		this.minUseCount = minUseCount;
	}

	public void setMaxUseCount(Integer maxUseCount) {
		this.maxUseCount = maxUseCount;
	}

	public void setDefaultUseCount(Integer defaultUseCount) {
		this.defaultUseCount = defaultUseCount;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setPrice(ProductPrice price) {
		this.price = price;
	}

	public void setFields(Map<String, Object> fields) {
		this.fields = fields;
	}

	public void setOptions(List<ProductFeatureOption> options) {
		this.options = options;
	}

	@Override
	public String toString() {
		return "ProductFeature(name=" + this.getName() + ", description=" + this.getDescription() + ", imageRef=" + this.getImageRef() + ", minUseCount=" + this.getMinUseCount()
				+ ", maxUseCount=" + this.getMaxUseCount() + ", defaultUseCount=" + this.getDefaultUseCount() + ", type=" + this.getType() + ", price=" + this.getPrice() + ", fields="
				+ this.getFields() + ", options=" + this.getOptions() + ")";
	}
}
