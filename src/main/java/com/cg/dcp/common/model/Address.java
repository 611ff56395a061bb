/*
 * Holds a postal address as a plain value with no id or audit fields. It carries Bean Validation
 * constraints and Swagger field descriptions. Four fields must not be blank, and the two lines
 * that are not required have no constraint.
 */
package com.cg.dcp.common.model;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

public class Address {

	/**
	 * NotBlank rejects null, an empty string and a string of only whitespace. The message is a key
	 * such as schema.requiredfields.addressline1, not display text, so each required field reports
	 * its own key.
	 */
	@NotBlank(message = "schema.requiredfields.addressline1")
	@ApiModelProperty(value = "First line of the street address.", required = true)
	private String addressLine1;

	/**
	 * This field has no constraint, so null or blank values are accepted; the state field below is
	 * the same.
	 */
	@ApiModelProperty(value = "Second line of the street address.", required = false)
	private String addressLine2;

	@NotBlank(message = "schema.requiredfields.city")
	@ApiModelProperty(value = "City.", required = true)
	private String city;

	@ApiModelProperty(value = "State or province.", required = false)
	private String state;

	@NotBlank(message = "schema.requiredfields.postalcode")
	@ApiModelProperty(value = "Postal code.", required = true)
	private String postalCode;

	@NotBlank(message = "schema.requiredfields.country")
	@ApiModelProperty(value = "Country.", required = true)
	private String country;

	public String getAddressLine1() {
		return this.addressLine1;
	}

	public String getAddressLine2() {
		return this.addressLine2;
	}

	public String getCity() {
		return this.city;
	}

	public String getState() {
		return this.state;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public String getCountry() {
		return this.country;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public String toString() {
		// Lists all six fields and prints a null value as "null".
		return "Address(addressLine1=" + this.getAddressLine1() + ", addressLine2=" + this.getAddressLine2() + ", city=" + this.getCity() + ", state=" + this.getState()
				+ ", postalCode=" + this.getPostalCode() + ", country=" + this.getCountry() + ")";
	}
}
