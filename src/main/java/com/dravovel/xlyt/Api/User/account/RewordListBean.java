/*
 * Carries a reward-record list: a money-unit string, an integer trade total and the list of record
 * beans, each reached through plain getters and setters.
 */
package com.dravovel.xlyt.Api.User.account;

import com.solvitor.sdk.net.BaseBean;

import java.util.List;

/**
 * 打赏记录列表
 */
public class RewordListBean extends BaseBean {
 
	private String moneyUnit;
	
	/**
	 * Held as an int, so a fractional total cannot be stored here.
	 */
	private int totalTradeSum;
	
	private List<RewordRecordBean> con;

	public String getMoneyUnit()
	{
		return moneyUnit;
	}

	public void setMoneyUnit(String moneyUnit)
	{
		this.moneyUnit = moneyUnit;
	}

	public int getTotalTradeSum()
	{
		return totalTradeSum;
	}

	public void setTotalTradeSum(int totalTradeSum)
	{
		this.totalTradeSum = totalTradeSum;
	}

	public List<RewordRecordBean> getCon()
	{
		return con;
	}

	public void setCon(List<RewordRecordBean> con)
	{
		this.con = con;
	}
	
	
}
