/*
 * Carries the adjustment year and target employee code for the reference screen, both read-only
 * here, and accepts the displayed employee code through a setter.
 */
package jp.brirevik.payroll.common.vo;

import jp.brirevik.common.MosPVo;

/**
 * 年末調整参照画面のVO。<br>
 */
public class AdjustmentReferVo extends MosPVo {
	
	/**
	 * 調整年。<br>
	 */
	private int		hidAdjustYear;
	
	/**
	 * 対象社員コード。<br>
	 */
	private String	hidKCode;
	
	/**
	 * 表示中の社員コード。<br>
	 */
	private String	lblChangeKCode;
	
	public int getHidAdjustYear() {
		return hidAdjustYear;
	}
	
	public String getHidKCode() {
		return hidKCode;
	}
	
	public void setLblChangeKCode(String lblChangeKCode) {
		this.lblChangeKCode = lblChangeKCode;
	}
}
