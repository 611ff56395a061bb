/*
 * A bean for one phone number, made of a type name, a country code, an area code and the number
 * itself. Bean Validation annotations check it and report failures as message keys such as
 * "schema.invalidfields.areacode", and Swagger annotations describe each field for the API docs.
 */
package com.cg.dcp.common.model;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Positive;

public class TelephoneNumber {

	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "Phone type.", required = true)
	private String name;

	@Positive(message = "schema.invalidfields.countrycode")
	@ApiModelProperty(value = "Country code.", required = true)
	private int countryCode;

	/**
	 * The same default-zero rule as the country code applies here.
	 */
	@Positive(message = "schema.invalidfields.areacode")
	@ApiModelProperty(value = "Area code.", required = true)
	private int areaCode;

	/**
	 * Held as text, so long numbers and leading zeros stay as sent.
	 */
	@NotNull(message = "schema.invalidfields.contactnumber")
	@Positive(message = "schema.invalidfields.contactnumber")
	@ApiModelProperty(value = "Contact number.", required = true)
	private String contactNumber;

	public String getName() {
		return this.name;
	}

	public int getCountryCode() {
		return this.countryCode;
	}

	public int getAreaCode() {
		return this.areaCode;
	}

	public String getContactNumber() {
		return this.contactNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}

	public void setAreaCode(int areaCode) {
		this.areaCode = areaCode;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	@Override
	public String toString() {
		// Goes through the getters, so a null name or number prints as "null".
		return "TelephoneNumber(name=" + this.getName() + ", countryCode=" + this.getCountryCode() + ", areaCode=" + this.getAreaCode() + ", contactNumber=" + this.getContactNumber()
				+ ")";
	}
}
