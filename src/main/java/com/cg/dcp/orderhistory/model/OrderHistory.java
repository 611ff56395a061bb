/*
 * Extends Order with a completion time and its own notes field. getNotes and setNotes are
 * overridden to use that field, so on an OrderHistory the notes in OrderCart are not reached
 * through them and JSON notes land here.
 */
package com.cg.dcp.orderhistory.model;

import com.cg.dcp.order.model.Order;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class OrderHistory extends Order{
	
	@ApiModelProperty(value = "The time at which the order was completed", required = false)
	private Date completedTime;

	@ApiModelProperty(value = "Notes from the order fullfiller regarding this order", required = false)
	private String notes;

	public Date getCompletedTime() {
		return this.completedTime;
	}
	
	@Override
	public String getNotes() {
		return this.notes;
	}

	public void setCompletedTime(Date completedTime) {
		this.completedTime = completedTime;
	}

	@Override
	public void setNotes(String notes) {
		this.notes = notes;
	}

	@Override
	public String toString() {
		return "OrderHistory(completedTime=" + this.getCompletedTime() + ", notes=" + this.getNotes() + ")";
	}
}
