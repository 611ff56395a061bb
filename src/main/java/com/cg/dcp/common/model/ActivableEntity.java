/*
 * Adds an optional active date range to Entity, so subclasses such as Product carry fromDate and
 * throughDate. The class-level @CheckActiveDates constraint is applied to the object as a whole.
 */
package com.cg.dcp.common.model;

import com.cg.dcp.validators.CheckActiveDates;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@CheckActiveDates
public class ActivableEntity extends Entity {

	/**
	 * A null fromDate means no lower bound. The yyyy-MM-dd pattern means JSON carries only the
	 * day, so a time of day set in Java is not written out.
	 */
	@ApiModelProperty(
		value = "The date from which the record is active. If this field is not set then the record is active from the start of time.", 
		required = false, 
		example = "2000-01-01"
	)
	@JsonFormat(pattern = "yyyy-MM-dd")
	private Date fromDate;
	
	@ApiModelProperty(
		value = "The date till which the record is active. If this field is not set then the record is active till the end of time.", 
		required = false, 
		example = "2099-12-31"
	)
	@JsonFormat(pattern = "yyyy-MM-dd")
	private Date throughDate;

	public Date getFromDate() {
		return this.fromDate;
	}

	public Date getThroughDate() {
		return this.throughDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public void setThroughDate(Date throughDate) {
		this.throughDate = throughDate;
	}

	@Override
	public String toString() {
		return "ActivableEntity(fromDate=" + this.getFromDate() + ", throughDate=" + this.getThroughDate() + ")";
	}
}
