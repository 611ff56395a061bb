/*
 * Adds a list of features to the fields of Product.
 */
package com.cg.dcp.product.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A product together with its features.
 */
public class ProductWithFeatures extends Product {

	/**
	 * The list has no constraint, so it may be null or empty.
	 */
	@ApiModelProperty(value = "Features of the product.", required = false)
	private List<ProductFeature> features;

	public List<ProductFeature> getFeatures() {
		return this.features;
	}

	public void setFeatures(List<ProductFeature> features) {
		this.features = features;
	}

	@Override
	public String toString() {
		// Prints only the features, not the inherited Product fields.
		return "ProductWithFeatures(features=" + this.getFeatures() + ")";
	}
}
